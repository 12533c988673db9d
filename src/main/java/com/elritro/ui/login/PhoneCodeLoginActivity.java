/*
 * Logs a user in with a phone number and an SMS code, or through a bottom sheet that takes a
 * mnemonic or a private key. Requesting a code posts the phone number; on a code 0 reply it
 * disables the code button and starts a GetCodeCountDown bound to it. Logging in checks the inputs
 * and the agreement box, then posts phone, code and push registration id. The JSON data object is
 * parsed into a User for LoginManager.onLoginSuccess. The sheet hands its input to LoginManager
 * and closes both itself and this screen through a shared callback. onDestroy cancels the
 * countdown.
 */
package com.elritro.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.common.callback.CommonCallBack;
import com.elritro.common.callback.PrivateKeyOrMnemonicWordsLoginCallBack;
import com.elritro.common.util.PrivateKeyOrMnemonicWordsLoginDialogFragment;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.GetCodeCountDown;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.elritro.widget.LoadingDialogUtil;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 验证码登录: phone and SMS code, or a mnemonic / private key through the login sheet.
 */
public class PhoneCodeLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CheckBox cbCheck;
    private GetCodeCountDown timer;
    /**
     * Assigned each time the sheet is shown, and read by the success callback to dismiss the
     * current sheet.
     */
    private PrivateKeyOrMnemonicWordsLoginDialogFragment loginDialogFragment;

    /**
     * The login may be asked for from the application context (token expiry), which needs a new
     * task to start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneCodeLoginActivity.class);
        // An activity context starts the screen in the caller's own task without extra flags.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        // The countdown is bound to the code button here and started only after a successful code
        // request.
        timer = new GetCodeCountDown(tvGetCode);
        cbCheck = findViewById(R.id.cb_check);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_user_privacy).setOnClickListener(this);
        findViewById(R.id.tv_mnemonic_login).setOnClickListener(this);
        findViewById(R.id.tv_private_key_login).setOnClickListener(this);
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
    public void onClick(View view) {
        // One listener serves all seven clickable views, told apart by id; ids not listed are
        // ignored.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tv_get_code:
                getCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_login:
                login(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
            case R.id.tv_user_agreement:
                LoginManager.userAgreement(this);
                break;
            case R.id.tv_user_privacy:
                LoginManager.userPrivacy(this);
                break;
            case R.id.tv_mnemonic_login:
                showLoginDialog("助记词");
                break;
            case R.id.tv_private_key_login:
                showLoginDialog("私钥");
                break;
        }
    }

    private void getCode(String phone) {
        // Only emptiness is checked before the request; any non-empty text is sent to the server
        // as the phone number.
        if (TextUtils.isEmpty(phone)) {
            WonderfulToastUtils.showToast("请输入手机号");
            return;
        }
        // The loading dialog is closed first in both the response and the error callback, so no
        // path leaves it open.
        LoadingDialogUtil.show(this);
        WonderfulOkhttpUtils.post().url(UrlFactory.getPhoneCode()).addParams("phone", phone).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtil.close();
                try {
                    JSONObject obj = new JSONObject(response);
                    // Success is code 0. A missing code reads as -1 and is treated as failure.
                    if (obj.optInt("code", -1) == 0) {
                        // The button is disabled before the countdown starts, so no second code
                        // can be requested while it runs.
                        tvGetCode.setEnabled(false);
                        timer.start();
                        WonderfulToastUtils.showToast("获取成功");
                    } else {
                        String message = obj.optString("message");
                        // An empty server message falls back to a generic network error text.
                        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                    }
                } catch (Exception e) {
                    HMLog.i("getPhoneCode：" + e.getMessage());
                    WonderfulToastUtils.showToast("网络错误，请稍后重试");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                LoadingDialogUtil.close();
                WonderfulToastUtils.showToast("网络错误，请稍后重试");
                // The base callback still runs after this screen's own handling.
                super.onError(request, e);
            }
        });
    }

    private void login(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            WonderfulToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            WonderfulToastUtils.showToast("请输入验证码");
            return;
        }
        // The agreement box is checked only on this path; the sheet path provides its own
        // agreement and privacy links.
        if (!cbCheck.isChecked()) {
            WonderfulToastUtils.showToast("请同意隐私协议");
            return;
        }
        LoadingDialogUtil.show(this);
        WonderfulOkhttpUtils.post().url(UrlFactory.phoneCodeLogin())
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("registeredId", TextUtils.isEmpty(MyApplication.registeredId) ? "" : MyApplication.registeredId)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtil.close();
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject data = obj.optJSONObject("data");
                            // Both code 0 and a non-null data object are needed; code 0 without
                            // data is shown as a failed login.
                            if (obj.optInt("code", -1) == 0 && data != null) {
                                // The data object is turned back into a string so Gson can map it
                                // onto User. Login state is left to LoginManager, and this screen
                                // only closes.
                                LoginManager.onLoginSuccess(new Gson().fromJson(data.toString(), User.class));
                                finish();
                            } else {
                                String message = obj.optString("message");
                                WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "登录失败" : message);
                            }
                        } catch (Exception e) {
                            HMLog.i("phoneCodeLogin：" + e.getMessage());
                            WonderfulToastUtils.showToast("登录失败");
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        LoadingDialogUtil.close();
                        WonderfulToastUtils.showToast("登录失败");
                        super.onError(request, e);
                    }
                });
    }

    /**
     * type is 助记词 or 私钥; a successful login closes the sheet and this screen.
     */
    private void showLoginDialog(String type) {
        // Shared by the mnemonic and private key paths. onError does nothing, so on failure the
        // sheet stays open for another try.
        CommonCallBack loginCallBack = new CommonCallBack() {
            @Override
            public void onSuccess() {
                loginDialogFragment.dismiss();
                finish();
            }

            @Override
            public void onError() {
            }
        };
        // getInstance gets the type so the sheet shows the matching label. Its callbacks route
        // input and agreement links through LoginManager with this activity as context.
        loginDialogFragment = PrivateKeyOrMnemonicWordsLoginDialogFragment.getInstance(this, type, new PrivateKeyOrMnemonicWordsLoginCallBack() {
            @Override
            public void onMnemonic(String content) {
                LoginManager.getMnemonic(content, loginCallBack);
            }

            @Override
            public void onPrivateKey(String content) {
                LoginManager.getPrivateKey(content, loginCallBack);
            }

            @Override
            public void onUserAgreement() {
                LoginManager.userAgreement(PhoneCodeLoginActivity.this);
            }

            @Override
            public void onUserPrivacy() {
                LoginManager.userPrivacy(PhoneCodeLoginActivity.this);
            }

            @Override
            public void onDismiss() {
            }
        });
        // The type string also serves as the fragment tag.
        loginDialogFragment.show(getSupportFragmentManager(), type);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from touching the code button after the screen is
        // destroyed.
        timer.cancel();
    }
}
