/*
 * Tests the payment-password screens (setting, changing and resetting) against the stub server.
 * Each test gives the server a canned reply with AppRun.data, types into the form, clicks confirm
 * and idles so the reply is handled. It then checks the form body the server recorded and how the
 * screen reacted. setUp resets the server data and logs in user 7 before every test, so the funds
 * flag read for "7" and the masked phone number both come from that login.
 */
package com.elritro.ui.account_pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.utils.SharedPreferenceInstance;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Payment password: set, change (checked by the old one) and reset (checked by an SMS code).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPwdActivityTest {

    /**
     * Called once before any test in the class, ahead of the per-test data reset in setUp.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Clears the canned replies, then logs out before logging in again, so no session carries
        // over from an earlier test.
        AppRun.newData();
        LoginManager.logout();
        // The id 7 is the key later passed to getFundsVerified, and the phone 13800001234 is what
        // the reset screen shows masked.
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\",\"mobilePhone\":\"13800001234\"}", User.class));
    }

    /**
     * Returns the first recorded request whose path matches exactly, or null if there is none;
     * assertNull relies on that null to prove nothing was sent.
     */
    private static StubServer.Request request(String path) {
        for (StubServer.Request request : AppRun.server().requests()) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setPasswordMarksFundsVerifiedAndAnswersTheCaller() {
        AppRun.data("uc/approve/transaction/password", "{\"code\":0,\"message\":\"设置成功\"}");
        Intent intent = new Intent().putExtra("type", "私钥");
        ActivityController<AccountPwdActivity> controller = Robolectric.buildActivity(AccountPwdActivity.class, intent).setup();
        AccountPwdActivity activity = controller.get();
        type(activity, R.id.etAccountPwd, "123456");
        type(activity, R.id.etRepeatPwd, "123456");
        // The request runs asynchronously, so the test idles 500 ms before checking what the
        // server received.
        activity.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(500);
        assertEquals("password=123456", request("/uc/approve/transaction/password").body);
        // A successful set stores the funds-verified flag as 1 under the logged-in user's id.
        assertEquals(1, SharedPreferenceInstance.getInstance().getFundsVerified("7"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The "type" extra given to the activity must come back unchanged in its result intent.
        assertEquals("私钥", shadowOf(activity).getResultIntent().getStringExtra("type"));
        controller.destroy();
    }

    @Test
    public void changePasswordChecksItsFieldsFirst() {
        AppRun.data("uc/approve/update/transaction/password", "{\"code\":0}");
        ActivityController<EditAccountPwdActivity> controller = Robolectric.buildActivity(EditAccountPwdActivity.class).setup();
        EditAccountPwdActivity activity = controller.get();
        type(activity, R.id.etOldPwd, "111111");
        type(activity, R.id.etAccountPwd, "222222");
        // The repeat field differs from the new password by its last digit, so the mismatch
        // message is expected.
        type(activity, R.id.etRepeatPwd, "222223");
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("密码不同,请重新输入", text(activity, R.id.tv_pwd_msg));
        // "2222" is short and also differs from "222222", yet the length message is the one shown,
        // so that check takes precedence.
        type(activity, R.id.etRepeatPwd, "2222");
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入6位以上支付密码", text(activity, R.id.tv_pwd_msg));
        AppRun.idle(100);
        // Neither failed check may reach the server.
        assertNull(request("/uc/approve/update/transaction/password"));

        type(activity, R.id.etRepeatPwd, "222222");
        activity.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(500);
        // The update request is sent only once both fields match with six digits, and the screen
        // then finishes.
        assertEquals("oldPassword=111111&newPassword=222222", request("/uc/approve/update/transaction/password").body);
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void resetPasswordWithTheSmsCode() {
        AppRun.data("uc/mobile/code/token", "{\"code\":0}");
        AppRun.data("uc/approve/reset/transaction/password", "{\"code\":1,\"message\":\"验证码错误\"}");
        ActivityController<ResetAccountPwdActivity> controller = Robolectric.buildActivity(ResetAccountPwdActivity.class).setup();
        ResetAccountPwdActivity activity = controller.get();
        // The phone number from setUp is shown with its middle four digits masked.
        assertEquals("138****1234", text(activity, R.id.tv_account_phone));
        activity.findViewById(R.id.tv_get_code).performClick();
        AppRun.idle(500);
        assertEquals("GET", request("/uc/mobile/code/token").method);
        // After the code request, which goes out as a GET, the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        type(activity, R.id.et_code, "9999");
        type(activity, R.id.etAccountPwd, "333333");
        type(activity, R.id.etRepeatPwd, "333333");
        activity.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(500);
        assertEquals("code=9999&newPassword=333333", request("/uc/approve/reset/transaction/password").body);
        // A reply with code 1 puts the server's message in the message view and leaves the screen
        // open.
        assertEquals("验证码错误", text(activity, R.id.tv_pwd_msg));
        assertFalse(activity.isFinishing());
        controller.destroy();
    }
}
