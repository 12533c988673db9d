/*
 * Header row of the contact list. It has entries for new friends, new media and group chats, plus
 * a red-dot indicator. The constructor calls initView once, so the click handlers are set once per
 * holder rather than on every bind. The new-friend and new-media buttons only post EventBus events
 * for their subscribers. The dot is set by bindData from the bound user's id, or by
 * setMessageCountVisibility from a stored flag.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.leancloud.im.v2.AVIMConversation;

import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.adapter.LCIMCommonListAdapter;
import com.elritro.im.event.LCIMMemberAddFriendEvent;
import com.elritro.im.event.LCIMMemberAddMediaEvent;
import com.elritro.manager.LoginManager;
import com.elritro.ui.im.GroupChatListActivity;
import com.elritro.utils.SharedPreferenceInstance;

import org.greenrobot.eventbus.EventBus;

public class LCIMContactHeaderHolder extends LCIMCommonViewHolder<LCChatKitUser> {

    private ImageView ivMessageCount;

    public LCIMContactHeaderHolder(Context context, ViewGroup root) {
        // The short constructor passes the SHOW_ACTION list mode.
        this(context, root, LCIMCommonListAdapter.ListMode.SHOW_ACTION.intValue());
    }

    public LCIMContactHeaderHolder(Context context, ViewGroup root, int listMode) {
        super(context, root, R.layout.common_user_item_header);
        // The views and listeners are set here, before any bindData call, so bindData can rely on
        // ivMessageCount.
        initView();
    }

    public void initView() {
        ivMessageCount = (ImageView) itemView.findViewById(R.id.ivMessageCount);
        itemView.findViewById(R.id.btnNewFriend).setOnClickListener((view) -> EventBus.getDefault().post(new LCIMMemberAddFriendEvent()));
        itemView.findViewById(R.id.btnNewMedia).setOnClickListener((view) -> EventBus.getDefault().post(new LCIMMemberAddMediaEvent()));
        //进群聊列表
        itemView.findViewById(R.id.rl_group_chat).setOnClickListener(v -> {
            // Logged-in users go to the group chat list. Everyone else is sent to the login flow.
            if (MyApplication.getApp().isLogin()) {
                Intent intent = new Intent(getContext(), GroupChatListActivity.class);
                getContext().startActivity(intent);
            } else {
                LoginManager.startLogin(getContext());
            }
        });
    }

    @Override
    public void bindData(LCChatKitUser o) {
        // The dot is hidden when the id is empty or equal to "0", and shown for any other id.
        if (ObjectUtils.isEmpty(o.getId()) || ObjectUtils.equals(o.getId(), "0")) {
            ivMessageCount.setVisibility(View.GONE);
        } else {
            ivMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setmImConversation(AVIMConversation imConversation) {

    }

    /**
     * 控制红点显示或隐藏
     */
    public void setMessageCountVisibility() {
        // The dot follows the new-friend flag in SharedPreferenceInstance. It can be called at any
        // time after construction to refresh the dot without a new binding.
        ivMessageCount.setVisibility(SharedPreferenceInstance.getInstance().getNewFriendEvent() ?
                View.VISIBLE : View.GONE);
    }
}
