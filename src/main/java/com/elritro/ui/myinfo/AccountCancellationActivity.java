/*
 * First screen of account deletion, and it loads no data. Back closes it, and next opens the
 * verification screen. The obtainData, fillWidget and loadData hooks are left empty.
 */
package com.elritro.ui.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;

/**
 * 账号注销: what deleting the account means; next goes on to the identity check.
 */
public class AccountCancellationActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountCancellationActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.btn_account_cancellation_next).setOnClickListener(v -> {
            // The verification screen is started before this one finishes, so pressing back there
            // skips this explanation page.
            AccountCancellationVerifyActivity.start(this);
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
        // isSetTitle makes the title-bar offset apply only once, even if initImmersionBar runs
        // again for this activity.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, findViewById(R.id.rl_title));
            isSetTitle = true;
        }
    }
}
