/*
 * Checks the settings area under Robolectric. Each settings row opens its screen, and logout
 * clears the account and finishes the screen; on the next visit the logout button is hidden. About
 * opens the qualifications screen, and the permission screen shows only granted permissions as on
 * and sends a tap to the system app-details page. setUp logs out before each test, so only the
 * test that logs in runs with a user.
 */
package com.elritro.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.myinfo.MyInfoActivity;
import com.elritro.widget.SimpleSwitchItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
    }

    /**
     * Takes the next started activity from Robolectric's queue, so successive calls see successive
     * starts.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsOpenTheirScreensAndLogOut() {
        // Logs in with just an id and a token, enough for the logout button to be present.
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        activity.findViewById(R.id.ll_account).performClick();
        assertEquals(MyInfoActivity.class.getName(), next(activity));
        activity.findViewById(R.id.ll_permission).performClick();
        assertEquals(PermissionSetupActivity.class.getName(), next(activity));
        activity.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutActivity.class.getName(), next(activity));

        activity.findViewById(R.id.tv_logout).performClick();
        // After logout the account reports not logged in and user id 0.
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(0, AccountManager.getInstance().getUserID());
        assertTrue(activity.isFinishing());
        controller.destroy();

        // A fresh settings screen, opened while logged out, hides the logout button.
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(View.GONE, controller.get().findViewById(R.id.tv_logout).getVisibility());
        controller.destroy();
    }

    @Test
    public void aboutOpensTheQualifications() {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        about.get().findViewById(R.id.ll_quality).performClick();
        // Idles before reading the started activity.
        AppRun.idle(0);
        assertEquals(QualityActivity.class.getName(), next(about.get()));
        about.destroy();
        ActivityController<QualityActivity> quality = Robolectric.buildActivity(QualityActivity.class).setup();
        assertEquals("资质证照", ((TextView) quality.get().findViewById(R.id.tvTitle)).getText().toString());
        quality.destroy();
    }

    @Test
    public void permissionSetupShowsWhatIsGranted() {
        // Only the camera permission is granted, so the camera switch is on and the call-phone
        // switch is off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PermissionSetupActivity> controller = Robolectric.buildActivity(PermissionSetupActivity.class).setup();
        PermissionSetupActivity activity = controller.get();
        assertTrue(((SimpleSwitchItem) activity.findViewById(R.id.simple_permission_camera)).isChecked());
        assertFalse(((SimpleSwitchItem) activity.findViewById(R.id.simple_permission_call_phone)).isChecked());
        activity.findViewById(R.id.simple_permission_camera).performClick();
        AppRun.idle(0);
        // Tapping a permission switch opens the system application-details settings page.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        controller.destroy();
    }
}
