/*
 * Robolectric tests of the shop screen and the merchant application screen against AppRun's stub
 * server, with a user logged in through MallTestSupport. Each test stubs the answers, builds its
 * activity and waits. It then checks views, dialogs and what sent() collects from the recorded
 * requests. The class's qualifiers fix the screen size for all tests.
 */
package com.elritro.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ShopTest {

    /**
     * Destroyed in tearDown unless a test has already destroyed it and set it to null.
     */
    private ActivityController<?> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        MallTestSupport.login();
        AppRun.enableClicks();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Joins the query and body of every request matching the path end, each followed by a space. A
     * single request with query shopId=3 and nothing in its body gives "shopId=3 ".
     */
    private static String sent(String pathEnd) {
        StringBuilder sb = new StringBuilder();
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            sb.append(r.query).append(r.body).append(' ');
        }
        return sb.toString();
    }

    @Test
    public void shopShowsInfoAndProductsFollowsWithRewardAndFilters() {
        AppRun.data("app/shop/wx/shop/info/3", "{\"errno\":0,\"data\":{\"shopName\":\"瓷器店\",\"activityRewardTypeText\":\"关注送积分\"}}");
        // isFollow 0 makes the follow button read 关注.
        AppRun.data("app/user/checkFollowShop", "{\"errno\":0,\"data\":{\"isFollow\":0}}");
        AppRun.data("app/shop/wx/goods/list", MallTabTest.GOODS);
        AppRun.data("app/shop/wx/dict/listByMainId", "{\"errno\":0,\"data\":[{\"name\":\"全部\",\"value\":\"\"},{\"name\":\"藏品\",\"value\":\"1\"}]}");
        // A first follow with reward type 1 and value 10 shows a dialog containing 10积分.
        AppRun.data("app/shop/wx/user/addFollow",
                "{\"errno\":0,\"data\":{\"isFirstFollow\":true,\"activityItemVo\":{\"rewardType\":1,\"rewardValue\":\"10\"}}}");
        controller = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopid", "3")).setup();
        ShopDetailActivity activity = (ShopDetailActivity) controller.get();
        AppRun.idle(1000);
        assertEquals("瓷器店", ((TextView) activity.findViewById(R.id.tv_shopName)).getText().toString());
        assertEquals("关注", ((TextView) activity.findViewById(R.id.tv_follow)).getText().toString());
        assertTrue(MallTestSupport.texts(activity.findViewById(R.id.recycler)).contains("青花瓷"));
        assertTrue(sent("goods/list").contains("shopId=3"));

        activity.findViewById(R.id.tv_follow).performClick();
        AppRun.idle(800);
        assertEquals("shopId=3 ", sent("user/addFollow"));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertTrue(MallTestSupport.texts(reward.getWindow().getDecorView()).contains("10积分"));
        reward.dismiss();

        // The filter popup's list is not laid out on its own here, so it is measured and laid out
        // by hand before a view holder can be fetched.
        activity.findViewById(R.id.ll_screen).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView kinds = filter.getContentView().findViewById(R.id.mRecyclerView);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 400, 400);
        // Position 1 is the 藏品 kind with value 1, which reloads the goods with goodsType=1.
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.idle(800);
        assertTrue(sent("goods/list").contains("goodsType=1"));

        // a next page the server refuses is asked for again
        AppRun.data("app/shop/wx/goods/list", "{\"errno\":1}");
        // Both calls are refused with errno 1, and the second still asks for page 2, so a refused
        // page is not counted as loaded.
        activity.onLoadMoreRequested();
        AppRun.idle(500);
        activity.onLoadMoreRequested();
        AppRun.idle(500);
        List<StubServer.Request> pages = AppRun.requests("goods/list");
        assertTrue(pages.get(pages.size() - 1).query, pages.get(pages.size() - 1).query.contains("page=2"));
    }

    @Test
    public void shopLeftBeforeItsInfoArrives() {
        AppRun.data("app/shop/wx/shop/info/3", "{\"errno\":0,\"data\":{\"shopName\":\"瓷器店\",\"lconUrl\":\"http://127.0.0.1/logo.png\"}}");
        // The screen is created and destroyed at once, so the info answer, with its icon address,
        // arrives after destroy. Only one info request is made.
        controller = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopid", "3")).create().destroy();
        AppRun.idle(800);
        assertEquals(1, AppRun.requests("shop/info/3").size());
        // Cleared so that tearDown does not destroy it a second time.
        controller = null;
    }

    @Test
    public void merchantApplicationIsSentThenShowsReviewState() {
        AppRun.data("app/shop/wx/home/index", "{\"errno\":0,\"data\":{\"channel\":[{\"id\":\"5\",\"name\":\"数码\"}]}}");
        AppRun.data("app/shop/wx/shop/checkExistShop", "{\"errno\":0,\"data\":{\"approveStatus\":0}}");
        AppRun.data("app/shop/wx/shop/apply", "{\"errno\":0}");
        // The channel list from home/index supplies the shop type offered by the form.
        controller = Robolectric.buildActivity(ShopInActivity.class).setup();
        ShopInActivity activity = (ShopInActivity) controller.get();
        AppRun.idle(800);
        ((EditText) activity.findViewById(R.id.ed_shopName)).setText("瓷器店");
        ((TextView) activity.findViewById(R.id.tv_shopIntroduce)).setText("景德镇瓷器");
        ((EditText) activity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.ed_msg)).setText("你好");
        activity.findViewById(R.id.tv_in).performClick();
        AppRun.idle(800);
        String body = sent("shop/apply");
        // The application goes out as JSON with the name, the first channel's id 5 as shopTypeId,
        // and the contact phone as shopTel.
        assertTrue(body, body.contains("\"shopName\":\"瓷器店\"") && body.contains("\"shopTypeId\":\"5\"") && body.contains("\"shopTel\":\"13800000000\""));
        // After sending, the screen opens the review-state screen and finishes.
        Intent state = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopExamineStateActivity.class.getName(), state.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
