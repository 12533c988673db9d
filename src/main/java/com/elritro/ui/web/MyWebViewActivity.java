/*
 * Opens a web page in an in-app browser screen and lets the user share its address as plain text.
 * The static start helpers put the URL, plus an optional title or hide-title flag, into the
 * launching Intent. After the base class builds its views, init reads the URL back, passes it
 * through Utils.appendWebParams and loads it into mMyWebView. The share handler reuses that
 * processed url field, so it only has a value once init has run.
 */
package com.elritro.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.base.webview.BaseWebViewActivity;
import com.elritro.utils.Utils;

public class MyWebViewActivity extends BaseWebViewActivity {
    public static final String KEY_WEBVIEW_URL = "webview_url";
    public static final String KEY_WEBVIEW_TITLE = "webview_title";
    private String url;

    public static void start(Context context, String url) {
        // Passes an empty title, which the three-argument overload treats as no title, so no title
        // extra is added.
        start(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(KEY_WEBVIEW_URL, url);
        // Null or empty titles are left out of the Intent rather than stored as empty strings.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(KEY_WEBVIEW_TITLE, title);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String url, boolean hideTitle) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(KEY_WEBVIEW_URL, url);
        // This key is a bare literal, not one of the KEY_ constants, so readers must match the
        // exact spelling "hide_title".
        intent.putExtra("hide_title", hideTitle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // init runs after the base setup; if mMyWebView is still null then, no page is loaded but
        // url is still set for sharing.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_WEBVIEW_URL);
            // The stored url is the value after appendWebParams, so sharing sends the address with
            // those parameters, not the one passed to start.
            url = Utils.appendWebParams(url);
            if (mMyWebView != null) {
                mMyWebView.loadUrl(url);
            }
        }
    }

    @OnClick({R.id.iv_share})
    void toBack(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                // When url is null or empty, a short toast is shown and no share sheet opens.
                if(StringUtils.isEmpty(url)){
                    ToastUtils.showShort("链接不能为空");
                    return;
                }
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, url);
                // createChooser shows the system picker every time, titled with the share label.
                startActivity(Intent.createChooser(textIntent,"分享"));
                break;
        }
    }

}
