/*
 * Robolectric tests of the phone-code login screen against AppRun's stub server. They cover
 * SMS-code login, refused logins, mnemonic login from a bottom sheet, and logout on an expired
 * token. Each test logs out, builds a fresh activity and stubs the login endpoints. It then checks
 * the recorded request bodies, the toasts, and what AccountManager holds.
 */
package com.elritro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.elritro.R;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginActivityTest {

    private ActivityController<PhoneCodeLoginActivity> controller;
    private PhoneCodeLoginActivity activity;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        controller = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Returns the most recent recorded request whose path equals the given one exactly, leading
     * slash included, or null when none was sent.
     */
    private StubServer.Request lastRequest(String path) {
        StubServer.Request found = null;
        for (StubServer.Request request : AppRun.server().requests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeLoginStoresTheUser() {
        AppRun.data("uc/mobile/code", "{\"code\":0}");
        AppRun.data("uc/login/phone", "{\"code\":0,\"data\":{\"id\":9,\"token\":\"tk9\",\"username\":\"Bo\"}}");
        type(R.id.et_phone, "13800001234");
        // The code request sends the phone as form field phone; afterwards the get-code button
        // stays disabled.
        activity.findViewById(R.id.tv_get_code).performClick();
        AppRun.idle(500);
        assertTrue(lastRequest("/uc/mobile/code").body.contains("phone=13800001234"));
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        type(R.id.et_code, "1234");
        // With the privacy box unchecked, the screen stops the login itself: it shows a toast and
        // sends no login request.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请同意隐私协议", ShadowToast.getTextOfLatestToast());
        assertNull(lastRequest("/uc/login/phone"));

        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        assertTrue(lastRequest("/uc/login/phone").body.contains("code=1234"));
        // The typed code goes out as form field code. The id and token from the answer are stored
        // in AccountManager, and the screen finishes.
        assertEquals(9, AccountManager.getInstance().getUserID());
        assertEquals("tk9", AccountManager.getInstance().getToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedLoginLeavesTheUserLoggedOut() {
        // A refused login with code 1 shows the server's message, keeps the user logged out and
        // leaves the screen open.
        AppRun.data("uc/login/phone", "{\"code\":1,\"message\":\"验证码错误\"}");
        type(R.id.et_phone, "13800001234");
        type(R.id.et_code, "0000");
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(activity.isFinishing());

        // With the stub data renewed, the same login gets the generic failure text instead of a
        // server message.
        AppRun.newData();
        activity.findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void mnemonicLoginThroughItsSheet() {
        // This endpoint answers with errno rather than code.
        AppRun.data("uc/login/mnemonic", "{\"errno\":0,\"data\":{\"id\":11,\"token\":\"tk11\"}}");
        activity.findViewById(R.id.tv_mnemonic_login).performClick();
        AppRun.idle(100);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("助记词");
        assertNotNull(sheet);
        // The how-to-get link opens a dialog, which is closed again before typing.
        sheet.getView().findViewById(R.id.tv_how_to_get).performClick();
        android.app.Dialog howToGet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("如何获取助记词", ((android.widget.TextView) howToGet.findViewById(R.id.tv_title)).getText().toString());
        howToGet.dismiss();
        ((EditText) sheet.getView().findViewById(R.id.et_private_key_or_mnemonic_words)).setText("apple  bean cat");
        // The agreement row is tapped to accept it before logging in.
        sheet.getView().findViewById(R.id.ll_agreement).performClick();
        sheet.getView().findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        // Spaces are stripped from the words before sending, so "apple  bean cat" goes out as
        // applebeancat.
        assertEquals("mnemonic=applebeancat", lastRequest("/uc/login/mnemonic").body);
        assertEquals(11, AccountManager.getInstance().getUserID());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void expiredTokenLogsOutAndOpensLoginFromTheApplication() {
        LoginManager.onLoginSuccess(new com.google.gson.Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", com.elritro.entity.User.class));
        // Answer code 4000 counts as an expired token; the logout and the login screen follow
        // after the idle.
        assertTrue(LoginManager.isTokenExpire(0, "{\"code\":4000}"));
        AppRun.idle(100);
        assertFalse(AccountManager.getInstance().isLogin());
        Application app = RuntimeEnvironment.getApplication();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started from the application, not from an Activity, which is why it
        // needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
