/*
 * Tests the me tab of MainActivity. Each test sets login state and stub replies, openMeTab builds
 * the activity, taps the fifth tab and idles, and the checks read texts and the next started
 * intent. setUp logs out and deletes the cached vip entry so one test's vip data cannot change
 * another's layout; the partner test writes that entry itself. tearDown destroys the controller,
 * so every test must call openMeTab.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.QueryVipEntity;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.login.PhoneCodeLoginActivity;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.myinfo.MyAppointmentActivity;
import com.elritro.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FiveFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.newData();
        LoginManager.logout();
        Reservoir.delete("query_vip_info");
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private View openMeTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.llFive).performClick();
        AppRun.idle(500);
        // Returns the root of the tab's views; the tests read views through the activity instead.
        return activity.findViewById(R.id.llMyinfo).getRootView();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Class name of the next started activity, or null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void meTabShowsTheAccountAndOpensItsScreens() {
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\",\"username\":\"Ann\"}", User.class));
        // The security-setting reply overrides the login name and supplies the phone, shown with
        // only the first three and last four digits.
        AppRun.data("uc/approve/security/setting", "{\"errno\":0,\"data\":{\"username\":\"Ann2\",\"mobilePhone\":\"13800001234\"}}");
        // Member data supplies the promotion code, the level-one count and the number shown after
        // a prefix.
        AppRun.data("data/member/queryMemberByToken", "{\"errno\":0,\"data\":{\"promotionCode\":\"PC1\",\"firstLevel\":3,\"secondLevel\":4,\"messageNumber\":\"888\"}}");
        openMeTab();
        assertEquals("Ann2", text(R.id.tvNickName));
        assertEquals("138****1234", text(R.id.tvAccount));
        assertEquals("中韵号：888", text(R.id.tv_num));
        assertEquals("PC1", text(R.id.tvMyPromotionCode));
        assertEquals("3", text(R.id.tvLevelOneCount));

        // Drops intents started while the tab opened, so the reads below see only these clicks.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.tv_need_pay).performClick();
        // ButterKnife's click debounce is released by a main-looper message.
        AppRun.idle(0);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The need-pay shortcut opens the order list on tab index 1.
        assertEquals(1, orders.getIntExtra("index", -1));
        activity.findViewById(R.id.layout12).performClick();
        Intent follows = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumberFourActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals("关注用户", follows.getStringExtra("coupon_page_source"));
        activity.findViewById(R.id.llSettings).performClick();
        assertEquals(SettingActivity.class.getName(), next());
        RecyclerView grid = activity.findViewById(R.id.recycler_jingang_view);
        // The first cell of the shortcut grid opens the appointment screen.
        grid.getChildAt(0).performClick();
        assertEquals(MyAppointmentActivity.class.getName(), next());
    }

    @Test
    public void loggedOutShortcutsAskForLogin() {
        openMeTab();
        assertEquals("登录/注册", text(R.id.tvNickName));
        shadowOf(activity).clearNextStartedActivities();
        // When logged out, the shortcut opens the phone-code login instead of its own screen.
        activity.findViewById(R.id.tv_all).performClick();
        AppRun.idle(100);
        assertEquals(PhoneCodeLoginActivity.class.getName(), next());
    }

    @Test
    public void partnerSeesTheVipCard() throws Exception {
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\",\"username\":\"Ann\"}", User.class));
        QueryVipEntity.DataEntity vip = new Gson().fromJson("{\"partnerFlag\":\"1\",\"sum\":5,\"start\":0,\"detail\":\"画家\"}", QueryVipEntity.DataEntity.class);
        // A cached vip entry with partner flag 1 makes the tab hide the plain info header and show
        // the vip card.
        Reservoir.put("query_vip_info", vip);
        openMeTab();
        assertEquals(View.GONE, activity.findViewById(R.id.llMyinfo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_top2).getVisibility());
        assertEquals("中韵星值：5", text(R.id.tv_gravitational));
        assertEquals("金牛座", text(R.id.tv_star));
        assertEquals("Ann", text(R.id.tv_name));
    }
}
