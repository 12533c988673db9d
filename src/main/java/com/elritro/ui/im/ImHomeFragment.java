package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leancloud.im.AVIMOptions;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import cn.leancloud.im.v2.callback.AVIMOperationFailure;
import cn.leancloud.im.v2.callback.AVIMOperationPartiallySucceededCallback;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseNestingTransFragment;
import com.elritro.customview.popupwindow.ImHomeAddPopWindow;
import com.elritro.dto.ImGoodsGroup;
import com.elritro.im.LCChatKit;
import com.elritro.im.adapter.LCIMConversationAdapter;
import com.elritro.im.cache.LCIMConversationItem;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.event.LCIMConversationItemLongClickEvent;
import com.elritro.im.event.LCIMDeleteFriendEvent;
import com.elritro.im.event.LCIMIMTypeMessageEvent;
import com.elritro.im.event.LCIMNewFriendEvent;
import com.elritro.im.event.LCIMOfflineMessageCountChangeEvent;
import com.elritro.im.event.LCIMOfflineMessageCountEvent;
import com.elritro.im.event.LCIMUpdateConversationInfoEvent;
import com.elritro.im.event.LCIMUpdateGroupIconsEvent;
import com.elritro.im.event.LCIMUserCloseEvent;
import com.elritro.im.event.UpdateConversationGroupEvent;
import com.elritro.im.utils.GroupInfoReportUtils;
import com.elritro.im.utils.LCIMLogUtils;
import com.elritro.manager.LoginManager;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.sdk.logs.HMLog;
import com.elritro.ui.dialog.CommonDialog;
import com.elritro.utils.EventMessage;
import com.elritro.utils.JumpPermissionUtil;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class ImHomeFragment extends BaseNestingTransFragment {
    public static final String TAG = ImHomeFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_notice_msg_count)
    TextView tvNoticeMsgCount;
    @BindView(R.id.tv_new_friend)
    TextView tvNewFriend;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.btn_im_add)
    View btnImAdd;

    private LCIMConversationAdapter itemAdapter;
    private ImApi imApi;

    @Override
    protected String getmTag() {
        return TAG;
    }

    @Override
    protected void addFragments() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_home_fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        swipeRefreshLayout.setEnabled(false);
        itemAdapter = new LCIMConversationAdapter(getActivity());
        recyclerView.setAdapter(itemAdapter);
        // This is a global IM option and affects every client in the app, not only this fragment.
        AVIMOptions.getGlobalOptions().setAutoOpen(true);

        imApi = RetrofitUtils.get().create(ImApi.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The flag makes sure title bar padding is applied only once, even though this method can
        // run again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(getActivity(),layoutTopBar);
            isSetTitle = true;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // The prompt appears each time the fragment becomes visible while notifications are
            // off.
            if (!NotificationUtils.areNotificationsEnabled()){
                CommonDialog.getInstance(getActivity(), "您的通知权限还未开启", "立即开启", null, false, new CommonDialog.AlertDialogCallBack() {
                    @Override
                    public void OnClickListener() {
                        gotoNotificationSetting();
                    }
                });
            }
        }
    }

    /**
     * Falls back to a toast when the settings screen cannot be opened.
     */
    public void gotoNotificationSetting() {
        try {
            JumpPermissionUtil.GoToSetting(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("开启失败,请手动开启!");
        }
    }

    @Override
    protected void recoveryFragments() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A user id above zero means logged in. Otherwise the list and the goods group are cleared
        // and the empty view says not logged in.
        if (MyApplication.getApp().getCurrentUser().getId() > 0) {
            // Logs in to the IM center only if the app flag says it has not done so yet.
            if (!MyApplication.isLoginImCenter) {
                UIhelper.loginImCenter();
            }
            updateConversationList();
        } else {
            if (itemAdapter != null) {
                itemAdapter.clear();
                // Clearing the goods group means it is queried again on the next rebuild after
                // login.
                itemAdapter.setImGoodsGroup(null);
            }
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyMsg.setText("未登录");
        }

        // The new-friend badge is restored from the stored flag. LCIMNewFriendEvent updates it
        // while the fragment is visible.
        tvNewFriend.setVisibility(!SharedPreferenceInstance.getInstance().getNewFriendEvent() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void toLogin() {
        if (!MyApplication.isLoginImCenter) {
            UIhelper.loginImCenter();
        }
        // Unlike onResume, this does not check the user id before rebuilding.
        updateConversationList();
    }

    /**
     * 从缓存表里面读取消息记录,然后拉取每条消息记录的对话信息,然后展示出来
     */
    private void updateConversationList() {
        if (itemAdapter == null) {
            return;
        }
        int unReadMessageCount = 0;
        List<LCIMConversationItem> sortedConversationItems = LCIMConversationItemCache.getInstance().getSortedConversationItems();
        List<AVIMConversation> sortedConversationList = new ArrayList<>();
        // Conversation order comes from the cache. The timestamp sync below writes back to the
        // cache but does not reorder this pass.
        for (LCIMConversationItem lcimConversationItem : sortedConversationItems) {
            AVIMConversation conversation = LCChatKit.getInstance().getClient().getConversation(lcimConversationItem.conversationId);
            AVIMMessage avimMessage = conversation.getLastMessage();
            // updateTime only moves forward. For example, a cached 1000 and a last message at 1500
            // store 1500, while a last message at 900 is ignored.
            if (avimMessage != null && avimMessage.getTimestamp() > lcimConversationItem.updateTime) {
                lcimConversationItem.updateTime = avimMessage.getTimestamp();
                LCIMConversationItemCache.getInstance().insertConversation(lcimConversationItem.conversationId,
                        avimMessage.getTimestamp());
            }
            sortedConversationList.add(conversation);
            // The unread total covers every cached conversation and is broadcast after each
            // rebuild.
            unReadMessageCount += conversation.getUnreadMessagesCount();
        }
        itemAdapter.reset(sortedConversationList);
        EventBus.getDefault().post(new LCIMOfflineMessageCountEvent(unReadMessageCount));
        // The goods group is queried only while none is set. Clearing it forces a new query.
        if (itemAdapter.getImGoodsGroup() == null) {
            queryConversationGroup();
        }
    }

    /**
     * 查询好物消息分组
     */
    private void queryConversationGroup() {
        // Capacity 1 matches the single selfId key.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>(1);
        arrayMap.put("selfId", MyApplication.getApp().getCurrentUser().getId());
        addSubscriptions(
                imApi.queryConversationGroup(arrayMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResult -> {
                                    if (baseResult.data != null) {
                                        itemAdapter.setImGoodsGroup(baseResult.data);
                                    }
                                    // The empty state is decided here, after the goods group is
                                    // known, on both success and error. The goods group can be the
                                    // only row.
                                    if (itemAdapter.getItemCount() == 0) {
                                        emptyView.setVisibility(View.VISIBLE);
                                        tvEmptyMsg.setText("暂无聊天信息");
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }
                                ,
                                throwable -> {
                                    Log.e("queryConversationGroup", "查询好物消息分组接口报错", throwable);
                                    if (itemAdapter.getItemCount() == 0) {
                                        emptyView.setVisibility(View.VISIBLE);
                                        tvEmptyMsg.setText("暂无聊天信息");
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }

                        )

        );

    }


    /**
     * The "not open yet" and notice buttons do nothing beyond a toast. The other buttons need
     * login and open the login screen otherwise.
     */
    @OnClick({R.id.layout_im_new_media, R.id.layout_im_mp, R.id.layout_im_contact, R.id.layout_im_group_chat, R.id.btn_im_friend, R.id.btn_notice_msg, R.id.btn_im_add})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_im_new_media:
                WonderfulToastUtils.showToast("暂未开放，敬请期待~");
                break;
            case R.id.layout_im_mp:
                WonderfulToastUtils.showToast("暂未开放，敬请期待~");
                break;
            case R.id.btn_notice_msg: //通知
                break;
            case R.id.layout_im_contact: //通讯录
                if (MyApplication.getApp().isLogin()) {
                    startActivity(new Intent(getContext(), ContactActivity.class));
                } else {
                    LoginManager.startLogin(getActivity());
                }
                break;
            case R.id.layout_im_group_chat:  //群聊
                if (MyApplication.getApp().isLogin()) {
                    startActivity(new Intent(getContext(), GroupChatListActivity.class));
                } else {
                    LoginManager.startLogin(getActivity());
                }
                break;
            case R.id.btn_im_friend: //好友
                if (MyApplication.getApp().isLogin()) {
                    startActivity(new Intent(getContext(), ContactActivity.class));
                } else {
                    LoginManager.startLogin(getActivity());
                }
                break;
            case R.id.btn_im_add: //加号
                if (MyApplication.getApp().isLogin()) {
                    // The popup is created once and reused on later taps.
                    if (imHomeAddPopWindow == null) {
                        imHomeAddPopWindow = new ImHomeAddPopWindow(getContext());
                    }
                    imHomeAddPopWindow.showAsDropDown(btnImAdd);
                } else {
                    LoginManager.startLogin(getActivity());
                }
                break;
        }

    }

    private ImHomeAddPopWindow imHomeAddPopWindow;

    /**
     * One subscriber receives every posted event type on the main thread. Branches pick by type,
     * and unmatched types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof LCIMConversationItemLongClickEvent) {
            Log.e("bokey", "收到消息处理----------------进入判断1");
            LCIMConversationItemLongClickEvent lcimConversationItemLongClickEvent = (LCIMConversationItemLongClickEvent) event;
            if (lcimConversationItemLongClickEvent.conversation != null) {
                String conversationId = lcimConversationItemLongClickEvent.conversation.getConversationId();
                // A long click removes the conversation from the local cache, then the list is
                // rebuilt from that cache.
                LCIMConversationItemCache.getInstance().deleteConversation(conversationId);
                updateConversationList();
            }
        } else if (event instanceof LCIMDeleteFriendEvent) { //删除好友
            Log.e("bokey", "收到消息处理----------------删除好友");
            LCIMDeleteFriendEvent lcimDeleteFriendEvent = (LCIMDeleteFriendEvent) event;
            if (lcimDeleteFriendEvent.id != null) {
                List<AVIMConversation> dataList = itemAdapter.getAll();
                for (int i = 0; i < dataList.size(); i++) {
                    AVIMConversation avimConversation = dataList.get(i);
                    List<String> members = avimConversation.getMembers();
                    // Only two-member conversations are checked, so group chats that include the
                    // deleted friend are left alone.
                    if (avimConversation.getMembers().size() == 2) {
                        for (int j = 0; j < members.size(); j++) {
                            if (members.get(j).equals(lcimDeleteFriendEvent.id)) {
                                avimConversation.kickMembers(Arrays.asList(members.get(j)), new AVIMOperationPartiallySucceededCallback() {
                                    @Override
                                    public void done(AVIMException e, List<String> list, List<AVIMOperationFailure> list1) {
                                        String conversationId = avimConversation.getConversationId();
                                        LCIMConversationItemCache.getInstance().deleteConversation(conversationId);
                                        updateConversationList();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        } else if (event instanceof LCIMIMTypeMessageEvent) {
            updateConversationList();
            Log.e("bokey", "收到消息处理----------------进入判断2");
        } else if (event instanceof LCIMOfflineMessageCountChangeEvent) {
            Log.e("bokey", "收到消息处理----------------进入判断3");
            updateConversationList();
        } else if (event instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) event;
            if (eventMessage.getMessageType() == 1002001) {
                Log.e("bokey", "拉取用户");
            }
        } else if (event instanceof LCIMNewFriendEvent) {
            LCIMNewFriendEvent lcimNewFriendEvent = (LCIMNewFriendEvent) event;
            tvNewFriend.setVisibility(!lcimNewFriendEvent.isShow() ? View.GONE : View.VISIBLE);
        } else if (event instanceof LCIMUserCloseEvent) {
            if (itemAdapter != null) {
                itemAdapter.clear();
            }
        } else if (event instanceof LCIMUpdateGroupIconsEvent) {
            // The avatar is reported, the conversation info is fetched again, and then only the
            // matching row is redrawn.
            String con = ((LCIMUpdateGroupIconsEvent) event).getConversationId();
            List<AVIMConversation> dataList = itemAdapter.getAll();
            for (int i = 0; i < dataList.size(); i++) {
                AVIMConversation avimConversation = dataList.get(i);
                String conversationId = avimConversation.getConversationId();
                if (conversationId.equals(con)) {
                    GroupInfoReportUtils.getInstance().setGroupAvatar(conversationId);
                    avimConversation.fetchInfoInBackground(new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (e != null) {
                                LCIMLogUtils.logException(e);
                                HMLog.d(e);
                            }
                            if (itemAdapter != null) {
                                // The row is found again by id after the fetch. Its position is
                                // offset by one while a goods group is set, because that row comes
                                // first.
                                for (int i = 0; i < dataList.size(); i++) {
                                    AVIMConversation avimConversation = dataList.get(i);
                                    String conversationId = avimConversation.getConversationId();
                                    if (conversationId.equals(con)) {
                                        if (itemAdapter.getImGoodsGroup() == null) {
                                            itemAdapter.notifyItemChanged(i);
                                        } else {
                                            itemAdapter.notifyItemChanged(i + 1);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    });
                    // Only the first conversation with a matching id is refreshed.
                    break;
                }
            }
        } else if (event instanceof UpdateConversationGroupEvent) {
            UpdateConversationGroupEvent updateConversationGroupEvent = (UpdateConversationGroupEvent) event;
            // The server update is sent without waiting for a result, and errors are only logged.
            // The local goods group below is updated right away.
            imApi.updateConversationGroup(updateConversationGroupEvent.imGoodsGroup).subscribe(baseResult -> {
            }, throwable -> Log.e("updateConversationGroup", "更新好物消息分组接口报错", throwable));
            // The three fields are copied onto the adapter's existing object rather than replacing
            // it. Nothing happens if no goods group is set yet.
            if (itemAdapter != null && itemAdapter.getImGoodsGroup() != null) {
                ImGoodsGroup imGoodsGroup = itemAdapter.getImGoodsGroup();
                imGoodsGroup.conversationId = updateConversationGroupEvent.imGoodsGroup.conversationId;
                imGoodsGroup.lastMessage = updateConversationGroupEvent.imGoodsGroup.lastMessage;
                imGoodsGroup.lastTime = updateConversationGroupEvent.imGoodsGroup.lastTime;
            }

        } else if (event instanceof LCIMUpdateConversationInfoEvent) {
            updateConversationList();
        }

    }
}
