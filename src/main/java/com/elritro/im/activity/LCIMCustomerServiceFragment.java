/*
 * Shows one LeanCloud conversation as a scrolling chat list with a text box for sending. One of
 * the two setConversation overloads must run first. It binds the conversation, clears the list,
 * turns on pull-to-refresh and marks the conversation read, then fills the adapter with either the
 * newest server page or the messages cached on the device. After that the list grows three ways:
 * pulling down prepends older pages through loadEarlierMessages, sendMessage appends the user's
 * own message at once, and EventBus events append incoming messages of the same conversation. The
 * inner adapter holds the only message list and turns each message's type and sender into a view
 * type that picks an item holder.
 */
package com.elritro.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.base.BaseFragment;
import com.elritro.customview.popupwindow.LCIMonLongClickPopWindow;
import com.elritro.dto.ImGoodsGroup;
import com.elritro.entity.LCIMonLongClickBean;
import com.elritro.im.LCChatKit;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.cache.LCIMMessAgesCache;
import com.elritro.im.event.LCIMIMTypeMessageEvent;
import com.elritro.im.event.LCIMOfflineMessageCountChangeEvent;
import com.elritro.im.event.UpdateConversationGroupEvent;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.utils.LCIMNotificationUtils;
import com.elritro.im.viewholder.LCIMChatItemGetGroupRedPackageHolder;
import com.elritro.im.viewholder.LCIMChatItemGroupRedPackageHolder;
import com.elritro.im.viewholder.LCIMChatItemHolder;
import com.elritro.im.viewholder.LCIMChatItemReceiveGiftHolder;
import com.elritro.im.viewholder.LCIMChatItemRedWalletHolder;
import com.elritro.im.viewholder.LCIMChatItemSendGiftHolder;
import com.elritro.im.viewholder.LCIMChatItemTransectionHolder;
import com.elritro.utils.DisplayUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat of one conversation: its messages through the chat item holders (older ones on pull
 * down, new ones as they arrive) and a text input. The customer-service screen shows it alone, the
 * chat screen (LCIMConversationActivity) with its tools around it.
 */
@BindEventBus
public class LCIMCustomerServiceFragment extends BaseFragment {
    /**
     * Number of messages asked for per query, both for the first page and for each pull-down page.
     */
    private static final int PAGE_SIZE = 20;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private EditText etContent;
    /**
     * One list serves whichever conversation is bound; bind replaces its contents instead of
     * making a new adapter.
     */
    private final ChatAdapter adapter = new ChatAdapter();
    /**
     * Null until setConversation runs; sendMessage and markRead use it without a check, so a
     * conversation must be bound before they are called.
     */
    private AVIMConversation conversation;

    @Override
    protected int getLayoutId() {
        return R.layout.lcim_conversation_fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.fragment_chat_srl_pullrefresh);
        recyclerView = rootView.findViewById(R.id.fragment_chat_rv_chat);
        etContent = rootView.findViewById(R.id.input_bar_et_content);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays off until bind turns it on, so no earlier page is requested before
        // a conversation exists.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this::loadEarlierMessages);
        rootView.findViewById(R.id.input_bar_btn_send).setOnClickListener(v -> {
            String text = etContent.getText().toString();
            // Input of only spaces such as "   " is dropped, but the text that is sent keeps its
            // spaces, so " hi " goes out as " hi ".
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            AVIMTextMessage message = new AVIMTextMessage();
            message.setText(text);
            sendMessage(message);
            // Cleared only after sendMessage has already added the message to the list.
            etContent.setText(null);
        });
    }

    /**
     * Left empty: the views are set up in initViews and the data arrives later through
     * setConversation.
     */
    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Shows the latest messages of the conversation and marks them read.
     */
    public void setConversation(AVIMConversation conversation) {
        bind(conversation);
        // Asks the server for the newest PAGE_SIZE messages; bind has just cleared the list, so
        // addMessagesAtTop fills it, skipping any id already present.
        conversation.queryMessages(PAGE_SIZE, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> messages, AVIMException e) {
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    return;
                }
                adapter.addMessagesAtTop(messages);
                // The list is oldest first, so the last row is the newest message.
                scrollToBottom();
            }
        });
    }

    /**
     * Shows every message of the conversation kept on this device (the list FindChatActivity
     * searches), scrolled to the one at position.
     */
    public void setConversation(AVIMConversation conversation, int position) {
        bind(conversation);
        // The cache opens its store for this conversation id and hands back the stored messages;
        // posting to the RecyclerView makes the adapter update and the scroll run on the UI
        // thread.
        LCIMMessAgesCache.getInstance().initDB(getContext(), conversation.getConversationId(), messages ->
                recyclerView.post(() -> {
                    adapter.setMessages(messages);
                    // Math.min clamps the target to the last row, so a position of 50 with 30
                    // cached messages scrolls to row 29.
                    layoutManager.scrollToPositionWithOffset(Math.min(position, adapter.getItemCount() - 1), 0);
                }));
    }

    private void bind(AVIMConversation conversation) {
        this.conversation = conversation;
        // Drops the rows of any conversation bound before, ahead of the new ones loading.
        adapter.setMessages(new ArrayList<>());
        refreshLayout.setEnabled(true);
        // When the fragment is not resumed, onResume adds the tag later, so the tag is held only
        // while the fragment is on screen.
        if (isResumed()) {
            LCIMNotificationUtils.addTag(conversation.getConversationId());
        }
        markRead();
    }

    /**
     * Sends the message to the conversation and shows it; a goods (customer-service) conversation
     * reports its last message, any other one moves to the top of the conversation list.
     */
    public void sendMessage(AVIMMessage message) {
        message.setFrom(LCChatKit.getInstance().getCurrentUserId());
        // Marked as sending before the server answers; the callback below redraws the list once
        // the send finishes.
        message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
        conversation.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                }
                // Runs after both success and failure, so the sent row is redrawn either way.
                adapter.notifyDataSetChanged();
            }
        });
        // Added before the server answers, so the message shows while it is still in flight.
        adapter.addMessage(message);
        scrollToBottom();
        // The conversation attribute "type" decides what is told: only the value
        // "customer_service" posts an UpdateConversationGroupEvent, and every other conversation
        // goes to the conversation item cache.
        if ("customer_service".equals(conversation.getAttributes().get("type"))) {
            ImGoodsGroup imGoodsGroup = new ImGoodsGroup();
            imGoodsGroup.conversationId = conversation.getConversationId();
            imGoodsGroup.selfId = LCChatKit.getInstance().getCurrentUserId();
            // Only text messages give a preview text; other kinds report null.
            imGoodsGroup.lastMessage = message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : null;
            // A message whose timestamp is still 0 falls back to the device clock, so the group
            // always gets a time.
            imGoodsGroup.lastTime = message.getTimestamp() > 0 ? message.getTimestamp() : System.currentTimeMillis();
            EventBus.getDefault().post(new UpdateConversationGroupEvent(imGoodsGroup));
        } else {
            LCIMConversationItemCache.getInstance().insertConversation(conversation.getConversationId());
        }
    }

    private void loadEarlierMessages() {
        // The oldest row is where the earlier page starts; with no rows or no conversation there
        // is nothing to page back from, and the spinner is stopped so it does not keep turning.
        AVIMMessage first = adapter.getFirstMessage();
        if (conversation == null || first == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Asks for up to PAGE_SIZE messages older than the first message's id and timestamp.
        conversation.queryMessages(first.getMessageId(), first.getTimestamp(), PAGE_SIZE, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> messages, AVIMException e) {
                // The spinner stops on every outcome, error or not.
                refreshLayout.setRefreshing(false);
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                } else if (!messages.isEmpty()) {
                    adapter.addMessagesAtTop(messages);
                    // The newest of the loaded batch goes to the top of the screen: with 20
                    // loaded, row 19 is shown first and the message that was at the top sits just
                    // below it.
                    layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                }
            }
        });
    }

    /**
     * Called on bind and on each incoming message, so the conversation stays read while it is
     * shown; the event lets unread counters recount.
     */
    private void markRead() {
        conversation.read();
        EventBus.getDefault().post(new LCIMOfflineMessageCountChangeEvent());
    }

    private void scrollToBottom() {
        // Guards the empty list, where getItemCount() - 1 would be -1.
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags the bound conversation while the fragment is on screen; onPause removes the same
        // id.
        if (conversation != null) {
            LCIMNotificationUtils.addTag(conversation.getConversationId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (conversation != null) {
            LCIMNotificationUtils.removeTag(conversation.getConversationId());
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; messages of any other
     * conversation are ignored by comparing ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LCIMIMTypeMessageEvent event) {
        if (conversation != null && conversation.getConversationId().equals(event.conversation.getConversationId())) {
            adapter.addMessage(event.message);
            scrollToBottom();
            // The user is looking at this chat, so each arriving message is marked read at once.
            markRead();
        }
    }

    /**
     * The messages, oldest first; a row's view type is its kind of message and side (left: from
     * someone else).
     */
    private class ChatAdapter extends RecyclerView.Adapter<LCIMChatItemHolder> {
        /**
         * Kind codes 0 to 7; getItemViewType doubles them to leave room for a side bit, giving
         * view types 0 to 15.
         */
        private static final int TEXT = 0;
        private static final int IMAGE = 1;
        private static final int TRANSFER = 2;
        private static final int RED_PACKAGE = 3;
        private static final int GROUP_RED_PACKAGE = 4;
        private static final int GET_GROUP_RED_PACKAGE = 5;
        private static final int SEND_GIFT = 6;
        private static final int RECEIVED_GIFT = 7;

        /**
         * Oldest first; index 0 is the message that pull-down pages back from.
         */
        private final List<AVIMMessage> messages = new ArrayList<>();

        void setMessages(List<AVIMMessage> list) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Earlier messages; one already shown (sent while they loaded) is not added again.
         */
        void addMessagesAtTop(List<AVIMMessage> list) {
            // Each incoming id is checked against the shown rows, so a message already present,
            // such as one appended by an event while the query ran, is not shown twice.
            List<AVIMMessage> earlier = new ArrayList<>();
            for (AVIMMessage message : list) {
                if (indexOf(message.getMessageId()) < 0) {
                    earlier.add(message);
                }
            }
            // Kept in the order the query returned them, ahead of all current rows.
            messages.addAll(0, earlier);
            notifyDataSetChanged();
        }

        private int indexOf(String messageId) {
            for (int i = 0; i < messages.size(); i++) {
                // A row with no id yet never matches, so it never counts as a duplicate.
                if (messages.get(i).getMessageId() != null && messages.get(i).getMessageId().equals(messageId)) {
                    return i;
                }
            }
            return -1;
        }

        void addMessage(AVIMMessage message) {
            messages.add(message);
            notifyDataSetChanged();
        }

        AVIMMessage getFirstMessage() {
            return messages.isEmpty() ? null : messages.get(0);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            AVIMMessage message = messages.get(position);
            int kind = TEXT;
            // Only typed messages read a type code; a plain AVIMMessage stays TEXT, as does any
            // code not listed below, and the text holder then shows it as unsupported.
            if (message instanceof AVIMTypedMessage) {
                switch (((AVIMTypedMessage) message).getMessageType()) {
                    case -2:
                        kind = IMAGE;
                        break;
                    case 1:
                        kind = TRANSFER;
                        break;
                    case 2:
                        kind = RED_PACKAGE;
                        break;
                    case 3:
                        kind = GROUP_RED_PACKAGE;
                        break;
                    case 4:
                        kind = GET_GROUP_RED_PACKAGE;
                        break;
                    case 6:
                        kind = SEND_GIFT;
                        break;
                    case 7:
                        kind = RECEIVED_GIFT;
                        break;
                }
            }
            // A message whose sender differs from the current user is drawn on the left.
            boolean isLeft = !TextUtils.equals(message.getFrom(), LCChatKit.getInstance().getCurrentUserId());
            // Example: an image (kind 1) from the current user gives 1 * 2 + 1 = 3; a text from
            // someone else gives 0 * 2 + 0 = 0.
            return kind * 2 + (isLeft ? 0 : 1);
        }

        @Override
        public LCIMChatItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Reverses getItemViewType: for 3, 3 % 2 = 1 means the right side and 3 / 2 = 1 picks
            // IMAGE.
            boolean isLeft = viewType % 2 == 0;
            switch (viewType / 2) {
                case IMAGE:
                    return new LCIMChatItemImageHolder(context, parent, isLeft);
                case TRANSFER:
                    return new LCIMChatItemTransectionHolder(context, parent, isLeft);
                case RED_PACKAGE:
                    return new LCIMChatItemRedWalletHolder(context, parent, isLeft);
                case GROUP_RED_PACKAGE:
                    return new LCIMChatItemGroupRedPackageHolder(context, parent, isLeft);
                case GET_GROUP_RED_PACKAGE:
                    return new LCIMChatItemGetGroupRedPackageHolder(context, parent, isLeft);
                case SEND_GIFT:
                    // The gift holders are built from the parent alone, with no Context passed in.
                    return new LCIMChatItemSendGiftHolder(parent, isLeft);
                case RECEIVED_GIFT:
                    return new LCIMChatItemReceiveGiftHolder(parent, isLeft);
                default:
                    return new LCIMChatItemTextHolder(context, parent, isLeft);
            }
        }

        @Override
        public void onBindViewHolder(LCIMChatItemHolder holder, int position) {
            // Given before each bindData, so a holder recycled after a new setConversation gets
            // the current conversation.
            holder.setmImConversation(conversation);
            holder.bindData(messages.get(position));
        }
    }

    /**
     * A text message, copied on long press; a message of a kind the app does not show reads as
     * such.
     */
    static class LCIMChatItemTextHolder extends LCIMChatItemHolder {
        private TextView contentView;

        LCIMChatItemTextHolder(Context context, ViewGroup root, boolean isLeft) {
            super(context, root, isLeft);
        }

        @Override
        public void initView() {
            super.initView();
            // The text view is made in code and put into the content layout that the base holder
            // provides.
            contentView = new TextView(context);
            conventLayout.addView(contentView);
        }

        @Override
        public void bindData(AVIMMessage message) {
            super.bindData(message);
            if (message instanceof AVIMTextMessage) {
                String text = ((AVIMTextMessage) message).getText();
                contentView.setText(text);
                // The listener is set again on every bind and cleared in the else branch, so a
                // recycled holder never offers the text of a row it showed before.
                contentView.setOnLongClickListener(v -> {
                    new LCIMonLongClickPopWindow(context, new LCIMonLongClickBean(0, "复制", text)).showAsDropDown(v);
                    return true;
                });
            } else {
                contentView.setText(R.string.lcim_unspport_message_type);
                contentView.setOnLongClickListener(null);
            }
        }
    }

    /**
     * An image message: a tap opens it full screen, a long press saves it.
     */
    static class LCIMChatItemImageHolder extends LCIMChatItemHolder {
        private ImageView contentView;

        LCIMChatItemImageHolder(Context context, ViewGroup root, boolean isLeft) {
            super(context, root, isLeft);
        }

        @Override
        public void initView() {
            super.initView();
            contentView = new ImageView(context);
            contentView.setAdjustViewBounds(true);
            // Every image gets a fixed 120 dp square box.
            int size = DisplayUtils.dp2px(120);
            conventLayout.addView(contentView, new LinearLayout.LayoutParams(size, size));
        }

        @Override
        public void bindData(AVIMMessage message) {
            super.bindData(message);
            // The address comes from the "_lcfile" object in the message's JSON content; when that
            // object is absent, url stays null and both Glide and the viewer get null.
            JSONObject file = JSON.parseObject(message.getContent()).getJSONObject("_lcfile");
            String url = file == null ? null : file.getString("url");
            Glide.with(itemView).load(url).into(contentView);
            contentView.setOnClickListener(v -> {
                // A tap hands the url to LCIMImageActivity under LCIMConstants.IMAGE_URL.
                Intent intent = new Intent(context, LCIMImageActivity.class);
                intent.putExtra(LCIMConstants.IMAGE_URL, url);
                context.startActivity(intent);
            });
            contentView.setOnLongClickListener(v -> {
                new LCIMonLongClickPopWindow(context, new LCIMonLongClickBean(1, "保存图片", url)).showAsDropDown(v);
                return true;
            });
        }
    }
}
