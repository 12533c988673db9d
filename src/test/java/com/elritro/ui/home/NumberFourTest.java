/*
 * Opens NumberFourActivity in each of its list modes, chosen by the coupon_page_source extra, and
 * checks the first row of its RecyclerView against canned replies. setUp resets the stub data and
 * logs in as user 7, and that id then appears in request parameters. firstRow() builds the
 * activity for a mode, idles while the list loads, asserts that the title shows the mode string
 * and returns the row at position 0. tearDown destroys the controller without a null check, so
 * every test must call firstRow at least once.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NumberFourTest {

    /**
     * Set by firstRow. Tests that switch modes destroy the earlier activity before calling
     * firstRow again.
     */
    private ActivityController<NumberFourActivity> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
    }

    @After
    public void tearDown() {
        AppRun.idle(0);
        controller.destroy();
    }

    /**
     * The mode string serves both as the extra and as the expected title. findViewByPosition
     * returns null if the list has not loaded.
     */
    private View firstRow(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberFourActivity.class)
                .putExtra("coupon_page_source", mode);
        controller = Robolectric.buildActivity(NumberFourActivity.class, intent).setup();
        AppRun.idle(400);
        NumberFourActivity activity = controller.get();
        assertEquals(mode, ((TextView) activity.findViewById(R.id.tv_tilte)).getText().toString());
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0);
    }

    /**
     * tv3 is the row's follow toggle, and its text shows the follow state.
     */
    private static String tv3(View row) {
        return ((TextView) row.findViewById(R.id.tv3)).getText().toString();
    }

    @Test
    public void followedShopsToggleTheirFollow() {
        AppRun.data("app/user/selectFollowShopList", "{\"errno\":0,\"data\":{\"list\":[{\"shopId\":\"8\","
                + "\"shopName\":\"青山艺术馆\",\"shopIntroduce\":\"数字藏品\",\"isFollow\":true}]}}");
        AppRun.data("app/user/cancelFollowShop", "{\"errno\":0,\"errmsg\":\"已取消关注\"}");
        AppRun.data("app/user/addFollowShop", "{\"errno\":0,\"errmsg\":\"关注成功\"}");
        View row = firstRow("关注店铺");
        assertNotNull(HomeViews.text(row, "青山艺术馆"));
        // Requests are matched by a path fragment. The list call sends user 7, page 1 and limit 10
        // in its query.
        assertEquals("userId=7&page=1&limit=10", AppRun.requests("selectFollowShopList").get(0).query);
        assertEquals("已关注", tv3(row));
        // The shop starts followed, so this click sends a cancel with shopId 8 and userId 7 in the
        // body.
        row.findViewById(R.id.tv3).performClick();
        AppRun.idle(300);
        assertEquals("shopId=8&userId=7", AppRun.requests("app/user/cancelFollowShop").get(0).body);
        // The row is read again from position 0 after the reply, so the assertion sees the view
        // the list shows now.
        row = ((RecyclerView) controller.get().findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0);
        assertEquals("关注", tv3(row));
        row.findViewById(R.id.tv3).performClick();
        AppRun.idle(300);
        // Now unfollowed, the second click sends exactly one follow request; only that count is
        // checked.
        assertEquals(1, AppRun.requests("app/user/addFollowShop").size());
    }

    @Test
    public void usersFansAndLikesEachReadTheirOwnList() {
        // The user list nests its items under follows and gives isFollow as the number 1, where
        // the shop list uses a boolean.
        AppRun.data("app/user/selectFollowUserList", "{\"errno\":0,\"follows\":{\"list\":[{\"followUid\":\"101\","
                + "\"nickName\":\"青山\",\"fansCount\":3,\"isFollow\":1}]}}");
        AppRun.data("app/user/cancelFollow", "{\"code\":200,\"msg\":\"已取消关注\"}");
        View row = firstRow("关注用户");
        // fansCount 3 is shown after a label prefix.
        assertEquals("粉丝:3", ((TextView) row.findViewById(R.id.tv2)).getText().toString());
        row.findViewById(R.id.tv3).performClick();
        AppRun.idle(300);
        // Cancelling a followed user sends only the uid, without the logged-in userId.
        assertEquals("uid=101", AppRun.requests("app/user/cancelFollow").get(0).body);
        controller.destroy();

        AppRun.data("app/user/selectFans", "{\"errno\":0,\"fansList\":{\"list\":[{\"uid\":\"102\",\"nickName\":\"小鹿\",\"isFollow\":0}]}}");
        // The follow reply fails with code 500, so the fan's row must still show the unfollowed
        // label after the click.
        AppRun.data("app/user/addFollow", "{\"code\":500,\"msg\":\"失败\"}");
        row = firstRow("我的粉丝");
        assertNotNull(HomeViews.text(row, "小鹿"));
        row.findViewById(R.id.tv3).performClick();
        AppRun.idle(300);
        assertEquals("uid=102", AppRun.requests("app/user/addFollow").get(0).body);
        assertEquals("关注", tv3(row));
        controller.destroy();

        // The likes mode has no toggle call; only the name in the row is checked.
        AppRun.data("app/user/selectLikeList", "{\"errno\":0,\"likeList\":{\"list\":[{\"nickName\":\"墨白\"}]}}");
        row = firstRow("你的赞");
        assertNotNull(HomeViews.text(row, "墨白"));
    }
}
