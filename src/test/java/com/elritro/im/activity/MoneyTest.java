/*
 * Robolectric tests of red packets, group red packets and transfers. Each test logs a user in and
 * stores stub bank answers, then sends money through TransactionConfirmActivity with confirm, or
 * opens money messages that other users sent through ImViews. It checks the request bodies
 * recorded by AppRun, the chat rows and the message types and _lcattrs other users see, and the
 * detail screens that open. setUp gives every test a USDT balance of 10 as the sending limit.
 */
package com.elritro.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.AVIMConversation;

import com.alibaba.fastjson.JSON;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.viewholder.GetGroupRedPackageMessage;
import com.elritro.im.viewholder.GroupRedPackageMessage;
import com.elritro.im.viewholder.RedWalletTypeedMessage;
import com.elritro.im.viewholder.TransectionTypeedMessage;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.im.ImUserInfoActivity;
import com.elritro.ui.im.ImViews;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Red packets, group red packets and transfers in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        // Every test gets a USDT real balance of 10, which the confirm screen checks amounts
        // against.
        AppRun.data("data/bank/getTradeInformation",
                "{\"code\":200,\"data\":{\"data\":[{\"coinUnit\":\"USDT\",\"coinName\":\"USDT\",\"realBalance\":\"10\"}]}}");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * Builds the activity through setup, keeps its controller so tearDown destroys it, and idles
     * before returning.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        AppRun.idle(200);
        return controller.get();
    }

    private LCIMConversationActivity chat(String extra, String value) {
        return start(LCIMConversationActivity.class, new Intent(RuntimeEnvironment.getApplication(), LCIMConversationActivity.class)
                .putExtra(extra, value));
    }

    /** Enters the amount (and count), confirms with the password; the screen's result. */
    private TransactionConfirmActivity confirm(Intent intent, String amount, String count) {
        TransactionConfirmActivity confirm = start(TransactionConfirmActivity.class, intent);
        // Waits until editAmount is enabled before typing into it, since that happens only after
        // the screen has loaded.
        ImViews.await(() -> confirm.findViewById(R.id.editAmount).isEnabled());
        ((EditText) confirm.findViewById(R.id.editAmount)).setText(amount);
        // count is null for single red packets and transfers, which have no packet count field.
        if (count != null) {
            ((EditText) confirm.findViewById(R.id.editAmountCount)).setText(count);
        }
        confirm.findViewById(R.id.btnTransaction).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.splitEdite)).setText("123456");
        ImViews.click(password.findViewById(R.id.btnConfirm));
        // The screen finishes only after the server has answered. The caller then reads its result
        // code or the activity it started.
        ImViews.await(confirm::isFinishing);
        return confirm;
    }

    private static String attr(AVIMConversation conversation, String key) {
        // Typed messages keep their attributes in an _lcattrs object inside the JSON content; this
        // reads one key of the last message's set.
        return JSON.parseObject(conversation.getLastMessage().getContent()).getJSONObject("_lcattrs").getString(key);
    }

    /** Taps the content of the chat's row at position. */
    private static void tap(Activity chat, int position) {
        ImViews.row(chat.findViewById(R.id.fragment_chat_rv_chat), position).findViewById(R.id.chat_item_content).performClick();
    }

    private static TextView rowText(Activity chat, int position, String text) {
        return ImViews.text(ImViews.row(chat.findViewById(R.id.fragment_chat_rv_chat), position), text);
    }

    @Test
    public void redPacketIsSentWithThePasswordButNotBeyondTheBalance() {
        ImViews.login(200);
        // sendRedPackage answers with record R1 from 200 to 201 for 1.5 USDT.
        AppRun.data("data/bank/sendRedPackage", "{\"code\":200,\"data\":{\"data\":{\"firstFlag\":1,\"realAmount\":\"1.5\","
                + "\"bankRecord\":{\"uniqueNumber\":\"R1\",\"fromMemberId\":\"200\",\"toMemberId\":\"201\",\"coinUnit\":\"USDT\"}}}}");
        LCIMConversationActivity chat = chat(LCIMConstants.PEER_ID, "201");
        chat.findViewById(R.id.btnRedPackage).performClick();
        // The chat starts the confirm screen for a result, with TYPE 3 and the peer passed as an
        // LCChatKitUser.
        ShadowActivity.IntentForResult forResult = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(3, forResult.intent.getIntExtra(LCIMConstants.TYPE, 0));
        assertEquals("201", ((LCChatKitUser) forResult.intent.getParcelableExtra("LCChatKitUser")).getId());

        TransactionConfirmActivity beyond = start(TransactionConfirmActivity.class, forResult.intent);
        ImViews.await(() -> beyond.findViewById(R.id.editAmount).isEnabled());
        ((EditText) beyond.findViewById(R.id.editAmount)).setText("20");
        beyond.findViewById(R.id.btnTransaction).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AppRun.requests("data/bank/sendRedPackage").isEmpty());

        TransactionConfirmActivity confirm = confirm(forResult.intent, "1.5", null);
        Map<?, ?> body = JSON.parseObject(AppRun.requests("data/bank/sendRedPackage").get(0).body, HashMap.class);
        assertEquals("123456", body.get("password"));
        // fastjson parses the number in the body as an Integer, so it is compared with 201 and not
        // with a string.
        assertEquals(201, body.get("targetMemberId"));
        assertEquals("USDT", body.get("coinUnit"));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // Passing the confirm screen's result back to the chat is what makes it post the red
        // packet message.
        shadowOf(chat).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        AppRun.idle(200);
        assertNotNull(rowText(chat, 0, "发红包给阿八"));
        // The amount row shows the amount, three spaces and the coin unit.
        assertNotNull(rowText(chat, 0, "1.5   USDT"));
        AVIMConversation seen = ImViews.as(201, LCIMConversationItemCache.getInstance().getSortedConversationIds().get(0));
        assertTrue(seen.getLastMessage() instanceof RedWalletTypeedMessage);
        // A sent packet carries status "3"; the next test shows a claim changing it to "1".
        assertEquals("3", attr(seen, "status"));
    }

    @Test
    public void redPacketOpensOnceAndShowsItsDetail() {
        ImViews.login(210);
        String conversationId = ImViews.create(211, "阿八", true, "210");
        Map<String, Object> attrs = new HashMap<>();
        // A packet R2 from 211 to 210 with a remark, in status "3". The receivePackage answer
        // repeats the same record.
        attrs.put("status", "3");
        attrs.put("data", JSON.parseObject("{\"realAmount\":\"2\",\"bankRecord\":{\"uniqueNumber\":\"R2\","
                + "\"fromMemberId\":\"211\",\"toMemberId\":\"210\",\"coinUnit\":\"USDT\",\"remark\":\"拿去花\"}}"));
        RedWalletTypeedMessage packet = new RedWalletTypeedMessage();
        packet.setAttrs(attrs);
        ImViews.send(211, conversationId, packet);
        AppRun.data("data/bank/receivePackage", "{\"code\":200,\"data\":{\"data\":{\"firstFlag\":1,\"realAmount\":\"2\","
                + "\"bankRecord\":{\"uniqueNumber\":\"R2\",\"fromMemberId\":\"211\",\"toMemberId\":\"210\",\"coinUnit\":\"USDT\",\"remark\":\"拿去花\"}}}}");

        LCIMConversationActivity chat = chat(LCIMConstants.CONVERSATION_ID, conversationId);
        // Row 0's text names the packet's recipient, which here is the logged-in user.
        assertNotNull(rowText(chat, 0, "发红包给阿七"));
        tap(chat, 0);
        // Tapping the packet opens a dialog, and its get_red_package button sends the claim.
        ShadowDialog.getLatestDialog().findViewById(R.id.get_red_package).performClick();
        ImViews.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("R2", JSON.parseObject(AppRun.requests("data/bank/receivePackage").get(0).body).getString("uniqueNumber"));
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedWalletDetailActivity.class.getName(), detail.getComponent().getClassName());
        // the sender learns of the claim
        assertEquals("1", attr(ImViews.as(211, conversationId), "status"));
        // The claim also adds a notice as row 1.
        assertNotNull(rowText(chat, 1, "收到阿八的红包"));

        RedWalletDetailActivity shown = start(RedWalletDetailActivity.class, detail);
        assertEquals("来自阿八的红包", ((TextView) shown.findViewById(R.id.tvFromUser)).getText().toString());
        // The detail screen shows the amount and unit with one space between them, and the remark.
        assertEquals("2 USDT", ((TextView) shown.findViewById(R.id.amount)).getText().toString());
        assertEquals("拿去花", ((TextView) shown.findViewById(R.id.tvRemark)).getText().toString());

        // a packet already taken: the server's answer is shown, nothing opens and nothing is sent
        AppRun.data("data/bank/receivePackage", "{\"code\":500,\"message\":\"红包已领取\"}");
        // The second claim gets code 500, and its message is shown as a toast. The chat still has
        // two rows, so no notice was added.
        tap(chat, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_red_package).performClick();
        ImViews.await(() -> "红包已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.fragment_chat_rv_chat)).getAdapter().getItemCount());

        // a packet from someone who is not a friend opens too, without a profile to show
        Dialog taken = ShadowDialog.getLatestDialog();
        String strangerId = ImViews.create(219, "路人", true, "210");
        // Copies status "3" from the first packet and replaces data with packet R3 from 219.
        Map<String, Object> strangerAttrs = new HashMap<>(attrs);
        strangerAttrs.put("data", JSON.parseObject("{\"realAmount\":\"3\",\"bankRecord\":{\"uniqueNumber\":\"R3\","
                + "\"fromMemberId\":\"219\",\"toMemberId\":\"210\",\"coinUnit\":\"USDT\"}}"));
        RedWalletTypeedMessage fromStranger = new RedWalletTypeedMessage();
        fromStranger.setAttrs(strangerAttrs);
        ImViews.send(219, strangerId, fromStranger);
        // A second chat screen is opened on the stranger's conversation, and its packet row is
        // tapped.
        tap(chat(LCIMConstants.CONVERSATION_ID, strangerId), 0);
        assertNotSame(taken, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void groupRedPacketIsSentByCountAndClaimedWithItsDetail() {
        ImViews.login(220);
        String groupId = ImViews.create(221, "红包群", false, "220", "222");
        // sendGroupRedPackage answers with record G0 and its remark.
        AppRun.data("data/bank/sendGroupRedPackage", "{\"code\":200,\"data\":{\"data\":{\"bankCommonRecord\":"
                + "{\"uniqueNumber\":\"G0\",\"fromMemberId\":\"220\",\"remark\":\"恭喜发财,大吉大利\"}}}}");
        LCIMConversationActivity chat = chat(LCIMConstants.CONVERSATION_ID, groupId);
        chat.findViewById(R.id.btnRedPackage).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(chat).getNextStartedActivityForResult();
        // Clearing the queued starts leaves later peeks to see only the detail screen that the
        // claim starts.
        shadowOf(chat).clearNextStartedActivities();
        // TYPE 4 marks a group packet, where the confirm screen also takes a count.
        assertEquals(4, forResult.intent.getIntExtra(LCIMConstants.TYPE, 0));
        TransactionConfirmActivity confirm = confirm(forResult.intent, "0.5", "3");
        Map<?, ?> body = JSON.parseObject(AppRun.requests("data/bank/sendGroupRedPackage").get(0).body, HashMap.class);
        assertEquals(groupId, body.get("groupNumber"));
        assertEquals(3, body.get("number"));
        // 0.5 for each of 3 packets is sent as an amount of 1.5, so the entered amount is per
        // packet. It is compared through toString because of the number type fastjson picks.
        assertEquals("1.5", body.get("amount").toString());
        shadowOf(chat).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        AppRun.idle(200);
        assertNotNull(rowText(chat, 0, "阿七发出的红包"));
        // Member 222 receives the group packet as a GroupRedPackageMessage.
        assertTrue(ImViews.as(222, groupId).getLastMessage() instanceof GroupRedPackageMessage);

        Map<String, Object> attrs = new HashMap<>();
        attrs.put("status", "3");
        attrs.put("fromUserName", "阿八");
        // Group packet G1 from 221, with fromUserName set and the group's id as groupNumber.
        attrs.put("data", JSON.parseObject("{\"bankCommonRecord\":{\"uniqueNumber\":\"G1\",\"groupNumber\":\"" + groupId
                + "\",\"fromMemberId\":\"221\",\"remark\":\"大吉大利\"}}"));
        GroupRedPackageMessage packet = new GroupRedPackageMessage();
        packet.setAttrs(attrs);
        ImViews.send(221, groupId, packet);
        // The claim answer lists one detail entry: 0.5 USDT for member 220.
        AppRun.data("data/bank/receiveGroupPackage", "{\"code\":200,\"data\":{\"firstFlag\":1,\"bankCommonRecordDto\":"
                + "{\"uniqueNumber\":\"G1\",\"groupNumber\":\"" + groupId + "\",\"fromMemberId\":\"221\",\"username\":\"阿八\","
                + "\"remark\":\"大吉大利\"},\"detail\":[{\"toMemberId\":\"220\",\"username\":\"阿七\",\"realReceiveAmount\":\"0.5\","
                + "\"coinUnit\":\"USDT\",\"insertTime\":\"2024-01-01 10:00:00\"}]}}");
        // The group packet row shows its remark.
        assertNotNull(rowText(chat, 1, "大吉大利"));
        tap(chat, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_red_package).performClick();
        ImViews.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The claim body names the packet and its group.
        Map<?, ?> claim = JSON.parseObject(AppRun.requests("data/bank/receiveGroupPackage").get(0).body, HashMap.class);
        assertEquals("G1", claim.get("uniqueNumber"));
        assertEquals(groupId, claim.get("groupNumber"));
        // The claim adds a notice as row 2, and the other member receives a
        // GetGroupRedPackageMessage.
        assertNotNull(rowText(chat, 2, "你已领取阿八发出的红包"));
        assertTrue(ImViews.as(222, groupId).getLastMessage() instanceof GetGroupRedPackageMessage);

        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupRedPackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        GroupRedPackageDetailActivity shown = start(GroupRedPackageDetailActivity.class, detail);
        assertEquals("来自阿八的红包", ((TextView) shown.findViewById(R.id.tvFromUser)).getText().toString());
        RecyclerView claims = shown.findViewById(R.id.rv);
        // The detail list shows each claim's amount and unit.
        assertNotNull(ImViews.text(ImViews.row(claims, 0), "0.5 USDT"));
    }

    @Test
    public void transferFromTheProfileOpensTheChatAndIsViewed() {
        ImViews.login(230);
        AppRun.data("data/bank/transfer", "{\"code\":200}");
        // Profile of user 231, opened with type 1, which is expected to show the transfer button.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ImUserInfoActivity.class)
                .putExtra("type", 1)
                .putExtra(KeyConstants.LC_CHAT_KIT_USER, new LCChatKitUser("231", "阿八", null, "1231", "13900000231", null));
        ImUserInfoActivity info = start(ImUserInfoActivity.class, profile);
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnTransfer).getVisibility());
        // only a user whose identity is verified may transfer
        ImViews.click(info.findViewById(R.id.btnTransfer));
        assertEquals("请先实名认证...", ShadowToast.getTextOfLatestToast());
        // Storing the real-auditing value 2 for user 230 lets the second click through to the
        // transfer screen.
        SharedPreferenceInstance.getInstance().setRealAuditing("230", 2);
        ImViews.click(info.findViewById(R.id.btnTransfer));
        Intent transfer = shadowOf(info).getNextStartedActivity();
        // TYPE 1 is the transfer form of the confirm screen.
        assertEquals(1, transfer.getIntExtra(LCIMConstants.TYPE, 0));

        TransactionConfirmActivity confirm = confirm(transfer, "3", null);
        Map<?, ?> body = JSON.parseObject(AppRun.requests("data/bank/transfer").get(0).body, HashMap.class);
        assertEquals(231, body.get("targetMemberId"));
        assertEquals("123456", body.get("password"));
        // After a transfer, the confirm screen starts the chat itself instead of returning a
        // result the way the red packet does.
        Intent open = shadowOf(confirm).getNextStartedActivity();
        assertEquals(LCIMConversationActivity.class.getName(), open.getComponent().getClassName());

        LCIMConversationActivity chat = start(LCIMConversationActivity.class, open);
        assertNotNull(rowText(chat, 0, "转账给阿八"));
        // The transfer row shows the amount, three spaces and the unit, and 231 sees a
        // TransectionTypeedMessage naming it as toUserId.
        assertNotNull(rowText(chat, 0, "3   USDT"));
        AVIMConversation seen = ImViews.as(231, LCIMConversationItemCache.getInstance().getSortedConversationIds().get(0));
        assertTrue(seen.getLastMessage() instanceof TransectionTypeedMessage);
        assertEquals("231", attr(seen, "toUserId"));

        // Tapping the transfer opens TransferCollectionActivity, which shows the amount and the
        // unit with no space between them.
        tap(chat, 0);
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(TransferCollectionActivity.class.getName(), view.getComponent().getClassName());
        TransferCollectionActivity collection = start(TransferCollectionActivity.class, view);
        assertEquals("3USDT", ((TextView) collection.findViewById(R.id.tvAmount)).getText().toString());
    }
}
