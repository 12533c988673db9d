/*
 * Drives MainActivity's home tab under Robolectric against canned server replies, and checks what
 * the nested OneFragment shows and where its buttons lead. Before each test, setUp resets the stub
 * data and logs out. It then loads replies for the category list, the first category's first
 * article page, the member menu resources and the announcement page. start() sets up the activity
 * and idles long enough for those replies to reach the views. The two fragment helpers walk from
 * the activity's RecommendFragment down to its child OneFragment, and that view is searched with
 * HomeViews.text.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.im.ImViews;
import com.elritro.ui.im.MyMessAgeNumberQrActivity;
import com.elritro.ui.login.PhoneCodeLoginActivity;
import com.elritro.ui.mall.MallLocationActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Kept so tearDown can destroy the last activity a test started. It is null when a test never
     * called start(); a test that starts twice destroys the first activity itself.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Runs once per class; each test only swaps the server's data in setUp.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        // Tests begin logged out, so the scan button leads to login unless a test logs in first.
        LoginManager.logout();
        AppRun.data("fs/app/app/article/getArticleCateList",
                "{\"code\":200,\"cates\":[{\"cateId\":1,\"cateName\":\"推荐\"},{\"cateId\":3,\"cateName\":\"艺术\"}]}");
        // The query is part of the key: only page 1 of category 1, the first category in the list
        // above, has an article. The home page must therefore request exactly that page first for
        // the article to show.
        AppRun.data("fs/app/app/article/getArticleList?cateId=1&page=1", "{\"code\":200,\"article\":{\"list\":["
                + "{\"articleId\":11,\"type\":2,\"title\":\"西湖晨雾\",\"nickName\":\"青山\",\"views\":5}]}}");
        // Three menu entries: two with business 1 and one with business 2. The first test expects
        // the business 2 entry to be missing and the other two to show.
        AppRun.data("data/resource/getResourceByMember", "{\"code\":200,\"data\":["
                + "{\"id\":\"1\",\"name\":\"优选藏品\",\"business\":1,\"sort\":\"2\"},"
                + "{\"id\":\"2\",\"name\":\"版权登记\",\"business\":1,\"sort\":\"1\",\"url\":\"https://portal.example/c\"},"
                + "{\"id\":\"3\",\"name\":\"后台入口\",\"business\":2,\"sort\":\"3\"}]}");
        AppRun.data("uc/announcement/page", "{\"code\":0,\"data\":{\"content\":[{\"title\":\"系统升级通知\"}]}}");
    }

    @After
    public void tearDown() {
        // Lets work that is already queued run before the activity is destroyed.
        AppRun.idle(0);
        if (controller != null) {
            controller.destroy();
        }
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached. The 800 ms idle then lets the stubbed replies land before any assertion.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(800);
        return controller.get();
    }

    /**
     * Returns the first child fragment of the given type, or null. Callers chain getView()
     * directly, so a missing fragment ends the test with a NullPointerException.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Searches only the activity's top-level fragments and returns null if no RecommendFragment
     * has been added.
     */
    private static RecommendFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                return (RecommendFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void homeShowsMenuCategoriesAndArticlesAndAsksLoginForScan() {
        MainActivity activity = start();
        OneFragment one = child(home(activity), OneFragment.class);
        View page = one.getView();
        // categories become tabs, the first category's articles show, the menu keeps business 1 items
        assertNotNull(HomeViews.text(page.findViewById(R.id.tab_layout), "艺术"));
        assertNotNull(HomeViews.text(page, "西湖晨雾"));
        assertNotNull(HomeViews.text(page, "优选藏品"));
        assertNotNull(HomeViews.text(page, "版权登记"));
        assertNull(HomeViews.text(page, "后台入口"));
        // A logged-out user asks for the menu with memberId=0. The menu call sends its parameters
        // in the URL query, while the announcement call sends pageNo 1 and pageSize 8 in the body.
        assertEquals("memberId=0", AppRun.requests("data/resource/getResourceByMember").get(0).query);
        assertEquals("pageNo=1&pageSize=8", AppRun.requests("uc/announcement/page").get(0).body);

        // With no user, the scan click starts PhoneCodeLoginActivity instead of the scanner. The
        // 100 ms idle gives that start time to happen.
        page.findViewById(R.id.ll_main_menu_scan_container).performClick();
        AppRun.idle(100);
        assertEquals(PhoneCodeLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedCategoriesShowWhenTheNextCallFails() {
        // The stub keeps each reply as a file under this directory, named after its path plus
        // .json.
        File data = AppRun.server().getDataDir();
        // Three categories replace setUp's two, so tabs taken from the saved copy can be told
        // apart from setUp's list.
        AppRun.data("fs/app/app/article/getArticleCateList", "{\"code\":200,\"cates\":[{\"cateId\":1,\"cateName\":\"江南记\"},"
                + "{\"cateId\":2,\"cateName\":\"北地行\"},{\"cateId\":3,\"cateName\":\"海上游\"}]}");
        // The first launch loads and keeps this list. Destroying it before the second start means
        // only the kept copy can supply these names later.
        start();
        controller.destroy();
        // Removing the reply file makes the second launch's category call fail, so any of the
        // three tabs seen afterwards must come from the first launch.
        assertTrue(new File(data, "fs/app/app/article/getArticleCateList.json").delete());

        // the cached tabs are built, then rebuilt when the call fails; the first page's articles still show
        View page = child(home(start()), OneFragment.class).getView();
        View tabs = page.findViewById(R.id.tab_layout);
        // Polls until the article appears, because the failed call rebuilds the tabs before the
        // first page's articles land.
        ImViews.await(() -> HomeViews.text(page, "西湖晨雾") != null);
        assertNotNull(HomeViews.text(page, "西湖晨雾"));
        assertNotNull(HomeViews.text(tabs, "江南记"));
        assertNotNull(HomeViews.text(tabs, "北地行"));
        assertNotNull(HomeViews.text(tabs, "海上游"));
    }

    @Test
    public void loggedInEntriesAndCityPickerResult() {
        // Logging in as user 7 before start makes the scan button open the scanner rather than the
        // login screen.
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        // The camera permission is granted up front, so the scan click goes straight to
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = start();
        RecommendFragment home = home(activity);
        View page = child(home, OneFragment.class).getView();
        ShadowActivity shadow = shadowOf(activity);

        page.findViewById(R.id.ll_main_menu_scan_container).performClick();
        AppRun.idle(100);
        assertEquals(CaptureActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // No idle is needed here: the QR-code entry starts its activity during the click.
        page.findViewById(R.id.ll_main_menu_code_container).performClick();
        assertEquals(MyMessAgeNumberQrActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The location label belongs to RecommendFragment's own view, not OneFragment's, and it
        // opens MallLocationActivity for a result.
        home.getView().findViewById(R.id.tv_location).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(MallLocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A RESULT_OK carrying location_city_name must write that name into the same label. The
        // city passed in comes back unchanged.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("location_city_name", "杭州市"));
        assertEquals("杭州市", ((TextView) home.getView().findViewById(R.id.tv_location)).getText().toString());
    }
}
