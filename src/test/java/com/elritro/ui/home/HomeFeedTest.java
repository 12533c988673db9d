/*
 * Tests the home feed inside MainActivity. setUp stubs one category and its first page of two
 * articles, and start builds the activity and idles. page and list dig through nested fragment
 * managers to reach a page under RecommendFragment and its resumed HomeBottomFragment list. Stub
 * keys include the query string, so each page number needs its own entry. The tests check which
 * taps start activities, that the follow page stays empty and silent when logged out, and that
 * load more appends page 2 while refresh returns to page 1.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.login.PhoneCodeLoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private static final String API = "fs/app/app/article/";
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        AppRun.data(API + "getArticleCateList", "{\"code\":200,\"cates\":[{\"cateId\":1,\"cateName\":\"推荐\"}]}");
        AppRun.data(API + "getArticleList?cateId=1&page=1", "{\"code\":200,\"article\":{\"list\":["
                + "{\"articleId\":11,\"type\":2,\"title\":\"西湖晨雾\"},{\"articleId\":12,\"type\":1,\"title\":\"市集\"}]}}");
    }

    @After
    public void tearDown() {
        // Pending main-looper work is run before the activity is destroyed.
        AppRun.idle(0);
        controller.destroy();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(800);
    }

    /**
     * Searches only the children of the RecommendFragment tab, returning the first child of the
     * given type, or null when none is attached.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof RecommendFragment) {
                for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(fragment)) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    private static ViewGroup list(Fragment page) {
        for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
            // Only a resumed HomeBottomFragment counts, so the visible list is picked when several
            // are attached; null when none is resumed.
            if (fragment instanceof HomeBottomFragment && fragment.isResumed()) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void categoryListOpensVideosAndFollowPageShowsFollowedArticles() {
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        AppRun.data(API + "getArticleFollowList?cateId=1&page=1", "{\"code\":200,\"article\":{\"list\":["
                + "{\"articleId\":21,\"type\":2,\"title\":\"关注的人发的视频\"}]}}");
        start();
        Fragment one = page(OneFragment.class);
        ViewGroup articles = list(one);
        HomeViews.item(articles, "市集").performClick();
        // A type 1 article starts nothing when tapped, while the type 2 one below opens the video
        // player.
        assertNull(shadowOf(one.getActivity()).getNextStartedActivity());
        HomeViews.item(articles, "西湖晨雾").performClick();
        Intent video = shadowOf(one.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The extras carry article 11 and category 1 under keys ending in -1.
        assertEquals(11L, video.getLongExtra("articleId-1", 0));
        assertEquals(1L, video.getLongExtra("cateId-1", 0));

        Fragment follow = page(FollowFragment.class);
        // When logged in, the follow page loads its own endpoint for the same category and page.
        assertNotNull(HomeViews.text(list(follow), "关注的人发的视频"));
    }

    @Test
    public void loggedOutFollowPageAsksForLogin() {
        start();
        Fragment follow = page(FollowFragment.class);
        assertEquals(View.VISIBLE, follow.getView().findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, follow.getView().findViewById(R.id.ll_follow).getVisibility());
        // When logged out, no follow request is sent at all.
        assertTrue(AppRun.requests("getArticleFollowList").isEmpty());
        follow.getView().findViewById(R.id.tv_login).performClick();
        AppRun.idle(100);
        assertEquals(PhoneCodeLoginActivity.class.getName(),
                shadowOf(follow.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() {
        AppRun.data(API + "getArticleList?cateId=1&page=2", "{\"code\":200,\"article\":{\"list\":["
                + "{\"articleId\":13,\"type\":1,\"title\":\"第二页\"}]}}");
        start();
        Fragment one = page(OneFragment.class);
        SmartRefreshLayout refresh = one.getView().findViewById(R.id.s_refresh);
        refresh.autoLoadMore();
        // The load-more trigger is animated, so the main looper is advanced two seconds before
        // AppRun idles for the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.idle(500);
        RecyclerView articles = (RecyclerView) list(one);
        assertNotNull(HomeViews.text(articles, "市集"));
        // Scrolling to the third position binds the appended row so its text can be found.
        articles.scrollToPosition(2);
        AppRun.idle(100);
        assertNotNull(HomeViews.text(articles, "第二页"));
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.idle(500);
        // After refresh the list holds only page 1's two articles. The third getArticleList
        // request, index 2, is the refresh asking for page 1 again, after the first load and page
        // 2.
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals("cateId=1&page=1", AppRun.requests("getArticleList").get(2).query);
    }
}
