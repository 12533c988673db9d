/*
 * Robolectric tests of the friend screens, run against the stub server that AppRun starts once per
 * class. Each test logs a user in through ImViews.login, stubs endpoint answers with AppRun.data
 * and opens screens through start. It then checks the request bodies recorded by AppRun.requests,
 * the screens' texts and toasts, and the intents they launched. A screen opened for a result does
 * not get that result back by itself. The test starts the target with the captured intent and
 * hands its result to the caller with receiveResult.
 */
package com.elritro.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMConversationActivity;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.entity.FriendEntity;
import com.elritro.stub.server.AppRun;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Contacts, finding and adding friends, friend requests, and a friend's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /**
     * Every activity opened through start is kept here so that tearDown destroys it after the
     * test, including activities started from captured intents.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Runs before each test, so each test begins from the data AppRun.newData sets up and adds
        // its own stubs after it.
        AppRun.newData();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The idle afterwards gives
        // its startup requests time to be answered before the caller inspects views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        AppRun.idle(200);
        return controller.get();
    }

    private static Intent intent(Class<?> type) {
        // Explicit intent with the application as caller; the caller of this helper adds any
        // extras.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void contactsListTheFriendsAndOpenTheirProfile() {
        ImViews.login(400);
        ContactActivity contacts = start(ContactActivity.class, intent(ContactActivity.class));
        // Waits until two friend-list requests are recorded. The second one must carry the
        // logged-in id, 400, as the string field id.
        ImViews.await(() -> AppRun.requests("data/friend/list").size() == 2);
        assertEquals(String.valueOf(400), JSON.parseObject(AppRun.requests("data/friend/list").get(1).body).getString("id"));
        RecyclerView list = contacts.findViewById(R.id.contact_fragment_rv_list);
        // the contacts header, then the friends under their initial
        assertEquals(3, list.getAdapter().getItemCount());
        // Both friends fall under the initial A, which shows in row 1 together with 阿九; row 2
        // holds 阿八.
        assertNotNull(ImViews.text(ImViews.row(list, 1), "A"));
        assertNotNull(ImViews.text(ImViews.row(list, 1), "阿九"));
        assertNotNull(ImViews.text(ImViews.row(list, 2), "阿八"));

        // Tapping 阿八 opens the profile for a result with user 401. That user comes from the stub's
        // own friend data, not from this test.
        ImViews.row(list, 2).performClick();
        ShadowActivity.IntentForResult profile = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(ImUserInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals("401", ((LCChatKitUser) profile.intent.getParcelableExtra(KeyConstants.LC_CHAT_KIT_USER)).getId());

        // The new-friend button sits in header row 0 and also opens its screen for a result.
        ImViews.row(list, 0).findViewById(R.id.btnNewFriend).performClick();
        assertEquals(NewFriendActivity.class.getName(),
                shadowOf(contacts).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void friendIsFoundByNumberOrPhoneButNotOneself() {
        ImViews.login(410);
        AddFriendActivity add = start(AddFriendActivity.class, intent(AddFriendActivity.class));
        assertEquals("我的中韵号: 1410", ((TextView) add.findViewById(R.id.messageNumber)).getText().toString());
        EditText keyword = add.findViewById(R.id.editUserId);
        // The keyword is user 410's own phone. The screen rejects it by itself, so no search
        // request is sent.
        keyword.setText("1380000410");
        ImViews.click(add.findViewById(R.id.tvSearch));
        assertEquals("不能添加自己为好友！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.requests("data/friend/search").isEmpty());

        // From here the search answers with friend 415. Searching by its number sends the keyword
        // in the body field messageNumber and opens the profile with the found FriendEntity.
        AppRun.data("data/friend/search", "{\"code\":200,\"data\":{\"friendMembers\":" + ImViews.friend(415, "小五") + "}}");
        keyword.setText("1415");
        ImViews.click(add.findViewById(R.id.tvSearch));
        // The search answers asynchronously, so the test waits until a started activity is queued
        // before reading it.
        ImViews.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals("1415", JSON.parseObject(AppRun.requests("data/friend/search").get(0).body).getString("messageNumber"));
        Intent profile = shadowOf(add).getNextStartedActivity();
        assertEquals(ImUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(415, ((FriendEntity) profile.getSerializableExtra(KeyConstants.FRIEND_ENTITY)).id);

        // A 404 answer shows the server's message as a toast and opens nothing.
        AppRun.data("data/friend/search", "{\"code\":404,\"message\":\"用户不存在\"}");
        keyword.setText("13900000000");
        ImViews.click(add.findViewById(R.id.tvSearch));
        ImViews.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());

        // The own-number line opens the QR code screen.
        ImViews.click(add.findViewById(R.id.my_message_number));
        assertEquals(MyMessAgeNumberQrActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strangerIsAskedToBeAFriend() {
        ImViews.login(420);
        AppRun.data("data/friend/apply", "{\"code\":200}");
        // The stranger is built from the same JSON shape the search answer carries and passed as a
        // Serializable extra.
        FriendEntity stranger = JSON.parseObject(ImViews.friend(425, "小五"), FriendEntity.class);
        ImUserInfoActivity info = start(ImUserInfoActivity.class, intent(ImUserInfoActivity.class)
                .putExtra(KeyConstants.FRIEND_ENTITY, stranger));
        assertEquals("小五", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        assertEquals("中韵号：1425", ((TextView) info.findViewById(R.id.tvCode)).getText().toString());
        ImViews.click(info.findViewById(R.id.btnAddUser));
        Intent apply = shadowOf(info).getNextStartedActivity();
        // Adding sends nothing yet; it opens the request form with partnerId 425.
        assertEquals(425, apply.getIntExtra("partnerId", 0));

        // The captured intent is reused so that the form gets partnerId from it.
        ApplyFriendActivity form = start(ApplyFriendActivity.class, apply);
        ((EditText) form.findViewById(R.id.etApplyInfo)).setText("我是阿七");
        ImViews.click(form.findViewById(R.id.ibSend));
        ImViews.await(form::isFinishing);
        JSONObject body = JSON.parseObject(AppRun.requests("data/friend/apply").get(0).body);
        // The body holds the sender's id 420, the target 425 and the typed message. The remark key
        // is left out entirely when no remark was typed.
        assertEquals(420, body.getIntValue("id"));
        assertEquals(425, body.getIntValue("partnerId"));
        assertEquals("我是阿七", body.getString("validationMessage"));
        assertFalse(body.containsKey("remark"));
        assertEquals("添加成功，等待对方通过", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void friendRequestsAreAcceptedOrRejected() {
        ImViews.login(430);
        // Sets the pending new-friend mark so the test can check that the screen clears it.
        SharedPreferenceInstance.getInstance().saveNewFriendEvent(true);
        // The current time, in the same format as insertTime, puts the first two requests in the
        // recent list. The third, dated 2020 with status 3, lands in the older list as expired.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        AppRun.data("data/friend/getNewFriend", "{\"code\":200,\"data\":{\"friendMembers\":["
                + "{\"id\":1,\"selfId\":436,\"username\":\"小六\",\"validationStatus\":0,\"validationMessage\":\"我是小六\",\"insertTime\":\"" + now + "\"},"
                + "{\"id\":2,\"selfId\":437,\"username\":\"小七\",\"validationStatus\":0,\"insertTime\":\"" + now + "\"},"
                + "{\"id\":3,\"selfId\":438,\"username\":\"老八\",\"validationStatus\":3,\"insertTime\":\"2020-01-01 00:00:00\"}]}}");
        AppRun.data("data/friend/agreeApply", "{\"code\":200}");
        AppRun.data("data/friend/disagreeApply", "{\"code\":200}");
        NewFriendActivity requests = start(NewFriendActivity.class, intent(NewFriendActivity.class));
        RecyclerView recent = requests.findViewById(R.id.rvNewFriend);
        // Waits for the load to fill the recent list.
        ImViews.await(() -> recent.getAdapter().getItemCount() == 2);
        // seen: the new-friend mark is cleared
        assertFalse(SharedPreferenceInstance.getInstance().getNewFriendEvent());
        RecyclerView older = requests.findViewById(R.id.rvNewFriendMore);
        assertEquals(2, recent.getAdapter().getItemCount());
        assertNotNull(ImViews.text(ImViews.row(older, 0), "已过期"));

        // Each recent row's status button opens the validation screen for a result; the captured
        // intent carries that request.
        ImViews.row(recent, 0).findViewById(R.id.btnStatus).performClick();
        ShadowActivity.IntentForResult validate = shadowOf(requests).getNextStartedActivityForResult();
        AddFriendValidateActivity accept = start(AddFriendValidateActivity.class, validate.intent);
        assertEquals("我是小六", ((TextView) accept.findViewById(R.id.tvMsg)).getText().toString());
        ((EditText) accept.findViewById(R.id.etRemark)).setText("六六");
        accept.findViewById(R.id.agreeApply).performClick();
        ImViews.await(accept::isFinishing);
        JSONObject body = JSON.parseObject(AppRun.requests("data/friend/agreeApply").get(0).body);
        // partnerId is the applicant's selfId 436, not the request id 1, and the typed remark is
        // sent with it.
        assertEquals(436, body.getIntValue("partnerId"));
        assertEquals("六六", body.getString("remark"));
        assertEquals(1002, shadowOf(accept).getResultCode());
        // The validation screen's result is handed back by hand; code 1002 turns row 0 into 已添加.
        shadowOf(requests).receiveResult(validate.intent, 1002, shadowOf(accept).getResultIntent());
        assertNotNull(ImViews.text(ImViews.row(recent, 0), "已添加"));
        // the contacts fetch the friends again
        assertEquals(1002, shadowOf(requests).getResultCode());

        ImViews.row(recent, 1).findViewById(R.id.btnStatus).performClick();
        validate = shadowOf(requests).getNextStartedActivityForResult();
        AddFriendValidateActivity reject = start(AddFriendValidateActivity.class, validate.intent);
        // Rejecting sends applicant 437 to disagreeApply. The same 1002 result then turns row 1
        // into 已拒绝.
        reject.findViewById(R.id.disagreeApply).performClick();
        ImViews.await(reject::isFinishing);
        assertEquals(437, JSON.parseObject(AppRun.requests("data/friend/disagreeApply").get(0).body).getIntValue("partnerId"));
        shadowOf(requests).receiveResult(validate.intent, 1002, shadowOf(reject).getResultIntent());
        assertNotNull(ImViews.text(ImViews.row(recent, 1), "已拒绝"));

        // loaded again with no requests left, both sections go
        AppRun.data("data/friend/getNewFriend", "{\"code\":200,\"data\":{\"friendMembers\":[]}}");
        requests.loadData();
        // The count of two covers the first load and this reload.
        ImViews.await(() -> AppRun.requests("data/friend/getNewFriend").size() == 2);
        assertEquals(View.GONE, requests.findViewById(R.id.tvDataCurrent).getVisibility());
        assertEquals(View.GONE, requests.findViewById(R.id.tvDataMore).getVisibility());
    }

    @Test
    public void friendProfileSetsARemarkOpensTheChatAndDeletes() {
        ImViews.login(440);
        AppRun.data("data/friend/remark", "{\"code\":200}");
        AppRun.data("data/friend/delete", "{\"code\":200}");
        // Opens the profile of user 441 with type 1, built from an LCChatKitUser instead of a
        // FriendEntity.
        ImUserInfoActivity info = start(ImUserInfoActivity.class, intent(ImUserInfoActivity.class).putExtra("type", 1)
                .putExtra(KeyConstants.LC_CHAT_KIT_USER, new LCChatKitUser("441", "阿八", null, "1441", "13900000441", null)));
        assertEquals("阿八", ((TextView) info.findViewById(R.id.tvName)).getText().toString());

        ImViews.click(info.findViewById(R.id.llRemark));
        // The remark row opens the nickname editor for a result.
        ShadowActivity.IntentForResult remark = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ModifyGroupNicknameActivity.class.getName(), remark.intent.getComponent().getClassName());
        ModifyGroupNicknameActivity edit = start(ModifyGroupNicknameActivity.class, remark.intent);
        ((EditText) edit.findViewById(R.id.etName)).setText("八哥");
        edit.findViewById(R.id.btnConfirm).performClick();
        ImViews.await(edit::isFinishing);
        JSONObject body = JSON.parseObject(AppRun.requests("data/friend/remark").get(0).body);
        // partnerId is sent as the string "441". The profile cache already holds the new remark
        // when the editor finishes, before the profile gets the result.
        assertEquals("441", body.getString("partnerId"));
        assertEquals("八哥", body.getString("remark"));
        assertEquals("八哥", LCIMProfileCache.getInstance().getServerUser("441").remark);
        // Once the result is passed back, the remark line shows its padded label followed by the
        // new remark.
        shadowOf(info).receiveResult(remark.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("备       注     八哥", ((TextView) info.findViewById(R.id.tvRemark)).getText().toString());

        // Sending a message opens the chat with the friend's id as the peer id.
        ImViews.click(info.findViewById(R.id.btnSendMsg));
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(LCIMConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("441", chat.getStringExtra(LCIMConstants.PEER_ID));

        // A second profile of the same user, now with 八哥 as the last user field, is used for
        // deleting.
        ImUserInfoActivity again = start(ImUserInfoActivity.class, intent(ImUserInfoActivity.class).putExtra("type", 1)
                .putExtra(KeyConstants.LC_CHAT_KIT_USER, new LCChatKitUser("441", "阿八", null, "1441", "13900000441", "八哥")));
        ImViews.click(again.findViewById(R.id.btnDelete));
        // Deleting waits for the confirm dialog; its OK button sends the delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        ImViews.await(again::isFinishing);
        assertEquals("441", JSON.parseObject(AppRun.requests("data/friend/delete").get(0).body).getString("partnerId"));
        // After the delete, the user is gone from the profile cache and the profile ends with
        // result code 1002.
        assertNull(LCIMProfileCache.getInstance().getServerUser("441"));
        assertEquals(1002, shadowOf(again).getResultCode());
    }
}
