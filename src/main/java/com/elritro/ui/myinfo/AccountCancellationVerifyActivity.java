/*
 * Runs the identity check before account deletion. It shows the logged-in user's phone number,
 * lets the user request an SMS code after passing a captcha, and submits the typed code to delete
 * the account. Tapping the get-code view opens the captcha dialog, and a zero ret in its callback
 * triggers the code request. A successful request disables that view and starts a 90-second
 * countdown that re-enables it. Confirming sends the code; on a zero response code the session is
 * logged out and the success screen replaces this one. The countdown timer and captcha helper are
 * shared fields released in onDestroy.
 */
package com.elritro.ui.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3GeetestUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.sdk.logs.HMLog;
import com.elritro.ui.signup.SignUpContract;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.elritro.widget.LoadingDialogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号注销 -> 身份验证页面
 */
public class AccountCancellationVerifyActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_account_phone)
    TextView tvAccountPhone;
    @BindView(R.id.tv_account_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_account_verify_code)
    EditText etCode;

    private SignUpContract.PhonePresenter presenter;
    /**
     * Only one countdown runs at a time: startTimer cancels any existing one, and onFinish and
     * onDestroy clear it to null.
     */
    private CountDownTimer timer;
    private GT3GeetestUtils gt3GeeTestUtils;

    /**
     * Launches this screen with no extras; the phone number is read from the logged-in account,
     * not passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountCancellationVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_account_cancellation_verify;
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
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("身份验证");
        // Without a logged-in user there is no phone number to show or account to delete, so the
        // screen closes before getUser() is read.
        if (!AccountManager.getInstance().isLogin()) {
            this.finish();
            return;
        }

        tvAccountPhone.setText((AccountManager.getInstance().getUser().getMobilePhone()));
        gt3GeeTestUtils = new GT3GeetestUtils(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The isSetTitle flag makes the title bar adjustment apply only once, even if this method
        // runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @OnClick({R.id.tv_account_get_code, R.id.ibBack, R.id.btn_account_cancellation_ok})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Each bound id maps to one action: captcha then SMS code, back, or submit the typed code.
        // The empty-code check happens inside requestCancellation, not here.
        switch (view.getId()) {
            case R.id.tv_account_get_code:
                getCode();
                break;
            case R.id.ibBack:
                finish();
                break;
            case R.id.btn_account_cancellation_ok:
                String code = etCode.getText().toString();
                requestCancellation(code);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void getPhoneCodeByToken() {
        LoadingDialogUtil.show(this);
        // Requests the SMS code for the logged-in user. The loading dialog is closed first on
        // every response and error path.
        WonderfulOkhttpUtils.get().url(UrlFactory.getPhoneCodeByToken()).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtil.close();
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.optInt("code");
                    // A response code of 0 means success. The get-code view then stays disabled
                    // for 90 * 1000 = 90000 ms, until the countdown's onFinish re-enables it.
                    if (code == 0) {
                        gt3GeeTestUtils.dismissGeetestDialog();
                        tvGetCode.setEnabled(false);
                        startTimer(90 * 1000);
                        WonderfulToastUtils.showToast("获取成功");
                    } else {
                        String message = obj.optString("message");
                        // Shows the server's message, falling back to a generic network error when
                        // the message is missing or empty.
                        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                    }
                } catch (Exception e) {
                    HMLog.i("getPhoneCodeByToken：" + e.getMessage());
                    WonderfulToastUtils.showToast("网络错误，请稍后重试");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                LoadingDialogUtil.close();
                WonderfulToastUtils.showToast("网络错误，请稍后重试");
                super.onError(request, e);
            }
        });
    }

    private void requestCancellation(String code) {
        // An empty input is rejected locally, so no request is sent and no loading dialog is
        // shown.
        if (TextUtils.isEmpty(code)) {
            WonderfulToastUtils.showToast("请输入验证码");
            return;
        }
        LoadingDialogUtil.show(this);
        WonderfulOkhttpUtils.get().url(UrlFactory.accountCancellation()).addParams("code", code).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtil.close();
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.optInt("code");
                    // Logout runs before the success screen opens. This activity then finishes so
                    // back navigation does not return to the verification step.
                    if (code == 0) {
                        LoginManager.logout();
                        AccountCancellationSuccessActivity.start(AccountCancellationVerifyActivity.this);
                        AccountCancellationVerifyActivity.this.finish();
                    } else {
                        String message = obj.optString("message");
                        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                    }
                } catch (Exception e) {
                    HMLog.i("requestCancellation：" + e.getMessage());
                    WonderfulToastUtils.showToast("网络错误，请稍后重试");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                LoadingDialogUtil.close();
                WonderfulToastUtils.showToast("网络错误，请稍后重试");
                super.onError(request, e);
            }
        });
    }

    /**
     * Recreated on each getCode call; the listener dismisses whichever dialog is current.
     */
    private TCaptchaDialog dialog;
    private TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // getInt throws when ret is absent. That exception is caught below and only
                // printed, leaving the dialog as it is.
                int ret = jsonObject.getInt("ret");
                // Only ret 0 proceeds to the SMS request; every other value just dismisses the
                // captcha dialog when one exists.
                if (ret == 0) {
                    getPhoneCodeByToken();
                } else if (ret == -1001) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void getCode() {
        // Each tap builds a fresh captcha dialog that reports its result through listener.
        dialog = new TCaptchaDialog(this, "2031827463", listener, null);
        dialog.show();
    }

    private void startTimer(long time) {
        // Cancelling first keeps two countdowns from writing to the same view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds: with 89999 ms left, the label ends in
                // (89).
                tvGetCode.setText(getResources().getString(R.string.re_send) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取短信校验码");
                tvGetCode.setEnabled(true);
                // Clearing the field lets later checks in startTimer and onDestroy see that no
                // countdown is running.
                timer.cancel();
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer's callbacks touch tvGetCode, so the timer is stopped when the screen is
        // destroyed; the captcha helper is released too.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (gt3GeeTestUtils != null) {
            gt3GeeTestUtils.destory();
        }
    }
}
