/*
 * Hosts a MyWebView inside a screen with an optional title bar, controlled by two intent extras.
 * initViews reads the extras and hides the bar if asked, then builds the web view and adds it to
 * the container. The header shows the title extra when one is given, and otherwise the page title
 * reported when loading finishes. The back key walks the web view's history before closing the
 * screen, and onDestroy releases the web view.
 */
package com.elritro.base.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.widget.MyWebView;

public class BaseWebViewActivity extends BaseActivity {

    @BindView(R.id.webViewContainer)
    ViewGroup mContainer;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    protected MyWebView mMyWebView;
    protected String title = null;
    private Context context;
    private String TAG = "BaseWebViewActivity";

    public static final String KEY_WEBVIEW_TITLE = "webview_title";
    public static final String HIDE_TITLE = "hide_title";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        context = this;
        // The extra defaults to false, so the title bar stays visible unless the caller asks to
        // hide it.
        boolean hideTitle = getIntent().getBooleanExtra(HIDE_TITLE, false);
        title = getIntent().getStringExtra(KEY_WEBVIEW_TITLE);
        if (hideTitle) rlTitle.setVisibility(View.GONE);
        initWebView();
    }

    private void initWebView() {
        // An empty or absent extra leaves the header blank until the page callback fills it.
        if (!StringUtils.isEmpty(title)) tvTitle.setText(title);
        mMyWebView = new MyWebView(context);
        mMyWebView.setCallBack(new MyWebView.CallBack() {
            @Override
            public void onPageFinished(String title) {
                //获取不到标题时才从网页中获取
                if (StringUtils.isEmpty(BaseWebViewActivity.this.title)) tvTitle.setText(title);
            }
        });
        mContainer.addView(mMyWebView);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The flag makes rlTitle get the status-bar adjustment only once, even if this method runs
        // again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the screen is destroyed before initWebView ran.
        if (mMyWebView != null) mMyWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it steps back in page history and closes the screen only when
        // no history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMyWebView.canGoBack()) {
                mMyWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
