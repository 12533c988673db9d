/*
 * A dialog fragment that collects a promotion code and posts it to the bind endpoint. Clicks on
 * the close area and the confirm button reach onClick, which dismisses the dialog or starts
 * binding. Binding rejects an empty field, shows a loading dialog and sends the code as the form
 * parameter "promotionCode". The integer "code" field of the JSON reply decides the outcome: 0
 * shows success and dismisses, and any other value shows the server message or a generic failure
 * toast. Network errors and unparsable bodies also end in the failure toast.
 */
package com.elritro.ui.myinfo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.app.UrlFactory;
import com.elritro.common.base.dialog.BaseDialogFragment;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.WonderfulStringUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.elritro.widget.LoadingDialogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定邀请码的Dialog
 */

public class UserBindInviteDialog extends BaseDialogFragment {

    @BindView(R.id.et_promotion_code)
    public EditText etPromotionCode;

    /**
     * The context argument is not used; each call returns a new instance.
     */
    public static UserBindInviteDialog getInstance(Context context) {
        return new UserBindInviteDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_bind_invite_layout;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {

    }

    /**
     * Replaces the dialog window's default background with a transparent one, so only what the
     * inflated layout draws is visible.
     */
    @Override
    protected void initView() {
        //设置背景为透明
        (getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.fl_close_container, R.id.tv_invite_ok})
    public void onClick(View view) {
        // The enter and exit instrumentation calls bracket both click branches.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.fl_close_container:
                dismiss();
                break;
            case R.id.tv_invite_ok:
                bindPromotionCode();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 绑定邀请码
     */
    private void bindPromotionCode() {
        String etCode = etPromotionCode.getText().toString();
        // The check runs before the loading dialog is shown, so an empty field sends no request
        // and leaves nothing to close.
        if (WonderfulStringUtils.isEmpty(etCode)) {
            WonderfulToastUtils.showToast("请输入邀请码");
            return;
        }
        // Shown before the request and closed in both onError and onResponse, so each submission
        // opens and closes it once.
        LoadingDialogUtil.show(getContext());
        WonderfulOkhttpUtils.post()
                .url(UrlFactory.bindPromotionCode())
                .addParams("promotionCode", etCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        HMLog.i("UserBindInviteDialog error ：" + e.getMessage());
                        LoadingDialogUtil.close();
                        WonderfulToastUtils.showToast("绑定失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        HMLog.i("UserBindInviteDialog：" + response);
                        LoadingDialogUtil.close();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt returns 0 when "code" is missing or not numeric, so such a
                            // body takes the success branch.
                            if (jsonObject.optInt("code") == 0) {
                                WonderfulToastUtils.showToast("绑定成功");
                                // dismissAllowingStateLoss avoids the exception that dismiss()
                                // throws if the reply arrives after the fragment's state has been
                                // saved.
                                dismissAllowingStateLoss();
                            } else {
                                // optString returns an empty string when "message" is absent,
                                // which selects the generic failure text.
                                WonderfulToastUtils.showToast(TextUtils.isEmpty(jsonObject.optString("message")) ? "绑定失败" : jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            HMLog.i("UserBindInviteDialog：" + e.getMessage());
                            WonderfulToastUtils.showToast("绑定失败");
                        }
                    }
                });
    }
}
