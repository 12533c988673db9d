/*
 * Exercises the profile screens reached from the Me tab under Robolectric with a stub server:
 * navigation from the profile hub, phone rebinding, nickname change, invitation records,
 * appointment cancellation, binding an invitation code, revealing the private key, account
 * deletion and face verification. setUp resets the stub data and logs in user 7 with phone
 * 13800001234, which the phone and deletion screens read back. Each test sets the stub answer for
 * its paths, opens its activity with its own controller, acts on views and idles until requests
 * finish. It then checks the exact request through request() and the resulting text, stored user
 * or next screen, and destroys its controllers itself since there is no teardown.
 */
package com.elritro.ui.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.account_pwd.EditAccountPwdActivity;
import com.elritro.ui.bind_phone.PhoneActivity;
import com.elritro.ui.home.FiveFragment;
import com.elritro.ui.home.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The "my info" screens of the Me tab: profile hub, nickname, invitation records, appointments,
 * invitation code, private key / mnemonic, account deletion and real-name verification.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        // Logs in user 7 with token t7, name Ann and phone 13800001234; AccountManager then holds
        // this user, and the phone and nickname tests check it being updated in place.
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\",\"username\":\"Ann\",\"mobilePhone\":\"13800001234\"}", User.class));
    }

    /**
     * Returns the last recorded request whose path equals path exactly, leading slash included, or
     * null if none; tests use that null to show a step never reached the server.
     */
    private static StubServer.Request request(String path) {
        StubServer.Request found = null;
        for (StubServer.Request request : AppRun.server().requests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /**
     * Clicks the view and returns the intent of the next activity it started, or null when the
     * click opened nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's click debounce is released by a main-looper message.
        AppRun.idle(0);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what this click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoShowsTheSettingsAndOpensItsScreens() {
        AppRun.data("uc/approve/security/setting", "{\"errno\":0,\"data\":{\"username\":\"Ann\",\"mobilePhone\":\"13800001234\",\"realAuditing\":0,\"fundsVerified\":1}}");
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class).setup();
        MyInfoActivity activity = controller.get();
        AppRun.idle(500);
        // The hub rows are checked one click at a time, since each click() consumes the intent it
        // returns.
        assertEquals(FaceVerifyActivity.class.getName(), click(activity, R.id.llIdCard).getComponent().getClassName());
        // The phone intent is kept to open PhoneActivity below with the same extras the hub sent.
        Intent phone = click(activity, R.id.llPhone);
        assertEquals(PhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(EditAccountPwdActivity.class.getName(), click(activity, R.id.llAccountPwd).getComponent().getClassName());
        assertEquals(ModifyNameActivity.class.getName(), click(activity, R.id.llModifyName).getComponent().getClassName());
        assertEquals(AccountCancellationActivity.class.getName(), click(activity, R.id.ll_cancellation).getComponent().getClassName());
        Intent mnemonic = click(activity, R.id.ll_mnemonic_words);
        assertEquals(PrivateKeyAndMnemonicWordsActivity.class.getName(), mnemonic.getComponent().getClassName());
        // The mnemonic row passes type 助记词; the private-key test opens the same screen with 私钥.
        assertEquals("助记词", mnemonic.getStringExtra("type"));
        controller.destroy();

        // The bound phone is shown masked; a new one is bound with its SMS code.
        AppRun.data("uc/approve/change/phone", "{\"code\":0}");
        ActivityController<PhoneActivity> bind = Robolectric.buildActivity(PhoneActivity.class, phone).setup();
        // Masking keeps the first three and last four digits: 13800001234 becomes 138****1234.
        assertEquals("138****1234", text(bind.get(), R.id.tv_current_phone));
        ((EditText) bind.get().findViewById(R.id.et_phone)).setText("13900005678");
        ((EditText) bind.get().findViewById(R.id.et_code)).setText("5678");
        bind.get().findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(500);
        // The change is sent form-encoded, not as JSON; after the answer the stored user's phone
        // is replaced and the screen finishes.
        assertEquals("phone=13900005678&code=5678", request("/uc/approve/change/phone").body);
        assertEquals("13900005678", AccountManager.getInstance().getUser().getMobilePhone());
        assertTrue(bind.get().isFinishing());
        bind.destroy();
    }

    @Test
    public void nicknameChangeIsKeptForTheUser() {
        AppRun.data("data/member/updateUsername", "{\"code\":200}");
        ActivityController<ModifyNameActivity> controller = Robolectric.buildActivity(ModifyNameActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.etName)).setText("Bella");
        controller.get().findViewById(R.id.btnConfirm).performClick();
        AppRun.idle(500);
        // Unlike the phone change, the nickname goes as a JSON body; after the answer the stored
        // user carries the new name and the screen closes.
        assertTrue(request("/data/member/updateUsername").body.contains("\"username\":\"Bella\""));
        assertEquals("Bella", AccountManager.getInstance().getUser().getUsername());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void invitationRecordsAreListed() {
        AppRun.data("uc/promotion/record", "{\"errno\":0,\"data\":{\"todayPromotionMember\":1,\"totalPromotionMember\":2,"
                + "\"promotionMembers\":[{\"username\":\"Cai\",\"mobilePhone\":\"13700000000\",\"createTime\":\"2026-01-02\"}]}}");
        ActivityController<InvitationRecordActivity> controller = Robolectric.buildActivity(InvitationRecordActivity.class).setup();
        InvitationRecordActivity activity = controller.get();
        AppRun.idle(500);
        // The first page is asked for with page size 10 as query parameters, not in the body.
        assertEquals("pageNo=1&pageSize=10", request("/uc/promotion/record").query);
        // The header shows totalPromotionMember, 2, not todayPromotionMember, 1.
        assertEquals("2", text(activity, R.id.tv_totalPromotionMember));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Row 0 is bound from the single entry in promotionMembers.
        assertEquals("Cai", ((TextView) list.getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
        controller.destroy();
    }

    @Test
    public void appointmentsAreListedAndCancelled() {
        AppRun.data("app/shop/wx/user/myAppointmentList", "{\"errno\":0,\"data\":[{\"id\":31,\"name\":\"青瓷\",\"retailPrice\":\"9.9\",\"purchaseStatus\":2}]}");
        AppRun.data("app/shop/wx/user/cancelAppointment", "{\"errno\":0,\"data\":{}}");
        ActivityController<MyAppointmentActivity> controller = Robolectric.buildActivity(MyAppointmentActivity.class).setup();
        AppRun.idle(500);
        RecyclerView list = controller.get().findViewById(R.id.mRecyclerView);
        View row = list.getChildAt(0);
        assertEquals("青瓷", ((TextView) row.findViewById(R.id.tv_appointment_name)).getText().toString());
        // Cancelling sends the row's id 31 as the goodsId query parameter and shows a toast once
        // the errno 0 answer arrives.
        row.findViewById(R.id.tv_appointment_btn_cancel).performClick();
        AppRun.idle(500);
        assertEquals("goodsId=31", request("/app/shop/wx/user/cancelAppointment").query);
        assertEquals("成功取消预约", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void invitationCodeIsBoundFromTheMeTab() {
        AppRun.data("uc/promotion/bindPromotionCode", "{\"code\":0}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // llFive switches MainActivity to the Me tab, whose fragment is later found under
        // FiveFragment.TAG.
        controller.get().findViewById(R.id.llFive).performClick();
        AppRun.idle(200);
        RecyclerView grid = controller.get().findViewById(R.id.recycler_jingang_view);
        // Child 1 of the tab's icon grid opens the invitation dialog as a child fragment of
        // FiveFragment, tagged bind_invite.
        grid.getChildAt(1).performClick();
        AppRun.idle(100);
        FiveFragment five = (FiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag(FiveFragment.TAG);
        DialogFragment dialog = (DialogFragment) five.getChildFragmentManager().findFragmentByTag("bind_invite");
        ((EditText) dialog.getView().findViewById(R.id.et_promotion_code)).setText("INV42");
        dialog.getView().findViewById(R.id.tv_invite_ok).performClick();
        AppRun.idle(500);
        // The code is sent form-encoded as promotionCode.
        assertEquals("promotionCode=INV42", request("/uc/promotion/bindPromotionCode").body);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void privateKeyIsShownAfterThePaymentPassword() {
        AppRun.data("data/member/queryMemberMnemonic", "{\"errno\":0,\"data\":{\"chainPrivateKey\":\"0xabc\"}}");
        // The type extra chooses what is revealed; here it is the private key, read from
        // chainPrivateKey in the answer.
        Intent intent = new Intent().putExtra("type", "私钥");
        ActivityController<PrivateKeyAndMnemonicWordsActivity> controller = Robolectric.buildActivity(PrivateKeyAndMnemonicWordsActivity.class, intent).setup();
        PrivateKeyAndMnemonicWordsActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.etAccountPwd)).setText("123456");
        activity.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(500);
        // The payment password travels form-encoded as jyPassword; once the key is shown, the
        // confirm button's label changes to 复制.
        assertEquals("jyPassword=123456", request("/data/member/queryMemberMnemonic").body);
        assertEquals("0xabc", text(activity, R.id.et_private_key_and_mnemonic_words));
        assertEquals("复制", text(activity, R.id.tv_confirm));
        controller.destroy();
    }

    @Test
    public void accountDeletionLogsOut() {
        ActivityController<AccountCancellationActivity> intro = Robolectric.buildActivity(AccountCancellationActivity.class).setup();
        intro.get().findViewById(R.id.btn_account_cancellation_next).performClick();
        Intent verifyIntent = shadowOf(intro.get()).getNextStartedActivity();
        assertEquals(AccountCancellationVerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
        intro.destroy();

        AppRun.data("uc/member/accountCancellation", "{\"code\":0}");
        ActivityController<AccountCancellationVerifyActivity> controller = Robolectric.buildActivity(AccountCancellationVerifyActivity.class, verifyIntent).setup();
        AccountCancellationVerifyActivity activity = controller.get();
        // The verify screen shows the logged-in phone unmasked, unlike PhoneActivity.
        assertEquals("13800001234", text(activity, R.id.tv_account_phone));
        // The captcha stand-in can't verify, so no SMS code is asked for.
        click(activity, R.id.tv_account_get_code);
        AppRun.idle(200);
        // No token request is recorded, so the code entered below was never requested.
        assertNull(request("/uc/mobile/code/token"));

        ((EditText) activity.findViewById(R.id.et_account_verify_code)).setText("2468");
        activity.findViewById(R.id.btn_account_cancellation_ok).performClick();
        AppRun.idle(500);
        Intent success = shadowOf(activity).getNextStartedActivity();
        // The code is sent as a query parameter; success logs the account out and opens the
        // success screen.
        assertEquals("code=2468", request("/uc/member/accountCancellation").query);
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(AccountCancellationSuccessActivity.class.getName(), success.getComponent().getClassName());
        controller.destroy();

        ActivityController<AccountCancellationSuccessActivity> done = Robolectric.buildActivity(AccountCancellationSuccessActivity.class).setup();
        // Done on the success screen leads back to MainActivity.
        done.get().findViewById(R.id.btn_done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done.get()).getNextStartedActivity().getComponent().getClassName());
        done.destroy();
    }

    @Test
    public void faceVerificationShowsTheServiceFailure() {
        AppRun.data("uc/ai/initFaceVerify", "{\"code\":0,\"data\":{\"certifyId\":\"cid-1\"}}");
        ActivityController<FaceVerifyActivity> controller = Robolectric.buildActivity(FaceVerifyActivity.class).setup();
        FaceVerifyActivity activity = controller.get();
        activity.findViewById(R.id.tv_verify).performClick();
        // With empty fields the click sets the message at once, before any idle, asking for the
        // real name first.
        assertEquals("请输入真实姓名", text(activity, R.id.tv_verify_msg));
        ((EditText) activity.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("110101199001011234");
        activity.findViewById(R.id.tv_verify).performClick();
        AppRun.idle(500);
        // The ID number travels form-encoded in the body.
        assertTrue(request("/uc/ai/initFaceVerify").body.contains("idCard=110101199001011234"));
        // Although the init answer carries certifyId cid-1, the screen ends on the face-service
        // network error text and never requests describeFaceVerify.
        assertEquals("网络错误，无法连接人脸认证服务", text(activity, R.id.tv_verify_msg));
        assertNull(request("/uc/ai/describeFaceVerify"));
        controller.destroy();
    }
}
