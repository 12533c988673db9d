/*
 * Shows one switch per permission group (push notifications, storage, camera, phone state and
 * calling) that reflects whether the app holds it now. The switches are refreshed in onResume, so
 * the state is checked again each time the user comes back, for example after changing it in
 * system settings. Tapping a row grants nothing here: push opens the notification settings and the
 * other four open the app's own settings page.
 */
package com.elritro.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.common.util.PermissionUtil;
import com.elritro.utils.AppNavigateSettingUtils;
import com.elritro.widget.SimpleSwitchItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 权限设置
 */
public class PermissionSetupActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.simple_permission_push)
    public SimpleSwitchItem simplePush;
    @BindView(R.id.simple_permission_store)
    public SimpleSwitchItem simpleStore;
    @BindView(R.id.simple_permission_camera)
    public SimpleSwitchItem simpleCamera;
    @BindView(R.id.simple_permission_phone_state)
    public SimpleSwitchItem simplePhoneState;
    @BindView(R.id.simple_permission_call_phone)
    public SimpleSwitchItem simpleCallPhone;


    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionSetupActivity.class));

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_permission_setup;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void onResume() {
        // Running after super.onResume, on every resume rather than once in initViews, keeps the
        // switches in step with changes made outside the app.
        super.onResume();
        initPermissionStatus();
    }

    @OnClick({R.id.simple_permission_push,
            R.id.simple_permission_store,
            R.id.simple_permission_camera,
            R.id.simple_permission_phone_state,
            R.id.simple_permission_call_phone})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.simple_permission_push:
                // Push goes to toNotificationSetting, while the four runtime permissions fall
                // through to a single toSelfSetting call.
                AppNavigateSettingUtils.toNotificationSetting(PermissionSetupActivity.this);
                break;

            case R.id.simple_permission_store:
            case R.id.simple_permission_camera:
            case R.id.simple_permission_phone_state:
            case R.id.simple_permission_call_phone:

                AppNavigateSettingUtils.toSelfSetting(PermissionSetupActivity.this);
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes sure the title bar is passed to ImmersionBar only once per instance.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

    /**
     * 初始化权限开关状态
     */
    private void initPermissionStatus() {
        try {
            // areNotificationsEnabled reports whether the app may show notifications. Any
            // exception leaves the push switch unchanged, while the other switches are still
            // updated.
            if (NotificationManagerCompat.from(PermissionSetupActivity.this).areNotificationsEnabled()) {
                simplePush.setSwitchCheck(true);
            } else {
                simplePush.setSwitchCheck(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //读取或者写入其中之一权限获取了就算获取了存储权限
        if (PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionUtil.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            simpleStore.setSwitchCheck(true);
        } else {
            simpleStore.setSwitchCheck(false);
        }
        //摄像头权限
        if (PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
            simpleCamera.setSwitchCheck(true);
        } else {
            simpleCamera.setSwitchCheck(false);
        }
        //拨号权限
        if (PermissionUtil.hasPermission(Manifest.permission.CALL_PHONE)) {
            simpleCallPhone.setSwitchCheck(true);
        } else {
            simpleCallPhone.setSwitchCheck(false);
        }
        //电话状态权限
        if (PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            simplePhoneState.setSwitchCheck(true);
        } else {
            simplePhoneState.setSwitchCheck(false);
        }
    }
}
