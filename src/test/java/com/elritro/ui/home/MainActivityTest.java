/*
 * Checks MainActivity's bottom tabs, its back-press exit, saved shop links and the version check
 * under Robolectric. Before each test, setUp resets the stub data and logs out. start() builds the
 * activity from the package's launch intent, first asserting that the launcher points at
 * MainActivity, and then idles 300 ms. shown() reads the visible tab as the added, non-hidden
 * fragment in flContainer, and every tab assertion relies on it. tearDown destroys whichever
 * controller the test last held, so a test that restarts the activity destroys the earlier one
 * itself.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.im.ImHomeFragment;
import com.elritro.ui.login.PhoneCodeLoginActivity;
import com.elritro.ui.mall.MallNewFragment;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.utils.SharedPreferenceInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reassigned each time a test starts or rebuilds the activity. tearDown destroys only the
     * latest one.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Building from the launch intent also proves that the manifest makes MainActivity the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        AppRun.idle(300);
        return controller.get();
    }

    /**
     * Several tab fragments can be added to flContainer at once; the filter picks the one that is
     * added and not hidden. Returns null when no fragment matches.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.flContainer) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentsAndImNeedsLogin() {
        MainActivity activity = start();
        // RecommendFragment is the tab shown on launch.
        assertTrue(shown(activity) instanceof RecommendFragment);
        activity.findViewById(R.id.llShop).performClick();
        assertTrue(shown(activity) instanceof MallNewFragment);
        activity.findViewById(R.id.llFive).performClick();
        assertTrue(shown(activity) instanceof FiveFragment);
        // Switching tabs also marks the tab's row as selected, not only the fragment.
        assertTrue(activity.findViewById(R.id.llFive).isSelected());

        // Logged out: the IM tab and the publish button ask for a login; the one-click login
        // stand-in fails, so the SMS-code login opens.
        activity.findViewById(R.id.llIm).performClick();
        AppRun.idle(100);
        // A logged-out IM click leaves the previous tab showing and starts PhoneCodeLoginActivity
        // instead.
        assertTrue(shown(activity) instanceof FiveFragment);
        assertEquals(PhoneCodeLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_release_layout).performClick();
        AppRun.idle(100);
        assertEquals(PhoneCodeLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After login, the same two clicks show ImHomeFragment and open ReleaseActivity without
        // any idle.
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        activity.findViewById(R.id.llIm).performClick();
        assertTrue(shown(activity) instanceof ImHomeFragment);
        activity.findViewById(R.id.ll_release_layout).performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsKeepTheirFragmentsAfterRecreation() {
        // Shop is chosen before recreate, so the restored tab can be told apart from the default
        // one. After recreation, the restored fragments must still answer tab clicks.
        start().findViewById(R.id.llShop).performClick();
        controller.recreate();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof MallNewFragment);
        activity.findViewById(R.id.llFive).performClick();
        assertTrue(shown(activity) instanceof FiveFragment);
        activity.findViewById(R.id.llOne).performClick();
        assertTrue(shown(activity) instanceof RecommendFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The first press only shows the exit hint toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A second press more than two seconds later only repeats the hint.
        java.lang.reflect.Field last = MainActivity.class.getDeclaredField("lastPressTime");
        // lastPressTime is private, so reflection moves it back 2500 ms, past the two-second
        // window. The next press then counts as a first press again.
        last.setAccessible(true);
        last.setLong(activity, System.currentTimeMillis() - 2500);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This press comes right after the previous one, inside two seconds, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedShopLinkOpensTheShopOnce() {
        // A saved shop path opens ShopDetailActivity with the trailing 42 as shopid. The saved
        // path is then set to an empty string so it opens only once.
        SharedPreferenceInstance.getInstance().saveIntentPath("/h/shop/42");
        MainActivity activity = start();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("42", shop.getStringExtra("shopid"));
        assertEquals("", SharedPreferenceInstance.getInstance().getIntentPath());

        controller.destroy();
        // A goods path starts nothing, but it is cleared all the same.
        SharedPreferenceInstance.getInstance().saveIntentPath("/h/goods/42");
        activity = start();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SharedPreferenceInstance.getInstance().getIntentPath());

        // The path handed to actionStart opens its shop, once.
        MainActivity.actionStart(activity, "/h/shop/6001");
        // The intent started by actionStart carries the path, and a fresh activity is built from
        // it.
        Intent link = shadowOf(activity).getNextStartedActivity();
        controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        AppRun.idle(300);
        assertEquals("6001", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("shopid"));
        // After recreation the shop must not open again, so the path from the intent counts only
        // on its first use.
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void versionDialogOnlyWhenTheServerVersionDiffers() {
        Context context = RuntimeEnvironment.getApplication();
        // The installed versionName is set to 1.1.0, so the server's reply can either match it or
        // differ from it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.1.0";

        AppRun.data("uc/app/version", "{\"errno\":0,\"data\":{\"versionName\":\"1.1.0\"}}");
        start();
        AppRun.idle(500);
        // With equal versions, no dialog has been created even after the extra 500 ms idle.
        assertNull(ShadowDialog.getLatestDialog());
        controller.destroy();

        // A different versionName with a download URL must show the dialog.
        AppRun.data("uc/app/version", "{\"errno\":0,\"data\":{\"versionName\":\"1.2.0\",\"downloadUrl\":\"https://service.example/app.apk\"}}");
        start();
        AppRun.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
