package com.elritro.ui.im;

import android.os.Bundle;

import com.elritro.R;
import com.elritro.base.BaseActivity;

/**
 * Only sets the layout. Every lifecycle hook is empty, so no data is loaded.
 */
public class GroupQrCodeActivity extends BaseActivity {

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_group_qr_code;
    }
}
