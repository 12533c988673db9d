package com.elritro.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.dto.ImGoodsGroup;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMConversationItemLongClickEvent;
import com.elritro.im.utils.IntentUtils;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.utils.LCIMConversationUtils;
import com.elritro.utils.DateFormatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: the goods (customer-service) group first when there is one, then the
 * conversations. A tap opens the chat; a long press asks to remove the conversation from the list
 * (LCIMConversationItemLongClickEvent).
 */
public class LCIMConversationAdapter extends RecyclerView.Adapter<LCIMConversationAdapter.ItemHolder> {

    private final Context context;
    private final List<AVIMConversation> conversations = new ArrayList<>();
    private ImGoodsGroup imGoodsGroup;

    public LCIMConversationAdapter(Context context) {
        this.context = context;
    }

    public void reset(List<AVIMConversation> list) {
        conversations.clear();
        if (list != null) {
            conversations.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        conversations.clear();
        notifyDataSetChanged();
    }

    public List<AVIMConversation> getAll() {
        return conversations;
    }

    public ImGoodsGroup getImGoodsGroup() {
        return imGoodsGroup;
    }

    public void setImGoodsGroup(ImGoodsGroup imGoodsGroup) {
        this.imGoodsGroup = imGoodsGroup;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return conversations.size() + (imGoodsGroup == null ? 0 : 1);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.lcim_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (imGoodsGroup != null) {
            if (position == 0) {
                bindGoodsGroup(holder, imGoodsGroup);
                return;
            }
            position--;
        }
        bindConversation(holder, conversations.get(position));
    }

    private void bindGoodsGroup(ItemHolder holder, ImGoodsGroup group) {
        holder.nameView.setText(TextUtils.isEmpty(group.name) ? "好物消息" : group.name);
        Glide.with(holder.itemView).load(group.icon).placeholder(R.drawable.lcim_group_icon).into(holder.avatarView);
        holder.messageView.setText(group.lastMessage);
        holder.timeView.setText(group.lastTime == null ? null : DateFormatUtil.friendlyTime(group.lastTime));
        holder.unreadView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> IntentUtils.imToCustomerService(context, group.conversationId));
        holder.itemView.setOnLongClickListener(null);
    }

    private void bindConversation(ItemHolder holder, AVIMConversation conversation) {
        String conversationId = conversation.getConversationId();
        boolean isPrivateChat = LCIMConversationUtils.isPrivateChat(conversation);
        if (isPrivateChat) {
            bindPeer(holder, conversation);
        } else {
            holder.nameView.setText(conversation.getName());
            Object icon = conversation.get("attr.icon");
            Glide.with(holder.itemView).load(icon instanceof String ? icon : null)
                    .placeholder(R.drawable.lcim_group_icon).into(holder.avatarView);
        }

        AVIMMessage lastMessage = conversation.getLastMessage();
        holder.messageView.setText(lastMessage == null ? null : getMessageShorthand(lastMessage));
        long time = lastMessage == null ? LCIMConversationItemCache.getInstance().getLastTime(conversationId) : lastMessage.getTimestamp();
        holder.timeView.setText(time > 0 ? DateFormatUtil.friendlyTime(time) : null);

        int unread = conversation.getUnreadMessagesCount();
        holder.unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setPackage(context.getPackageName());
            intent.setAction(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
            intent.putExtra(LCIMConstants.IS_PRIVATE_CHAT, isPrivateChat);
            context.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context).setMessage("删除该聊天？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", (dialog, which) ->
                            EventBus.getDefault().post(new LCIMConversationItemLongClickEvent(conversation)))
                    .show();
            return true;
        });
    }

    /**
     * A private chat shows the other member: the profile stored in the conversation attribute
     * "attr.<id>", else the cached one, else the conversation name.
     */
    private void bindPeer(ItemHolder holder, AVIMConversation conversation) {
        String peerId = null;
        for (String member : conversation.getMembers()) {
            if (!member.equals(LCChatKit.getInstance().getCurrentUserId())) {
                peerId = member;
                break;
            }
        }
        Object profile = peerId == null ? null : conversation.get("attr." + peerId);
        if (profile instanceof String && ObjectUtils.isNotEmpty(profile)) {
            showPeer(holder, conversation, JSON.parseObject((String) profile, LCChatKitUser.class));
            return;
        }
        LCIMProfileCache.getInstance().getCachedUser(peerId, new AVCallback<LCChatKitUser>() {
            @Override
            protected void internalDone0(LCChatKitUser user, AVException e) {
                showPeer(holder, conversation, user);
            }
        });
    }

    private void showPeer(ItemHolder holder, AVIMConversation conversation, LCChatKitUser user) {
        String name = user == null ? null : user.displayName();
        holder.nameView.setText(TextUtils.isEmpty(name) ? conversation.getName() : name);
        Glide.with(holder.itemView).load(user == null ? null : user.getAvatar())
                .placeholder(R.drawable.lcim_default_avatar_icon).into(holder.avatarView);
    }

    private String getMessageShorthand(AVIMMessage message) {
        if (!(message instanceof AVIMTypedMessage)) {
            return context.getString(R.string.lcim_unspport_message_type);
        }
        switch (((AVIMTypedMessage) message).getMessageType()) {
            case -1:
                return message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : null;
            case -2:
                return "[图片]";
            case -3:
                return "[语音]";
            case -4:
                return "[视频]";
            case 1:
                return "[转账]";
            case 2:
                return "[红包]";
            case 3:
            case 4:
                return "[群红包]";
            case 6:
            case 7:
                return "[礼物]";
            default:
                return context.getString(R.string.lcim_unspport_message_type);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;
        final TextView messageView;
        final TextView timeView;
        final TextView unreadView;

        ItemHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.conversation_item_avatar);
            nameView = itemView.findViewById(R.id.conversation_item_name);
            messageView = itemView.findViewById(R.id.conversation_item_message);
            timeView = itemView.findViewById(R.id.conversation_item_time);
            unreadView = itemView.findViewById(R.id.conversation_item_unread);
        }
    }
}
