/*
 * Final screen after the account is deleted. The only control it wires is the done button, which
 * opens the home screen and then finishes this one; the data hooks stay empty.
 */
package com.elritro.ui.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.ui.home.MainActivity;

/**
 * 注销成功: the account is deleted and logged out; done returns to the home screen.
 */
public class AccountCancellationSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountCancellationSuccessActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_account_cancellation_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Finishing after starting home takes this page off the back stack, so back from home
            // does not come here again.
            MainActivity.actionStart(this);
            finish();
        });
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
        // The title bar is offset only once; the flag is set after the first call.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, findViewById(R.id.rl_title));
            isSetTitle = true;
        }
    }
}
