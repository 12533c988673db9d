/*
 * Binds a new phone number to the logged-in account in two POST calls: one sends the typed number
 * to get an SMS code, and the other sends the number with that code. actionStart passes the
 * current number as an extra, which initViews shows masked or as the unbound text. Clicks are
 * routed through onClick. A successful code request disables the get-code button and starts timer,
 * and a successful bind writes the number into the current user and hands that user to
 * AccountManager before closing. Every message is a toast.
 */
package com.elritro.ui.bind_phone;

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
import com.elritro.manager.AccountManager;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.GetCodeCountDown;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 绑定手机号: shows the bound phone and binds a new one checked by its SMS code.
 */
public class PhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key shared by actionStart and initViews.
     */
    private static final String MOBILE_PHONE = "mobilePhone";

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private GetCodeCountDown timer;

    public static void actionStart(Context context, String mobilePhone) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra(MOBILE_PHONE, mobilePhone);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String mobilePhone = getIntent().getStringExtra(MOBILE_PHONE);
        TextView tvCurrentPhone = findViewById(R.id.tv_current_phone);
        // A null or empty extra shows the unbound string; otherwise the number goes through
        // mobileEncrypt for display.
        tvCurrentPhone.setText(TextUtils.isEmpty(mobilePhone) ? getString(R.string.shell_phone_unbound) : UIhelper.mobileEncrypt(mobilePhone));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        timer = new GetCodeCountDown(tvGetCode);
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
                // Both buttons read the same trimmed phone field, so the code is requested for
                // whatever number is typed at that moment.
                getCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_confirm:
                changePhone(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    private void getCode(String phone) {
        // Only emptiness is checked here; the number's format is left to the server.
        if (TextUtils.isEmpty(phone)) {
            WonderfulToastUtils.showToast("请输入手机号");
            return;
        }
        displayLoadingPopup();
        WonderfulOkhttpUtils.post().url(UrlFactory.getPhoneCode()).addParams("phone", phone).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                hideLoadingPopup();
                try {
                    JSONObject obj = new JSONObject(response);
                    // A missing code field reads as -1, so a body without one counts as failure;
                    // an empty message falls back to the generic network error text.
                    if (obj.optInt("code", -1) == 0) {
                        // The button stays disabled while the countdown runs, so no second code
                        // request starts from it.
                        tvGetCode.setEnabled(false);
                        timer.start();
                        WonderfulToastUtils.showToast("获取成功");
                    } else {
                        String message = obj.optString("message");
                        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                    }
                } catch (Exception e) {
                    HMLog.i("getPhoneCode：" + e.getMessage());
                    WonderfulToastUtils.showToast("网络错误，请稍后重试");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                hideLoadingPopup();
                WonderfulToastUtils.showToast("网络错误，请稍后重试");
                super.onError(request, e);
            }
        });
    }

    /**
     * Checks the phone before the code, so when both are empty only the phone prompt is shown.
     */
    private void changePhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            WonderfulToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            WonderfulToastUtils.showToast("请输入验证码");
            return;
        }
        displayLoadingPopup();
        WonderfulOkhttpUtils.post().url(UrlFactory.changePhone())
                .addParams("phone", phone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        hideLoadingPopup();
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.optInt("code", -1) == 0) {
                                WonderfulToastUtils.showToast("绑定成功");
                                // The cached user is updated first, so AccountManager receives an
                                // object that already holds the new number and later reads of
                                // getCurrentUser() see it.
                                MyApplication.getApp().getCurrentUser().setMobilePhone(phone);
                                AccountManager.getInstance().setUser(MyApplication.getApp().getCurrentUser());
                                finish();
                            } else {
                                String message = obj.optString("message");
                                WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? "网络错误，请稍后重试" : message);
                            }
                        } catch (Exception e) {
                            HMLog.i("changePhone：" + e.getMessage());
                            WonderfulToastUtils.showToast("网络错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hideLoadingPopup();
                        WonderfulToastUtils.showToast("网络错误，请稍后重试");
                        super.onError(request, e);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by a successful code request.
        timer.cancel();
    }
}
