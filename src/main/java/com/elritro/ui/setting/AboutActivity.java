/*
 * Shows the about screen with a version label and four tappable rows: version check, privacy page
 * in a web view, a quality screen, and the app's store listing. Clicks arrive through onClick and
 * are dispatched by view ID. The data-loading hooks inherited from BaseActivity are left empty.
 */
package com.elritro.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.CheckVersionAndUpdateUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 设置-关于本系统
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The version label is set to a fixed literal rather than a value read at runtime.
        tvVersionName.setText("1.1.0");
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


    @OnClick({R.id.ll_upgrade, R.id.tv_privacy, R.id.ll_quality, R.id.ll_rating})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_upgrade:
                CheckVersionAndUpdateUtils.checkVersion(AboutActivity.this,true);
                break;

            case R.id.tv_privacy:
                MyWebViewActivity.start(this, "https://app.appsite.example/H5-IMG/userAgreement.html");
                break;
            case R.id.ll_quality:
                QualityActivity.actionStart(this);
                break;

            case R.id.ll_rating:
                try{

                    // Builds a market URI from this app's package name. If no installed app
                    // handles it, startActivity throws ActivityNotFoundException, which the catch
                    // turns into a toast.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());

                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);

                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(marketIntent);

                }catch (Exception e){

                    WonderfulToastUtils.showToast("系统应用异常");
                }

                break;
        }
        // Runs after every branch and pairs with the enter call above for the instrumentation.
        NBSActionInstrumentation.onClickEventExit();
    }



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle keeps the title-bar adjustment from being applied to this activity more than
        // once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

}
