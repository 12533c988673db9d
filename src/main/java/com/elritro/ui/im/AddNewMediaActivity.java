/*
 * Supplies only its layout to BaseActivity; each other hook it overrides is empty, so the screen
 * shows the layout as is.
 */
package com.elritro.ui.im;

import android.os.Bundle;

import com.elritro.R;
import com.elritro.base.BaseActivity;

public class AddNewMediaActivity extends BaseActivity {




    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_add_new_media;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }



}
