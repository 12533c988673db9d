package com.elritro.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView with JavaScript and DOM storage on. Links open inside it; when a page has loaded its
 * title goes to the CallBack. setHtmlData shows an HTML fragment scaled to the screen width.
 */
public class MyWebView extends WebView {
    private CallBack mCallBack;

    public interface CallBack {
        void onPageFinished(String title);
    }

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode fits pages that set no viewport of their own to the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mCallBack != null) {
                    mCallBack.onPageFinished(view.getTitle());
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Images in the fragment are kept within the screen width.
     */
    public void setHtmlData(String html) {
        // A null html gives an empty body rather than the text "null".
        String page = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
        // With a null base URL, relative links and image paths in the fragment resolve against no
        // site, so only absolute URLs load.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
