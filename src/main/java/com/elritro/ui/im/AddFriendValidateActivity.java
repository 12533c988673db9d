/*
 * Shows one incoming friend request and lets the user accept or reject it. loadData reads the
 * FriendEntity and an optional list position from the launching intent, clears the stored
 * new-friend flag and fills in the avatar, name, number, phone and validation message. The accept
 * and reject handlers send the current user id and the partner id, plus an optional remark on
 * accept. On code 200 they return the launching intent to the caller with result code 1002, a
 * validationStatus of 1 or 2 and the position, then finish. Any other reply leaves the screen open
 * and shows the server's message.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.FriendEntity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 好友申请详情，进行同意/拒绝好友操作界面
 */
public class AddFriendValidateActivity extends BaseActivity
        implements View.OnClickListener {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ibSend)
    TextView ibSend;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.agreeApply)
    TextView agreeApply;
    @BindView(R.id.disagreeApply)
    TextView disagreeApply;
    /**
     * The request shown on screen, read in loadData from the intent extra under
     * KeyConstants.FRIEND_ENTITY and passed to both handlers.
     */
    private FriendEntity mFriendEntity;
    /**
     * The request's position in the caller's list, or -1 when the intent carries none; -1 is never
     * written back into the result.
     */
    private int position;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_add_friend_validate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These bound fields are dereferenced here, so binding must already have happened; the
        // clicks arrive in onClick below.
        ibBack.setOnClickListener(this);
        agreeApply.setOnClickListener(this);
        disagreeApply.setOnClickListener(this);

    }



    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // Opening a request clears the saved new-friend event flag.
        SharedPreferenceInstance.getInstance().saveNewFriendEvent(false);
        mFriendEntity = (FriendEntity) getIntent().getSerializableExtra(KeyConstants.FRIEND_ENTITY);
        position = getIntent().getIntExtra("position", -1);
        Glide.with(this)
                .load(mFriendEntity.avatar)
                .into(ivAvatar);
        tvName.setText(mFriendEntity.username);
        tvCode.setText("中韵号：" + mFriendEntity.messageNumber);
        tvPhone.setText("电话号码     " + mFriendEntity.mobilePhone);
        // A non-empty validation message is shown and ibSend made visible. Otherwise a hint built
        // from the username is shown, and ibSend is hidden but still takes up space, because
        // INVISIBLE is used rather than GONE.
        if (mFriendEntity.validationMessage != null && !mFriendEntity.validationMessage.isEmpty()) {
            tvMsg.setText(mFriendEntity.validationMessage);
            ibSend.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setHint(mFriendEntity.username + ":我是" + mFriendEntity.username);
            ibSend.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void fillWidget() {

    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.agreeApply:
                toGetFriendAgreeApply(position, mFriendEntity);
                break;
            case R.id.disagreeApply:
                toGetFriendDisagreeApply(position, mFriendEntity);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 同意申请
     */
    private void toGetFriendAgreeApply(int position, FriendEntity friendEntity) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        // partnerId falls back to id when selfId is 0. For example, selfId 0 with id 57 sends 57,
        // while selfId 12 sends 12.
        map.put("partnerId", friendEntity.selfId == 0 ? friendEntity.id : friendEntity.selfId);
        // The remark is read once, so edits made during the request don't change what onNext
        // stores. It is sent untrimmed and left out only when empty.
        String remark = etRemark.getText().toString();
        if (ObjectUtils.isNotEmpty(remark)) {
            map.put("remark", remark);
        }
        Subscription subscribe = RetrofitUtils.get()
                .create(ImApi.class)
                .toGetFriendAgreeApply(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.code == 200) {
                            WonderfulToastUtils.showToast("添加成功");
                            // The remark is copied onto the entity only after the server accepts.
                            if (ObjectUtils.isNotEmpty(remark)) friendEntity.remark = remark;
                            // The launching intent is reused as the result, so the caller gets
                            // back its own extras plus validationStatus 1 and, when known, the
                            // position.
                            Intent intent = getIntent();
                            intent.putExtra("validationStatus", 1);
                            if (position != -1) intent.putExtra("position", position);
                            // Accept and reject both use result code 1002; the caller tells them
                            // apart by validationStatus.
                            setResult(1002, intent);
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                });
        addSubscriptions(subscribe);
    }

    /**
     * 拒绝申请
     */
    private void toGetFriendDisagreeApply(int position, FriendEntity friendEntity) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        // Same partner id rule as on accept; no remark is sent with a rejection.
        map.put("partnerId", friendEntity.selfId == 0 ? friendEntity.id : friendEntity.selfId);
        Subscription subscribe = RetrofitUtils.get()
                .create(ImApi.class)
                .toGetFriendDisagreeApply(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.code == 200) {
                            WonderfulToastUtils.showToast("已拒绝");
                            Intent intent = getIntent();
                            // validationStatus 2 marks a rejection in the same result shape that
                            // acceptance uses.
                            intent.putExtra("validationStatus", 2);
                            if (position != -1) intent.putExtra("position", position);
                            setResult(1002, intent);
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                });
        addSubscriptions(subscribe);
    }


}
