/*
 * Shows a titled description screen whose heading depends on the "type" extra it was started with.
 * initViews reads that extra and sets the title, and initImmersionBar hands the title bar to
 * ImmersionBar once.
 */
package com.elritro.ui.admission_ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;

public class CommonDescribeActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView       tv_title;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Comparing from the literal means a null extra just fails the test; an unknown or missing
        // type leaves tv_title's text as the layout set it.
        if ("ordering_information".equals(type)) {
            tv_title.setText("订购须知");
        } else if ("spots_description".equals(type)) {
            tv_title.setText("景点描述");
        }
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_common_describe;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle is inherited state, so this call happens at most once even if the hook runs
        // again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }

    @Override
    protected void loadData() {

    }
}
