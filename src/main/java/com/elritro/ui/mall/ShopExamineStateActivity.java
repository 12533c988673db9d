/*
 * Activity for the merchant onboarding review state. Its screen comes entirely from its layout,
 * and its only work is padding the title bar for the immersive status bar.
 */
package com.elritro.ui.mall;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;

/**
 *
 * 商家入驻审核状态
 */

public class ShopExamineStateActivity extends BaseActivity {




    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shop_examine_state;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle comes from BaseActivity; the guard keeps setTitleBar from being applied again
        // if initImmersionBar runs more than once.
        if (!isSetTitle) {
            isSetTitle = true;
            ImmersionBar.setTitleBar(this, rlTitle);
        }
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


}
