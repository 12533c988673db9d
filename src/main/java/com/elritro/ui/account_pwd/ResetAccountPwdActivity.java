/*
 * Resets the payment password of the logged-in user in two server calls: a GET that asks for an
 * SMS code, then a POST with that code and the new password. initViews shows the user's masked
 * phone and wires the back, get-code and confirm buttons to onClick. A successful code request
 * disables the get-code button and starts the countdown held in timer, which onDestroy cancels.
 * Input errors and server failures of the reset appear in the inline tvPwdMsg text, while
 * code-request outcomes are toasts.
 */
package com.elritro.ui.account_pwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.GetCodeCountDown;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 重置支付密码: an SMS code to the user's phone and a new password typed twice.
 */
public class ResetAccountPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText etCode;
    private EditText etAccountPwd;
    private EditText etRepeatPwd;
    private TextView tvGetCode;
    private TextView tvPwdMsg;
    /**
     * Drives the get-code button's countdown; it is built around tvGetCode in initViews and
     * cancelled in onDestroy.
     */
    private GetCodeCountDown timer;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ResetAccountPwdActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_reset_account_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Assumes a logged-in user, because getCurrentUser() is dereferenced directly. An empty
        // phone shows as blank text instead of being passed to mobileEncrypt.
        String mobilePhone = MyApplication.getApp().getCurrentUser().getMobilePhone();
        TextView tvPhone = findViewById(R.id.tv_account_phone);
        tvPhone.setText(TextUtils.isEmpty(mobilePhone) ? "" : UIhelper.mobileEncrypt(mobilePhone));
        etCode = findViewById(R.id.et_code);
        etAccountPwd = findViewById(R.id.etAccountPwd);
        etRepeatPwd = findViewById(R.id.etRepeatPwd);
        tvGetCode = findViewById(R.id.tv_get_code);
        timer = new GetCodeCountDown(tvGetCode);
        tvPwdMsg = findViewById(R.id.tv_pwd_msg);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes the ImmersionBar title-bar padding apply only once, even if this method
        // runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, findViewById(R.id.rl_title));
            isSetTitle = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_confirm:
                // Only the code is trimmed; the passwords go as typed, so spaces count toward the
                // six-character minimum and the equality check.
                resetAccountPwd(etCode.getText().toString().trim(), etAccountPwd.getText().toString(), etRepeatPwd.getText().toString());
                break;
        }
    }

    /**
     * Makes the inline message visible on every call, since resetAccountPwd hides it with
     * INVISIBLE before each request.
     */
    private void showMsg(String msg) {
        tvPwdMsg.setVisibility(View.VISIBLE);
        tvPwdMsg.setText(msg);
    }

    private void getCode() {
        displayLoadingPopup();
        // Sends no parameters, unlike the phone-binding screen, which posts the typed number; the
        // SMS target is left to the server.
        WonderfulOkhttpUtils.get().url(UrlFactory.getPhoneCodeByToken()).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                hideLoadingPopup();
                try {
                    JSONObject obj = new JSONObject(response);
                    // A missing code field reads as -1, so a body without one is treated as
                    // failure. An empty or missing message falls back to the generic network error
                    // text.
                    if (obj.optInt("code", -1) == 0) {
                        // The button stays disabled while the countdown runs, which keeps a second
                        // code request from being sent from here.
                        tvGetCode.setEnabled(false);
                        timer.start();
                        WonderfulToastUtils.showToast("获取成功");
                    } else {
                        String message = obj.optString("message");
                        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                    }
                } catch (Exception e) {
                    HMLog.i("getPhoneCodeByToken：" + e.getMessage());
                    WonderfulToastUtils.showToast("网络错误，请稍后重试");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                hideLoadingPopup();
                WonderfulToastUtils.showToast("网络错误，请稍后重试");
                // Calls the base callback only after the popup is hidden and the toast shown.
                super.onError(request, e);
            }
        });
    }

    /**
     * Checks run in order and only the first failure is shown: code, new password, the repeat, at
     * least 6 characters, then equality.
     */
    private void resetAccountPwd(String code, String pwd, String repeatPwd) {
        if (TextUtils.isEmpty(code)) {
            showMsg("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            showMsg("请输入支付密码");
            return;
        } else if (TextUtils.isEmpty(repeatPwd)) {
            showMsg("请再次输入支付密码");
            return;
        } else if (pwd.length() < 6 || repeatPwd.length() < 6) {
            showMsg("请输入6位以上支付密码");
            return;
        } else if (!pwd.equals(repeatPwd)) {
            showMsg("密码不同,请重新输入");
            return;
        }
        // INVISIBLE rather than GONE keeps the message's space in the layout, so the form does not
        // shift when an error appears.
        tvPwdMsg.setVisibility(View.INVISIBLE);
        displayLoadingPopup();
        // The repeat is checked only on the client; the server gets the code and one copy of the
        // password.
        WonderfulOkhttpUtils.post().url(UrlFactory.resetAccountPwd())
                .addParams("code", code)
                .addParams("newPassword", pwd)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        hideLoadingPopup();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The screen closes only on success. Any other code keeps the form
                            // open with the server's message shown inline, so the user can correct
                            // the input and confirm again.
                            if (obj.optInt("code", -1) == 0) {
                                WonderfulToastUtils.showToast("重置成功");
                                finish();
                            } else {
                                String message = obj.optString("message");
                                showMsg(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                            }
                        } catch (Exception e) {
                            HMLog.i("resetAccountPwd：" + e.getMessage());
                            showMsg("网络错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hideLoadingPopup();
                        showMsg("网络错误，请稍后重试");
                        super.onError(request, e);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by a successful code request; this runs after
        // super.onDestroy.
        timer.cancel();
    }
}
