/*
 * Binds one chat row: it inflates the left (received) or right (own) layout, writes the formatted
 * timestamp, resolves the sender's name and avatar, and on own rows shows the sending spinner or
 * failure icon from the message status. setmImConversation must run before bindData for the
 * conversation attribute to be tried first; without a conversation the profile cache always
 * answers.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.utils.DateFormatUtil;

/**
 * Base of the chat message rows: time, sender avatar and name, and for the user's own messages
 * the sending / failed marks. Subclasses add their content to conventLayout in initView and fill
 * it in bindData.
 */
public class LCIMChatItemHolder extends LCIMCommonViewHolder<AVIMMessage> {

    /**
     * True for received rows; picks the layout and decides whether progressBar and errorView are
     * looked up, so both stay null on left rows.
     */
    protected boolean isLeft;
    protected Context context;
    protected AVIMMessage message;
    protected AVIMConversation conversation;
    protected TextView timeView;
    protected ImageView avatarView;
    protected TextView nameView;
    protected LinearLayout conventLayout;
    protected ProgressBar progressBar;
    protected ImageView errorView;

    public LCIMChatItemHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft ? R.layout.lcim_chat_item_left_layout : R.layout.lcim_chat_item_right_layout);
        this.context = context;
        this.isLeft = isLeft;
        // Called from the constructor, so a subclass override runs before the subclass's own field
        // initializers and constructor body.
        initView();
    }

    public void initView() {
        timeView = itemView.findViewById(R.id.chat_item_time);
        avatarView = itemView.findViewById(R.id.chat_item_avatar);
        nameView = itemView.findViewById(R.id.chat_item_name);
        conventLayout = itemView.findViewById(R.id.chat_item_content);
        if (!isLeft) {
            progressBar = itemView.findViewById(R.id.chat_item_progress);
            errorView = itemView.findViewById(R.id.chat_item_error);
        }
    }

    @Override
    public void bindData(AVIMMessage message) {
        // Stored before the asynchronous cache lookup so the callback can tell whether this holder
        // has since been bound to another message.
        this.message = message;
        timeView.setText(DateFormatUtil.getNewChatTime(message.getTimestamp()));
        // The sender's profile comes from the conversation attribute "attr.<id>" when there is
        // one, otherwise from the profile cache.
        Object profile = conversation == null ? null : conversation.get("attr." + message.getFrom());
        // Only a non-empty String is parsed as JSON; any other value or a missing attribute falls
        // through to the profile cache.
        if (profile instanceof String && ObjectUtils.isNotEmpty(profile)) {
            showSender(JSON.parseObject((String) profile, LCChatKitUser.class));
        } else {
            LCIMProfileCache.getInstance().getCachedUser(message.getFrom(), new AVCallback<LCChatKitUser>() {
                @Override
                protected void internalDone0(LCChatKitUser user, AVException e) {
                    // Holders are recycled; when the row now shows a different message the late
                    // result is dropped so it cannot overwrite the newer sender.
                    if (LCIMChatItemHolder.this.message == message) {
                        showSender(user);
                    }
                }
            });
        }
        // Only right rows have these views, so this block must stay behind the isLeft check.
        if (!isLeft) {
            AVIMMessage.AVIMMessageStatus status = message.getMessageStatus();
            progressBar.setVisibility(status == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending ? View.VISIBLE : View.GONE);
            errorView.setVisibility(status == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed ? View.VISIBLE : View.GONE);
        }
    }

    private void showSender(LCChatKitUser user) {
        // A null user clears the name and leaves Glide showing the placeholder avatar.
        nameView.setText(user == null ? null : user.displayName());
        Glide.with(itemView).load(user == null ? null : user.getAvatar())
                .placeholder(R.drawable.lcim_default_avatar_icon).into(avatarView);
    }

    @Override
    public void setmImConversation(AVIMConversation imConversation) {
        conversation = imConversation;
    }
}
