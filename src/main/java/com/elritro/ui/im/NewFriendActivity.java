/*
 * Lists incoming friend requests, split into two lists by insert time, from a single network call.
 * `fillWidget` wires two RecyclerViews to adapters that share this activity's two lists, so
 * `getNewFriends` only refills those lists and notifies. `imApi` is created in `initViews` and
 * used by `getNewFriends`, so it must exist before loading. `obtainData` marks requests as seen in
 * preferences and posts the same flag on EventBus. A result code of 1002 from a started screen
 * updates one entry's validation status and can forward 1002 to this activity's own caller.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.adapter.NewFriendAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.im.event.LCIMNewFriendEvent;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.FriendEntity;
import com.elritro.net.entity.FriendListEntity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NewFriendActivity extends BaseActivity {

    @BindView(R.id.tvDataCurrent)
    TextView tvDataCurrent;
    @BindView(R.id.tvDataMore)
    TextView tvDataMore;
    @BindView(R.id.rvNewFriend)
    RecyclerView rvNewFriend;
    @BindView(R.id.rvNewFriendMore)
    RecyclerView rvNewFriendMore;
    /**
     * Backing list for the recent-request adapter. The adapter holds this same instance, so the
     * list is cleared and refilled in place, never replaced.
     */
    private List<FriendEntity> newFriendList = new ArrayList<>();
    private NewFriendAdapter newFriendAdapter;
    /**
     * Backing list for the older-request adapter, shared with it the same way.
     */
    private List<FriendEntity> newFriendMore = new ArrayList<>();
    private NewFriendAdapter newFriendAdapterMore;
    /**
     * Retrofit service built in `initViews`; `getNewFriends` calls it.
     */
    private ImApi imApi;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_new_friend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        imApi = RetrofitUtils.get().create(ImApi.class);
    }

    @Override
    protected void fillWidget() {
        initRvNewFriend();
    }

    @Override
    protected void loadData() {
        getNewFriends();
    }

    @OnClick({R.id.ibBack, R.id.btnAddFriend, R.id.btnPhoneContact})
    void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btnAddFriend:
                startActivity(new Intent(this, AddFriendActivity.class));
                break;
            case R.id.btnPhoneContact:
                WonderfulToastUtils.showToast("敬请期待");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void obtainData() {
        //记录已经查看
        SharedPreferenceInstance.getInstance().saveNewFriendEvent(false);
        // Posts the same false flag that was just saved, so the stored value and the event agree.
        EventBus.getDefault().post(new LCIMNewFriendEvent(false));
    }

    private void initRvNewFriend() {
        //三天内的好友请求
        rvNewFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newFriendAdapter = new NewFriendAdapter(R.layout.adapter_new_friend, newFriendList, this);
        newFriendAdapter.openLoadAnimation(2);
        newFriendAdapter.isFirstOnly(true);
        rvNewFriend.setAdapter(newFriendAdapter);
        rvNewFriend.setNestedScrollingEnabled(false);
        rvNewFriend.setHasFixedSize(true);
        //三天前的好友请求
        rvNewFriendMore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newFriendAdapterMore = new NewFriendAdapter(R.layout.adapter_new_friend, newFriendMore, this);
        newFriendAdapterMore.openLoadAnimation(2);
        newFriendAdapterMore.isFirstOnly(true);
        rvNewFriendMore.setAdapter(newFriendAdapterMore);
        rvNewFriendMore.setNestedScrollingEnabled(false);
        rvNewFriendMore.setHasFixedSize(true);
    }

    private void getNewFriends() {
        displayLoadingPopup();
        // Request body whose only entry is "id", set to the current user's id.
        HashMap objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("id", MyApplication.getApp().getCurrentUser().getId());
        // Results are observed on the main thread, so `onNext` can change views and adapters
        // directly.
        Subscription subscription = imApi.toGetNewFriendList(objectObjectHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<FriendListEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the popup; both lists keep whatever they held
                        // before.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<FriendListEntity> friendListEntityBaseResult) {
                        // Only code 200 with non-null data replaces the lists. Any other response
                        // shows the server message and leaves the lists untouched.
                        if (friendListEntityBaseResult.code == 200 && friendListEntityBaseResult.data != null) {
                            // Both lists are cleared before the loop, so a reload replaces entries
                            // instead of appending duplicates.
                            newFriendList.clear();
                            newFriendMore.clear();
                            for (int i = 0; i < friendListEntityBaseResult.data.friendMembers.size(); i++) {
                                // A true result from `time3DayJudge` sends the request to the
                                // recent list and false sends it to the older list, so each
                                // request lands in exactly one list.
                                if (UIhelper.time3DayJudge(friendListEntityBaseResult.data.friendMembers.get(i).insertTime)) {
                                    newFriendList.add(friendListEntityBaseResult.data.friendMembers.get(i));
                                } else {
                                    newFriendMore.add(friendListEntityBaseResult.data.friendMembers.get(i));
                                }
                            }
                            // Section headers are shown only when their list has entries.
                            if (newFriendList.size() > 0) {
                                tvDataCurrent.setVisibility(View.VISIBLE);
                            } else {
                                tvDataCurrent.setVisibility(View.GONE);
                            }
                            if (newFriendMore.size() > 0) {
                                tvDataMore.setVisibility(View.VISIBLE);
                            } else {
                                tvDataMore.setVisibility(View.GONE);
                            }
                            newFriendAdapter.notifyDataSetChanged();
                            newFriendAdapterMore.notifyDataSetChanged();
                        } else {
                            WonderfulToastUtils.showToast(friendListEntityBaseResult.message);
                        }
                    }
                });
        // Hands the subscription to the base activity, which keeps track of it.
        addSubscriptions(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with data is handled. A missing position or status extra defaults
        // to -1, which skips the update.
        if (resultCode == 1002 && data != null) {
            int position = data.getIntExtra("position", -1);
            int validationStatus = data.getIntExtra("validationStatus", -1);
            if (position != -1 && validationStatus != -1) {
                // The position indexes the recent adapter's data only.
                newFriendAdapter.getData().get(position).validationStatus = validationStatus;
                newFriendAdapter.notifyDataSetChanged();
                if (validationStatus == 1) {
                    // Passes result code 1002 to this activity's caller only when the new status
                    // is 1.
                    setResult(1002);
                }
            }
        }
    }
}
