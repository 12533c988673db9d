/*
 * Drives the group chat screens under Robolectric, with AppRun.server set up once for the class
 * and AppRun.newData reset before each test, and logs in a different user id in each test. Every
 * activity is opened through start, which runs the full setup, records the controller for tearDown
 * and idles the looper so that answers arrive. Screens are chained by taking the intent that the
 * previous activity fired and starting it for real. Results are checked both on the screens and on
 * the conversation as another IM user sees it through ImViews.as.
 */
package com.elritro.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.AVIMConversation;

import com.alibaba.fastjson.JSON;
import com.elritro.R;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMConversationActivity;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.utils.LCIMConstants;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups: created from the contacts, listed, their members, name, nickname, do-not-disturb,
 * quitting, chat history search and QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * Controllers of every activity this test started, in start order, so that tearDown can
     * destroy each one and no activity outlives its test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        // Runs once before any test of the class, while the data for each test is reset separately
        // in setUp.
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
    }

    @After
    public void tearDown() {
        // Runs after failed tests too, so activities left open by a failing assertion are still
        // destroyed.
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup creates, starts, resumes and shows the activity, so its views are ready. The 200
        // ms idle lets requests fired on creation answer before the caller reads views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        AppRun.idle(200);
        return controller.get();
    }

    private LCIMConversationActivity chat(String conversationId) {
        // Opens the chat screen for the conversation given in the CONVERSATION_ID extra.
        return start(LCIMConversationActivity.class, new Intent(RuntimeEnvironment.getApplication(), LCIMConversationActivity.class)
                .putExtra(LCIMConstants.CONVERSATION_ID, conversationId));
    }

    /** The chat's settings screen. */
    private GroupChatInfoActivity settings(LCIMConversationActivity chat) {
        // Under Robolectric the click only records the intent it fires, so the settings activity
        // is started here from the shadow's next started intent.
        chat.findViewById(R.id.ibRight).performClick();
        return start(GroupChatInfoActivity.class, shadowOf(chat).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        // The view must exist and be a TextView. Otherwise this throws instead of returning.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void groupIsCreatedFromContactsListedAndGetsMembers() {
        // Logs in user 500 with friends 501 and 502. login waits until 501's profile has arrived,
        // so the contact rows exist before the screen opens.
        ImViews.login(500);
        ContactActivity contacts = start(ContactActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class));
        contacts.findViewById(R.id.ibAdd).performClick();
        // Choosing the group entry of the add popup lets the following row clicks select friends
        // for a new group.
        ImViews.latestPopup().getContentView().findViewById(R.id.im_home_add_group).performClick();
        RecyclerView list = contacts.findViewById(R.id.contact_fragment_rv_list);
        ImViews.row(list, 0).performClick();
        // the user and one friend are too few for a group
        ImViews.click(contacts.findViewById(R.id.tvGroup));
        assertEquals("群成员人数不能低于3人!", ImViews.toast());
        // No chat is opened while the minimum of three members is not met.
        assertNull(shadowOf(contacts).getNextStartedActivity());
        // A second friend makes 2 + 1 = 3 members with the user, which passes the check.
        ImViews.row(list, 1).performClick();
        ImViews.click(contacts.findViewById(R.id.tvGroup));
        Intent create = shadowOf(contacts).getNextStartedActivity();
        // The default of true makes a missing extra fail the assertion rather than pass it.
        assertFalse(create.getBooleanExtra(LCIMConstants.IS_PRIVATE_CHAT, true));

        LCIMConversationActivity chat = start(LCIMConversationActivity.class, create);
        // Takes the first of the cache's sorted ids as the new group's id, which relies on the new
        // group sorting first.
        String groupId = LCIMConversationItemCache.getInstance().getSortedConversationIds().get(0);
        // Reads the group as friend 501 sees it, so the check is made on the IM and not on the
        // app's own copy.
        AVIMConversation seen = ImViews.as(501, groupId);
        // 3 members are expected: the user 500 plus friends 501 and 502.
        assertEquals(3, seen.getMembers().size());
        // The default name begins with the user's name 阿七 and the 、 separator, and the chat title
        // must equal the stored name.
        assertTrue(text(chat, R.id.tvTitle).startsWith("阿七、"));
        assertEquals(text(chat, R.id.tvTitle), seen.getName());
        // each member's profile is kept in the group for the members who are not friends
        assertEquals("阿七", JSON.parseObject((String) seen.get("attr.500"), LCChatKitUser.class).getUsername());

        // The group list, opened on its own, must show the group's name in its first row.
        GroupChatListActivity groups = start(GroupChatListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupChatListActivity.class));
        assertNotNull(ImViews.text(ImViews.row(groups.findViewById(R.id.recycler_view), 0), seen.getName()));

        GroupChatInfoActivity info = settings(chat);
        // The title carries the member count, 3 right after creation.
        assertEquals("群聊信息(3)", text(info, R.id.tvTitle));
        RecyclerView members = info.findViewById(R.id.rvUser);
        // the creator also gets the add and remove tiles
        assertEquals(5, members.getAdapter().getItemCount());
        // Index 4 is the remove tile after three members and the add tile. Removing from three
        // would go below the minimum, so only a toast shows.
        ImViews.row(members, 4).performClick();
        // A short idle lets the toast be posted before it is read.
        AppRun.idle(50);
        assertEquals("群成员人数不能低于3人~", ImViews.toast());
        assertNull(shadowOf(info).getNextStartedActivity());
        ImViews.row(members, 3).performClick();
        // The add tile starts the contact picker for a result, and the test answers it itself with
        // member 509 in CONVERSATION_MEMBERS.
        ShadowActivity.IntentForResult add = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ContactActivity.class.getName(), add.intent.getComponent().getClassName());
        shadowOf(info).receiveResult(add.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(LCIMConstants.CONVERSATION_MEMBERS, new ArrayList<>(Collections.singletonList("509"))));
        // Gives the addition time to reach the IM before the membership seen by 501 is checked.
        AppRun.idle(200);
        assertTrue(seen.getMembers().contains("509"));
    }

    @Test
    public void groupIsRenamedNicknamedMutedAndQuit() {
        // User 510 has friends 511 and 512. Friend 511 creates the non-private group 读书会 with
        // both, so 510 is a member but not its creator.
        ImViews.login(510);
        String groupId = ImViews.create(511, "读书会", false, "510", "512");
        LCIMConversationActivity chat = chat(groupId);
        GroupChatInfoActivity info = settings(chat);
        assertEquals("读书会", text(info, R.id.tvGroupName));

        // ImViews.click also idles 200 ms, so the started intent is recorded before it is taken.
        ImViews.click(info.findViewById(R.id.llGroup));
        ModifyGroupNicknameActivity rename = start(ModifyGroupNicknameActivity.class, shadowOf(info).getNextStartedActivity());
        // The editor opens prefilled with the current group name.
        assertEquals("读书会", text(rename, R.id.etName));
        ((EditText) rename.findViewById(R.id.etName)).setText("新读书会");
        rename.findViewById(R.id.btnConfirm).performClick();
        AppRun.idle(200);
        // Read as creator 511, so the rename is checked on another member's view of the group.
        AVIMConversation seen = ImViews.as(511, groupId);
        assertEquals("新读书会", seen.getName());
        // Both the settings screen and the still-open chat update their titles without being
        // restarted.
        assertEquals("新读书会", text(info, R.id.tvGroupName));
        assertEquals("新读书会", text(chat, R.id.tvTitle));

        // The same editor activity, opened through llGroupRemark, edits the user's nickname in the
        // group.
        ImViews.click(info.findViewById(R.id.llGroupRemark));
        ModifyGroupNicknameActivity nickname = start(ModifyGroupNicknameActivity.class, shadowOf(info).getNextStartedActivity());
        ((EditText) nickname.findViewById(R.id.etName)).setText("七哥");
        nickname.findViewById(R.id.btnConfirm).performClick();
        AppRun.idle(200);
        assertEquals("七哥", text(info, R.id.tvGroupRemark));
        // The nickname is kept in the attr.510 profile stored on the conversation, and displayName
        // returns it.
        assertEquals("七哥", JSON.parseObject((String) seen.get("attr.510"), LCChatKitUser.class).displayName());

        // Turning on do-not-disturb puts 510 into the conversation's mu attribute and switches the
        // icon to switch_on.
        ImViews.click(info.findViewById(R.id.llNotDisturb));
        assertTrue(ImViews.as(510, groupId).get("mu").toString().contains("510"));
        assertEquals(R.mipmap.switch_on, shadowOf(((ImageView) info.findViewById(R.id.IvNotDisturb)).getDrawable()).getCreatedFromResId());

        // Quitting asks for confirmation, and the positive button of the latest dialog confirms
        // it.
        ImViews.click(info.findViewById(R.id.tvDelete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        // After quitting, 510 is no longer a member, both the settings and the chat finish, and
        // the group leaves the conversation cache.
        assertFalse(seen.getMembers().contains("510"));
        assertTrue(info.isFinishing());
        assertTrue(chat.isFinishing());
        assertFalse(LCIMConversationItemCache.getInstance().getSortedConversationIds().contains(groupId));
    }

    @Test
    public void chatHistoryIsSearchedAndTheGroupQrCodeShownAndScanned() {
        // another user searched their history before: the history searched is the current user's
        ImViews.login(529);
        // The id none belongs to no conversation. An empty search is sent so that this screen has
        // run a query for 529 before the user changes.
        FindChatActivity before = start(FindChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindChatActivity.class)
                .putExtra(LCIMConstants.CONVERSATION_ID, "none"));
        ((EditText) before.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.idle(200);
        // Then 520 logs in. Friend 521 creates 搜索群 with 520 and 522, and each of the other two
        // sends a message that reaches the app.
        ImViews.login(520);
        String groupId = ImViews.create(521, "搜索群", false, "520", "522");
        ImViews.send(521, groupId, ImViews.textMessage("明天开会"));
        ImViews.send(522, groupId, ImViews.textMessage("好的"));
        LCIMConversationActivity chat = chat(groupId);
        GroupChatInfoActivity info = settings(chat);

        ImViews.click(info.findViewById(R.id.llFindChat));
        FindChatActivity find = start(FindChatActivity.class, shadowOf(info).getNextStartedActivity());
        EditText search = find.findViewById(R.id.etSearch);
        // Only 明天开会 contains 开会, so one of the two messages is expected to match.
        search.setText("开会");
        // The search is triggered through the keyboard's send action on the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.idle(300);
        RecyclerView results = find.findViewById(R.id.rvSearchList);
        assertEquals(1, results.getAdapter().getItemCount());
        ImViews.row(results, 0).performClick();
        // The result click fires CONVERSATION_ITEM_CLICK_ACTION with the message's position. The
        // test then sets the chat activity as the intent's component before starting it.
        Intent back = shadowOf(find).getNextStartedActivity();
        assertEquals(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION, back.getAction());
        // The default of -1 makes a missing position fail the assertion.
        assertEquals(0, back.getIntExtra(LCIMConstants.POSITION, -1));
        // the chat shows the history kept on the device
        LCIMConversationActivity found = start(LCIMConversationActivity.class,
                back.setComponent(new ComponentName(find, LCIMConversationActivity.class)));
        // The first chat row must show the first message, 明天开会.
        assertNotNull(ImViews.text(ImViews.row(found.findViewById(R.id.fragment_chat_rv_chat), 0), "明天开会"));

        ImViews.click(info.findViewById(R.id.llGroupQr));
        // The QR screen is titled 群二维码 and shows the group name 搜索群 in its name field.
        MyMessAgeNumberQrActivity qr = start(MyMessAgeNumberQrActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("群二维码", text(qr, R.id.tvTitle));
        assertEquals("搜索群", text(qr, R.id.tvUserName));

        // scanning another group's code joins it and opens its chat
        String otherId = ImViews.create(521, "扫码群", false, "522");
        // The camera permission is granted beforehand, so the scan click starts the scanner for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddFriendActivity add = start(AddFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class));
        ImViews.click(add.findViewById(R.id.btnScan));
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        // The scanner's answer is given directly: result_string holds conversation_id_ followed by
        // the other group's id.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_string", "conversation_id_" + otherId));
        AppRun.idle(200);
        // 520 is now a member as seen by creator 521, and the chat for otherId has been started.
        assertTrue(ImViews.as(521, otherId).getMembers().contains("520"));
        Intent joined = shadowOf(add).getNextStartedActivity();
        assertEquals(LCIMConversationActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals(otherId, joined.getStringExtra(LCIMConstants.CONVERSATION_ID));
    }
}
