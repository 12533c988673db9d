/*
 * Searches the text messages of one conversation and lists the matches; tapping a match reopens
 * the conversation at that message. On the first search the conversation's messages are loaded
 * once from the local message cache into allChatList, and later searches filter that list in
 * memory. findChatList builds FindChatEntity items that keep each message's index in allChatList,
 * and showResult creates or refreshes the adapter. onItemClick puts the stored index into an
 * intent prepared in initViews. initViews must run before any search, because it sets
 * conversationId, conversation and that intent.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.base.adapter.RecyclerAdapter;
import com.elritro.base.adapter.RecyclerViewHolder;
import com.elritro.base.listener.OnItemClickListener;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.cache.LCIMMessAgesCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.view.CircleImageView;
import com.elritro.net.entity.FindChatEntity;
import com.elritro.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 查找聊天记录
 * <p>
 * 第一次查找的时候需要初始化数据
 */

public class FindChatActivity extends BaseActivity implements TextView.OnEditorActionListener, OnItemClickListener {
    @BindView(R.id.ibBack) ImageButton ibBack;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.tvCancel) TextView tvCancel;
    @BindView(R.id.rvSearchList) RecyclerView recyclerView;
    @BindView(R.id.empty_view) View emptyView;

    private String conversationId;
    private AVIMConversation conversation;
    private List<AVIMMessage> allChatList;
    private RecyclerAdapter<FindChatEntity> recyclerAdapter;
    private Intent conversationIntent;

    @Override protected int getActivityLayoutId() {
        return R.layout.activity_find_chat;
    }

    @Override protected void fillWidget() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("查找聊天内容");
        etSearch.setOnEditorActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        conversationId = getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID);
        // conversation is read from the chat client by id, and bindData later looks up member
        // profiles in its attributes.
        conversation = LCChatKit.getInstance().getClient().getConversation(conversationId);
        //跳转到当前的聊天页面意图，携带的正确的数据，主要是conversationId 和 点击position， 点击position需要即时变化
        conversationIntent = getIMIntent();
    }

    @Override protected void obtainData() {
    }

    @Override protected void loadData() {
    }

    @OnClick({R.id.ibBack, R.id.tvCancel}) void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    /**
     * 搜索结果
     */
    private void showResult(List<FindChatEntity> dataList) {
        // An empty result clears any existing adapter and swaps the list for the empty view. The
        // adapter stays alive, so the next non-empty result reuses it.
        if (ObjectUtils.isEmpty(dataList)) {
            if (recyclerAdapter != null) recyclerAdapter.clear();
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // The adapter is built on the first non-empty result and reused afterwards through
            // reset, so the click listener is set only once.
            if (recyclerAdapter == null) {
                recyclerAdapter = new RecyclerAdapter<FindChatEntity>(this, dataList) {
                    @Override protected int getItemLayoutId(int viewType) {
                        return R.layout.adapter_find_chat;
                    }

                    @Override protected void bindData(RecyclerViewHolder holder, int position, FindChatEntity item) {
                        CircleImageView avatarView = holder.findViewById(R.id.ivAvatar);
                        TextView nameView = holder.findViewById(R.id.tvName);
                        TextView chatView = holder.findViewById(R.id.tvChat);
                        TextView timeView = holder.findViewById(R.id.tvTime);
                        AVIMTextMessage message = item.message;
                        // The sender's profile is stored as a JSON string under the conversation
                        // attribute key attr.<sender id>. When it is absent, the avatar and name
                        // are reset so a recycled row does not show the previous sender.
                        String json = (String) conversation.get("attr." + message.getFrom());
                        if (ObjectUtils.isNotEmpty(json)) {
                            LCChatKitUser contact = JSON.parseObject(json, LCChatKitUser.class);
                            Glide.with(FindChatActivity.this).load(contact.getAvatar()).placeholder(R.mipmap.img_default_avatar).into(avatarView);
                            nameView.setText(contact.displayName());
                        } else {
                            avatarView.setImageResource(R.mipmap.img_default_avatar);
                            nameView.setText(null);
                        }

                        chatView.setText(message.getText());
                        timeView.setText(getMessageTime(message));
                    }
                };
                recyclerView.setAdapter(recyclerAdapter);
                recyclerAdapter.setOnItemClickListener(this);
            } else {
                recyclerAdapter.reset(dataList);
            }
        }
    }

    /**
     * 开始搜索
     */
    private void search(String keyWord) {
        // allChatList doubles as a loaded flag: null means the cache has not been read yet, so the
        // search waits and runs inside the cache callback.
        if (allChatList == null) {
            LCIMMessAgesCache.getInstance().initDB(this, conversationId, new LCIMMessAgesCache.OnLocalMessageCallBack() {
                @Override public void onLocalMessageCallBack(List<AVIMMessage> messageList) {
                    allChatList = messageList;
                    findChatList(keyWord);
                }
            });
        } else {
            findChatList(keyWord);
        }
    }

    /**
     * 开始搜索
     */
    private void findChatList(String keyWord) {
        List<FindChatEntity> searchList = new ArrayList<>();
        // Only text messages are considered. An empty keyword matches every text message;
        // otherwise a case-sensitive substring test is used. For example, with messages [image,
        // "hi there", "bye"] and keyword "hi", the result holds one entry with position 1, that
        // message's index in allChatList.
        for (int i = 0, max = allChatList.size(); i < max; i++) {
            AVIMMessage msg = allChatList.get(i);
            if (msg instanceof AVIMTextMessage) {
                AVIMTextMessage textMessage = (AVIMTextMessage) msg;
                if (TextUtils.isEmpty(keyWord)) {
                    searchList.add(new FindChatEntity(textMessage, i));
                } else {
                    String text = textMessage.getText();
                    if (ObjectUtils.isNotEmpty(text) && text.contains(keyWord)) {
                        searchList.add(new FindChatEntity(textMessage, i));
                    }
                }
            }
        }

        // Results are posted to the UI thread because this can run inside the cache callback,
        // whose thread is not fixed here.
        runOnUiThread(() -> showResult(searchList));
    }

    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Fires on the keyboard's send action or an Enter key. For a key event only the ACTION_UP
        // pass searches, so one press does not search twice, yet both passes return true so the
        // editor consumes them.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                String keyWord = etSearch.getText().toString().trim();
                search(keyWord);
            }
            return true;
        }
        return false;
    }

    @Override public void onItemClick(View itemView, int position) {
        FindChatEntity entity = recyclerAdapter.getItem(position);
        // The same intent is reused for every tap, so the position extra is overwritten each time.
        conversationIntent.putExtra(LCIMConstants.POSITION, entity.position);
        startActivity(conversationIntent);
    }

    private Intent getIMIntent() {
        // The intent names no class; it is resolved by action and default category within this
        // app's own package, and it carries the conversation id.
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
        return intent;
    }


    private String getMessageTime(final AVIMMessage msg) {
        long timestamp = msg.getTimestamp();
        // A zero timestamp falls back to the conversation's last time from the item cache. If that
        // is not positive either, no time is shown.
        if (timestamp == 0) {
            timestamp = LCIMConversationItemCache.getInstance().getLastTime(conversationId);
        }
        if (0 < timestamp) {
            return DateFormatUtil.friendlyTime(timestamp);
        }

        return "";
    }

}
