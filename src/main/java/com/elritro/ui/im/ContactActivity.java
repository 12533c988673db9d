/*
 * Shows the current user's contacts and, in selection mode, turns the chosen contacts into either
 * a member list returned to the caller or a new group conversation. The list comes from an intent
 * extra when one is given. Otherwise it comes from the friend-list request, which fills the
 * profile cache that refreshMembers then reads, and onResume rereads that cache unless type is 1.
 * EventBus events from the list adapter drive alphabet scrolling, selection tracking in
 * selectedUsers and opening the add-friend page. The intent's type sets the starting mode, and the
 * popup's callback can switch into selection mode later.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.popupwindow.ImHomeAddPopWindow;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMConversationActivity;
import com.elritro.im.adapter.LCIMCommonListAdapter;
import com.elritro.im.adapter.LCIMMembersAdapter;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMMemberAddFriendEvent;
import com.elritro.im.event.LCIMMemberAddMediaEvent;
import com.elritro.im.event.LCIMMemberLetterEvent;
import com.elritro.im.event.LCIMMemberSelectedChangeEvent;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.FriendListEntity;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 *    @Description 联系人 联系人页面
 */
@BindEventBus
public class ContactActivity extends BaseActivity {
    @BindView(R.id.contact_fragment_rv_list) RecyclerView recyclerView;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.ibAdd)
    ImageView ibAdd;
    LinearLayoutManager layoutManager;

    /**
     * listMode mirrors the adapter's show mode, and setmListMode keeps the two in step.
     */
    private LCIMCommonListAdapter.ListMode listMode = LCIMCommonListAdapter.ListMode.SHOW_ACTION;
    private List<LCChatKitUser> specifiedUsers;
    private LCIMMembersAdapter itemAdapter;
    /**
     * Filled and emptied only by selection events. It is a HashSet, so a user selected twice as
     * equal objects is held once.
     */
    private final Set<LCChatKitUser> selectedUsers = new HashSet<>();
    private ImApi imApi;
    private int type;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_contact;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        itemAdapter = new LCIMMembersAdapter();
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        imApi = RetrofitUtils.get().create(ImApi.class);

        // ibAdd has no click handler in the view binding, so its popup is wired here.
        ibAdd.setOnClickListener(v -> {
            showPop();
        });
    }

    @Override
    protected void obtainData() {
        // A missing type defaults to 3, which takes neither branch and keeps the show-action mode
        // with the add button visible. Types 1 and 2 open straight into selection mode with the
        // confirm label shown, and type 9 only hides the add button.
        type = getIntent().getIntExtra(LCIMConstants.TYPE, 3);
        if (type == 1 || type == 2) {
            itemAdapter.setType(type);
            setmListMode(LCIMCommonListAdapter.ListMode.SELECT);
            ibAdd.setVisibility(View.GONE);
            tvGroup.setVisibility(View.VISIBLE);
        } else if (type == 9) {
            ibAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // A non-empty list passed in by the caller is shown as it is and no request is made;
        // otherwise the friend list is fetched.
        ArrayList<LCChatKitUser> list = getIntent().getParcelableArrayListExtra(LCIMConstants.DATA);
        if (ObjectUtils.isNotEmpty(list)) {
            itemAdapter.setMemberList(list);
            itemAdapter.notifyDataSetChanged();
        } else {
            getUserFriendList();
        }
    }

    @OnClick({R.id.ibBack, R.id.tvGroup})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvGroup:
                if (itemAdapter == null) {
                    return;
                }
                // For type 1 the selected ids go back to the caller in the launching intent with
                // RESULT_OK. With nothing selected the tap does nothing.
                if (type == 1) {
                    if (ObjectUtils.isNotEmpty(selectedUsers)) {
                        Intent intent = getIntent();
                        List<String> users = new ArrayList<>();
                        for (LCChatKitUser user : selectedUsers) {
                            users.add(user.getId());
                        }
                        Bundle bundle = new Bundle(1);
                        bundle.putStringArrayList(LCIMConstants.CONVERSATION_MEMBERS, (ArrayList<String>) users);
                        intent.putExtras(bundle);
                        selectedUsers.clear();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(selectedUsers)) {
                        // In other modes at least two selected contacts are needed to start a
                        // group conversation; a single selected contact shows a toast and keeps
                        // the selection.
                        if (selectedUsers.size() < 2) {
                            ToastUtils.showShort("群成员人数不能低于3人!");
                            return;
                        }
                        List<String> users = new ArrayList<>();
                        for (LCChatKitUser user : selectedUsers) {
                            users.add(user.getId());
                        }
                        // Starts a non-private conversation whose members are the selected ids,
                        // then clears the selection and closes this page.
                        Intent intent = new Intent(this, LCIMConversationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(LCIMConstants.IS_PRIVATE_CHAT, false);
                        bundle.putStringArrayList(LCIMConstants.CONVERSATION_MEMBERS, (ArrayList<String>) users);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        selectedUsers.clear();
                        finish();
                        return;
                    }
                    // With nothing selected, the tap leaves selection mode: the list returns to
                    // show-action mode and the confirm label hides. After 100 ms the add button
                    // reappears, but only if the activity still exists.
                    setmListMode(LCIMCommonListAdapter.ListMode.SHOW_ACTION);
                    itemAdapter.notifyDataSetChanged();
                    tvGroup.setVisibility(View.GONE);
                    tvGroup.postDelayed(() -> {
                        if (!isDestroyed()) {
                            ibAdd.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                }
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 skips the refresh, because refreshMembers would replace the current list with
        // every cached contact.
        if (type != 1) {
            refreshMembers();
        }
    }

    /**
     * 获取好友列表
     */
    private void getUserFriendList() {
        displayLoadingPopup();
        final ArrayMap<String, Object> map = new ArrayMap<>(1);
        // The request is keyed by the current user's id, so it expects a current user to be set.
        map.put("id", MyApplication.getApp().getCurrentUser().getId());
        addSubscriptions(imApi.toGetFriendList(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<FriendListEntity>>() {
            @Override
            public void onCompleted() {
                hideLoadingPopup();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingPopup();
            }

            @Override
            public void onNext(BaseResult<FriendListEntity> result) {
                // On success the IM login is started if it has not been done yet, the friends are
                // written into the profile cache, and the list is rebuilt from that cache. Any
                // other code only shows the server's message in a toast.
                if (result.code == 200 && result.data != null) {
                    if (!MyApplication.isLoginImCenter) {
                        UIhelper.loginImCenter();
                    }
                    LCIMProfileCache.getInstance().updateCacheUser(result.data.friendMembers);
                    refreshMembers();
                } else {
                    WonderfulToastUtils.showToast(result.message);
                }
            }
        }));
    }

    public void setSpecifiedUsers(List<LCChatKitUser> users) {
        this.specifiedUsers = users;
        itemAdapter.setMemberList(users);
    }

    public void setmListMode(LCIMCommonListAdapter.ListMode listMode) {
        this.listMode = listMode;
        itemAdapter.setShowMode(listMode);
    }

    /**
     * 刷新联系人列表
     */
    private void refreshMembers() {
        // Shows every user the profile cache holds, replacing whatever list the adapter had.
        LCIMProfileCache.getInstance().getAllData(new AVCallback<List<LCChatKitUser>>() {
            @Override
            protected void internalDone0(List<LCChatKitUser> users, AVException e) {
                itemAdapter.setMemberList(users);
                itemAdapter.notifyDataSetChanged();
            }
        });
    }

    // Event of EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof LCIMMemberLetterEvent) {
            // Letters are lowercased before the lookup in the adapter's index map. The list
            // scrolls only for an index strictly between 0 and the item count, so a letter mapped
            // to the first row does not move it.
            Character letter = Character.toLowerCase(((LCIMMemberLetterEvent) event).letter);
            if (itemAdapter.getIndexMap().containsKey(letter)) {
                int index = itemAdapter.getIndexMap().get(letter);
                if (index > 0 && index < itemAdapter.getItemCount()) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        } else if (event instanceof LCIMMemberSelectedChangeEvent) {
            LCIMMemberSelectedChangeEvent memberSelectedChangeEvent = (LCIMMemberSelectedChangeEvent) event;
            // Events without a member are ignored; otherwise the member is added or removed
            // according to isSelected.
            if (null != memberSelectedChangeEvent.member) {
                if (memberSelectedChangeEvent.isSelected) {
                    selectedUsers.add(memberSelectedChangeEvent.member);
                } else {
                    selectedUsers.remove(memberSelectedChangeEvent.member);
                }
            }
        } else if (event instanceof LCIMMemberAddFriendEvent) {
            Intent intent = new Intent(this, NewFriendActivity.class);
            // Opens the new-friend page for a result under request code 1001, which
            // onActivityResult handles.
            startActivityForResult(intent, 1001);
        } else if (event instanceof LCIMMemberAddMediaEvent) {
            WonderfulToastUtils.showToast("敬请期待");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked before the request code. Result 1002 reloads the friend list
        // and 2002 applies a changed remark. Only other result codes reach the request-code 1001
        // branch, which passes the returned string and the user's token to the scan-code handler.
        if (resultCode == 1002) {
            getUserFriendList();
        } else if (resultCode == 2002) {
            if (data!=null) {
                String remark = data.getStringExtra("remark");
                String messageNumber = data.getStringExtra("messageNumber");
                LCIMProfileCache.getInstance().getAllData(new AVCallback<List<LCChatKitUser>>() {
                    @Override
                    protected void internalDone0(List<LCChatKitUser> users, AVException e) {
                        // Every cached user whose message number equals the returned one gets the
                        // new remark, and then the whole cached list is shown again.
                        for (LCChatKitUser bean : users) {
                            if (bean.getMessageNumber().equals(messageNumber)) {
                                bean.setRemark(remark);
                            }
                        }
                        itemAdapter.setMemberList(users);
                        itemAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else if (requestCode == 1001) {
            if (data != null) {
                String id = data.getStringExtra("result_string");
                UIhelper.toJudgeScanCode(this, getToken(), id);
            }
        }
    }

    private void showPop() {
        // The popup is built once and reused. Its callback enters selection mode with an empty
        // selection and swaps the add button for the confirm label.
        if (imHomeAddPopWindow == null) {
            imHomeAddPopWindow = new ImHomeAddPopWindow(this, () -> {
                ibAdd.setVisibility(View.GONE);
                tvGroup.setVisibility(View.VISIBLE);
                selectedUsers.clear();
                setmListMode(LCIMCommonListAdapter.ListMode.SELECT);
                itemAdapter.notifyDataSetChanged();
            });
        }
        imHomeAddPopWindow.showAsDropDown(ibAdd);
    }

    private ImHomeAddPopWindow imHomeAddPopWindow;

}
