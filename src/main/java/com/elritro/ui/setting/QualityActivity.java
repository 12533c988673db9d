/*
 * Static screen for the app's qualifications. Its back button closes it, and its data hooks are
 * empty.
 */
package com.elritro.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;

/**
 * 资质证照: the app's qualifications, reached from About.
 */
public class QualityActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, QualityActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_quality;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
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
            // isSetTitle makes the title-bar offset apply only once; the flag is set after the
            // first call, so later calls skip it.
            ImmersionBar.setTitleBar(this, findViewById(R.id.rl_title));
            isSetTitle = true;
        }
    }
}
