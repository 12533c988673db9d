/*
 * Changes the payment password: on confirm it checks the three fields locally, showing only the
 * first problem in the message line, then posts the old and new password to the update endpoint. A
 * response with code 0 shows a toast and closes the screen; any other code, an unparsable body or
 * a network error keeps the screen open with the server message or a generic network error. The
 * reset link opens the reset screen instead.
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
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 修改支付密码: the old password and a new one typed twice; a forgotten one is reset instead.
 */
public class EditAccountPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText etOldPwd;
    private EditText etAccountPwd;
    private EditText etRepeatPwd;
    private TextView tvPwdMsg;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, EditAccountPwdActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_edit_account_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etOldPwd = findViewById(R.id.etOldPwd);
        etAccountPwd = findViewById(R.id.etAccountPwd);
        etRepeatPwd = findViewById(R.id.etRepeatPwd);
        tvPwdMsg = findViewById(R.id.tv_pwd_msg);
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_reset_password).setOnClickListener(this);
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
        // setTitleBar adjusts the title view for the status bar; the flag keeps that from
        // happening again when initImmersionBar runs more than once.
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
            case R.id.tv_confirm:
                // Texts are passed as typed, without trimming, so spaces count toward the length
                // and equality checks.
                updateAccountPwd(etOldPwd.getText().toString(), etAccountPwd.getText().toString(), etRepeatPwd.getText().toString());
                break;
            case R.id.tv_reset_password:
                ResetAccountPwdActivity.actionStart(this);
                break;
        }
    }

    private void showMsg(String msg) {
        tvPwdMsg.setVisibility(View.VISIBLE);
        tvPwdMsg.setText(msg);
    }

    /**
     * Checks run in order and only the first failure is shown: old password, new password, the
     * repeat, at least 6 characters, then equality.
     */
    private void updateAccountPwd(String oldPwd, String pwd, String repeatPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            showMsg("请输入原支付密码");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            showMsg("请输入新支付密码");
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
        // INVISIBLE rather than GONE keeps the message line's space, so the layout does not shift
        // between attempts.
        tvPwdMsg.setVisibility(View.INVISIBLE);
        displayLoadingPopup();
        // Only the old and new passwords are sent; the repeat was compared locally.
        WonderfulOkhttpUtils.post().url(UrlFactory.updateAccountPwd())
                .addParams("oldPassword", oldPwd)
                .addParams("newPassword", pwd)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        hideLoadingPopup();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A missing code defaults to -1, so a response without one counts as a
                            // failure.
                            if (obj.optInt("code", -1) == 0) {
                                WonderfulToastUtils.showToast("修改成功");
                                finish();
                            } else {
                                String message = obj.optString("message");
                                // Example: {"code":1,"message":""} shows the generic network
                                // message because the server text is empty.
                                showMsg(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                            }
                        } catch (Exception e) {
                            HMLog.i("updateAccountPwd：" + e.getMessage());
                            // A body that is not a JSON object ends here and shows the generic
                            // error.
                            showMsg("网络错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hideLoadingPopup();
                        showMsg("网络错误，请稍后重试");
                        // The parent's onError still runs after the screen has shown its own
                        // message.
                        super.onError(request, e);
                    }
                });
    }
}
