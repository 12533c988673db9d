/*
 * Lists the settings entries and shows the logout button only while logged in. Account opens the
 * profile when logged in and the login flow otherwise. Permission setup and about open their own
 * screens. Logout calls LoginManager.logout, shows a toast and closes the screen.
 */
package com.elritro.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.manager.LoginManager;
import com.elritro.ui.myinfo.MyInfoActivity;
import com.elritro.utils.WonderfulToastUtils;

/**
 * 设置: account and security, permission setup, about, and logging out.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvLogout;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvLogout = findViewById(R.id.tv_logout);
        tvLogout.setOnClickListener(this);
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.ll_account).setOnClickListener(this);
        findViewById(R.id.ll_permission).setOnClickListener(this);
        findViewById(R.id.ll_about).setOnClickListener(this);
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
    protected void onResume() {
        super.onResume();
        // The login state is checked in onResume rather than initViews, so the button follows a
        // login made from here or from another screen when this one returns.
        tvLogout.setVisibility(MyApplication.getApp().isLogin() ? View.VISIBLE : View.GONE);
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
            case R.id.ll_account:
                // A logged-out user is sent to log in instead of to the profile. Once they return,
                // onResume shows the logout button if the login worked.
                if (MyApplication.getApp().isLogin()) {
                    MyInfoActivity.actionStart(this);
                } else {
                    LoginManager.startLogin(this);
                }
                break;
            case R.id.ll_permission:
                PermissionSetupActivity.start(this);
                break;
            case R.id.ll_about:
                AboutActivity.start(this);
                break;
            case R.id.tv_logout:
                LoginManager.logout();
                WonderfulToastUtils.showToast("已退出登录");
                // The screen closes right after logging out, so the logout button never has to be
                // hidden here.
                finish();
                break;
        }
    }
}
