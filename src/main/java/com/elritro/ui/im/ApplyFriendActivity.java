/*
 * Lets the user send a friend request with an optional validation message and remark. A tap on
 * ibSend builds the request from the current user id, the partnerId extra of the launching intent
 * and the two trimmed fields. Once the server replies, the screen closes whatever the code.
 */
package com.elritro.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加好友验证界面
 */
public class ApplyFriendActivity extends BaseActivity {
    @BindView(R.id.etApplyInfo)
    EditText etApplyInfo;
    @BindView(R.id.etRemark)
    EditText etRemark;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.apply_friends;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ibBack, R.id.ibSend})
    void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibSend:
                toSendApplyFriend();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 发送好友请求
     */
    private void toSendApplyFriend() {
        displayLoadingPopup();
        // A capacity of 4 covers the most keys this map can hold: id, partnerId and the two
        // optional fields.
        ArrayMap<String, Object> map = new ArrayMap<>(4);
        map.put("id", AccountManager.getInstance().getUserID());
        // A missing partnerId extra sends 0.
        map.put("partnerId", getIntent().getIntExtra("partnerId", 0));
        String applyInfo = etApplyInfo.getText().toString().trim();
        // Fields that are empty after trimming are left out of the request instead of being sent
        // as empty strings.
        if (!applyInfo.isEmpty()) map.put("validationMessage", applyInfo);
        String remark = etRemark.getText().toString().trim();
        if (!remark.isEmpty()) map.put("remark", remark);
        Subscription subscribe = RetrofitUtils.get()
                .create(ImApi.class)
                .toGetApplyFriend(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Void>>() {
                    @Override
                    public void onCompleted() {
                        // The popup is closed both on completion and on error.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the popup, so the screen stays open and the
                        // user can send again.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.code == 200) {
                            WonderfulToastUtils.showToast("添加成功，等待对方通过");
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                        // Any server reply, success or not, closes the screen after the toast.
                        finish();
                    }
                });
        addSubscriptions(subscribe);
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
}
