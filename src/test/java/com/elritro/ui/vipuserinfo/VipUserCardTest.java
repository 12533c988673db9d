/*
 * Checks the VIP card on MainActivity's fifth tab against a stubbed showTag response, and the
 * theme result coming back from UserVipSettingActivity. The response is registered before
 * MainActivity is built; the tab is opened by clicking llFive, and then the card's texts and tag
 * count are read. Clicking img_theme must start the settings screen for a result, and delivering a
 * result with type "6" must change tv_star. logIn also deletes the Reservoir entry query_vip_info,
 * so no value stored under that key by an earlier test remains, and the controller field lets
 * @After destroy the activity.
 */
package com.elritro.ui.vipuserinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.elritro.R;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.home.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The VIP card on the Me tab: the partner record the server sends, and the theme chosen in the
 * settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VipUserCardTest {

    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void logIn() throws Exception {
        AppRun.newData();
        // Reservoir.delete declares a checked exception, which is why logIn declares throws
        // Exception.
        Reservoir.delete("query_vip_info");
        // messageNumber m7 is what tv_num is expected to show after its fixed prefix.
        AccountManager.getInstance().setUser(new Gson().fromJson(
                "{\"id\":7,\"username\":\"amy\",\"messageNumber\":\"m7\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
    }

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardShowsTheServerRecordAndTakesTheChosenTheme() {
        // sum 365 feeds tv_gravitational, detail feeds tv_position, and the two showTag entries
        // give two tag children and the joined description. start is 1 here, and tv_star is
        // expected to show the text for that value.
        AppRun.data("data/topicMember/showTag", "{\"code\":200,\"data\":{\"data\":{\"partnerFlag\":\"1\",\"sum\":365,"
                + "\"start\":1,\"detail\":\"画家\",\"showTag\":[{\"detail\":\"音乐\",\"total\":345},{\"detail\":\"旅行\",\"total\":20}]}}}");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(800);
        MainActivity main = controller.get();
        // The card lives on the fifth tab, so the tab is clicked before any of its views are read.
        main.findViewById(R.id.llFive).performClick();
        AppRun.idle(500);

        assertEquals("amy", text(main, R.id.tv_name));
        assertEquals("中韵号：m7", text(main, R.id.tv_num));
        assertEquals("中韵星值：365", text(main, R.id.tv_gravitational));
        assertEquals("画家", text(main, R.id.tv_position));
        assertEquals("白羊座", text(main, R.id.tv_star));
        // Tag details are joined with a plus sign in the order the server sent them, after a fixed
        // prefix: the music tag comes before the travel tag.
        assertEquals("*中韵星值=音乐+旅行", text(main, R.id.tv_desc));
        assertEquals(2, ((FlowTagLayout) main.findViewById(R.id.flowTagLayout)).getChildCount());

        main.findViewById(R.id.img_theme).performClick();
        // The theme click must start the settings activity for a result; the recorded entry
        // carries the intent and its request code.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserVipSettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        // receiveResult matches the intent to its recorded request code and calls
        // onActivityResult. The type extra is a String "6", and with it tv_star is expected to
        // change.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("type", "6"));
        assertEquals("巨蟹座", text(main, R.id.tv_star));
    }
}
