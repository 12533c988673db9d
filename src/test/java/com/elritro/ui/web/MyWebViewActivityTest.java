/*
 * Opens MyWebViewActivity through its static start methods from a bare host activity and checks
 * the address the web view loads, the title after the page finishes, and the shared text. open()
 * runs the given start call, takes the intent it recorded on the host, and builds the activity
 * from that intent. finishLoading plays the engine's part by calling the registered
 * WebViewClient's onPageFinished on the system web view inside MyWebView. The token holds a space,
 * so the expected address shows it percent-encoded as tok%207, appended after the page's own
 * query.
 */
package com.elritro.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.app.UrlFactory;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.widget.MyWebView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Web pages: the page address handed to the X5 view, the title, and sharing the link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    /**
     * Rebuilt in setUp before each test; it only serves as the context the start methods are
     * called from.
     */
    private Activity host;

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        // The space is there so the test proves the token is URL-encoded when it is added to the
        // address.
        AccountManager.getInstance().saveToken("tok 7");
    }

    /**
     * A Runnable lets each test pick which start overload to call; the intent it records on host
     * is consumed here.
     */
    private ActivityController<MyWebViewActivity> open(Runnable start) {
        start.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup();
    }

    /**
     * The page finishing, as the engine reports it. Without an X5 core the X5 view runs on the
     * system web view, here Robolectric's, which fetches nothing and gives its address as the
     * page title.
     */
    private static void finishLoading(MyWebView web) {
        // The cast holds only while MyWebView runs on the system web view, as its comment says;
        // getWebViewClient gives the client the activity registered.
        android.webkit.WebView system = (android.webkit.WebView) web.getView();
        shadowOf(system).getWebViewClient().onPageFinished(system, system.getUrl());
    }

    @Test
    public void loadsThePageWithTheTokenAndSharesTheLink() {
        // The page already has a query, id=3, so the token is expected to follow an ampersand
        // rather than a question mark.
        String page = UrlFactory.host + "h5/notice?id=3";
        ActivityController<MyWebViewActivity> controller = open(() -> MyWebViewActivity.start(host, page, "公告"));
        MyWebViewActivity activity = controller.get();
        // The web view is the first child of the container, not a view with its own id.
        MyWebView web = (MyWebView) ((ViewGroup) activity.findViewById(R.id.webViewContainer)).getChildAt(0);
        assertEquals(page + "&token=tok%207", web.getUrl());

        finishLoading(web);
        // The title given to start is kept after the page finishes, instead of being replaced by
        // the page title.
        assertEquals("公告", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        activity.findViewById(R.id.iv_share).performClick();
        // Runs work the share click posted to the main looper before the chooser intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the loaded address, token included.
        assertEquals(page + "&token=tok%207", send.getStringExtra(Intent.EXTRA_TEXT));
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutATitleThePageTitleIsShown() {
        String page = UrlFactory.host + "h5/about";
        // The boolean overload gives no title: rlTitle is expected to be gone, and tvTitle to take
        // web.getTitle(), which here is the address.
        ActivityController<MyWebViewActivity> controller = open(() -> MyWebViewActivity.start(host, page, true));
        MyWebViewActivity activity = controller.get();
        MyWebView web = (MyWebView) ((ViewGroup) activity.findViewById(R.id.webViewContainer)).getChildAt(0);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rlTitle).getVisibility());
        finishLoading(web);
        assertEquals(web.getTitle(), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        controller.pause().stop().destroy();
    }
}
