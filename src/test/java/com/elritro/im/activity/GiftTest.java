/*
 * Robolectric tests of gifts in a chat. Each test logs a user in, stores stub answers with
 * AppRun.data for the bank endpoints the screens call, and drives the gift dialog, the password
 * dialog and the chat rows. It then checks the request bodies recorded by AppRun.requests and the
 * screen each step starts. Gifts from other users are built with gift and sent through ImViews, so
 * the chat opens with them already in row 0.
 */
package com.elritro.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elritro.R;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.viewholder.ReceivedGiftMessage;
import com.elritro.im.viewholder.SendGiftMessage;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.im.ImViews;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gifts in the chat: sent with the password, claimed, missed, and their claim records.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /**
     * Each activity built through start is kept here, and tearDown destroys them in the order they
     * were started.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * Builds the activity through setup, records its controller and idles before returning, so the
     * caller reads a loaded screen.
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

    private static View row(Activity chat, int position) {
        return ImViews.row(chat.findViewById(R.id.fragment_chat_rv_chat), position);
    }

    /** Taps the gift's picture in the chat's row at position. */
    private static void tapGift(Activity chat, int position) {
        // Gift rows hold an ImageView inside their content view. After the click, this waits until
        // an activity start is queued, because some taps start their screen only after a server
        // answer.
        ImViews.find(row(chat, position).findViewById(R.id.chat_item_content), ImageView.class).performClick();
        ImViews.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
    }

    /**
     * Builds the gift message as other users send it: the given JSON object is stored in its attrs
     * under data.
     */
    private static SendGiftMessage gift(String data) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("data", JSON.parseObject(data));
        SendGiftMessage message = new SendGiftMessage();
        message.setAttrs(attrs);
        return message;
    }

    @Test
    public void giftIsSentWithThePasswordWithinTheBalanceAndItsClaimsAreListed() {
        ImViews.login(300);
        // The balance list offers one item, goods id 5 with balance 2. sendPresent answers with
        // record P1 from 300 to 301.
        AppRun.data("app/shop/wx/numberAccount/list?assetType=1",
                "{\"errno\":0,\"data\":[{\"id\":5,\"name\":\"青花瓷\",\"coinName\":\"QHC\",\"balance\":2,\"goodsSn\":\"S-5\"}]}");
        AppRun.data("data/bank/sendPresent", "{\"code\":200,\"data\":{\"bankRecord\":{\"uniqueNumber\":\"P1\","
                + "\"fromMemberId\":300,\"toMemberId\":301,\"assetType\":1,\"amount\":1}}}");
        LCIMConversationActivity chat = chat(LCIMConstants.PEER_ID, "301");
        chat.findViewById(R.id.btnGiftCollection).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        gifts.findViewById(R.id.layout_select_gift).performClick();
        RecyclerView picker = gifts.findViewById(R.id.recycler_view);
        ImViews.await(() -> picker.getAdapter() != null && picker.getAdapter().getItemCount() > 0);
        ImViews.row(picker, 0).performClick();
        // Picking row 0 shows the item's name with the owned count in tv_gift.
        assertEquals("青花瓷  拥有2", ((TextView) gifts.findViewById(R.id.tv_gift)).getText().toString());

        ((EditText) gifts.findViewById(R.id.et_send_count)).setText("3");
        gifts.findViewById(R.id.btn_send).performClick();
        // A count of 3 over the balance of 2 is refused with a toast before any password is asked.
        // The latest dialog is still the gift dialog.
        assertEquals("藏品数量不足", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == gifts);

        ((EditText) gifts.findViewById(R.id.et_send_count)).setText("1");
        // A count of 1 fits the balance, so the password dialog opens, and its confirm sends the
        // request.
        gifts.findViewById(R.id.btn_send).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.splitEdite)).setText("123456");
        ImViews.click(password.findViewById(R.id.btnConfirm));
        RecyclerView messages = chat.findViewById(R.id.fragment_chat_rv_chat);
        ImViews.await(() -> messages.getAdapter().getItemCount() > 0);
        // The body carries the target 301, asset type 1 and amount 1, the chosen item's coinName
        // and goods id, and the entered password.
        JSONObject body = JSON.parseObject(AppRun.requests("data/bank/sendPresent").get(0).body);
        assertEquals(301, body.getIntValue("toMemberId"));
        assertEquals(1, body.getIntValue("assetType"));
        assertEquals(1, body.getIntValue("amount"));
        assertEquals("QHC", body.getString("coinName"));
        assertEquals(5, body.getIntValue("goodsId"));
        assertEquals("123456", body.getString("password"));
        assertTrue(ImViews.as(301, LCIMConversationItemCache.getInstance().getSortedConversationIds().get(0))
                .getLastMessage() instanceof SendGiftMessage);

        // the giver's tap lists who claimed the gift
        tapGift(chat, 0);
        // The giver's tap opens the records screen, which lists claims by the gift's uniqueNumber.
        Intent records = shadowOf(chat).getNextStartedActivity();
        assertEquals(GiftReceivedRecordsActivity.class.getName(), records.getComponent().getClassName());
        // The answer is stored before the records screen is built, so its request finds it.
        AppRun.data("data/bank/queryGroupPresentGetPage", "{\"code\":200,\"data\":{\"list\":[{\"username\":\"阿八\","
                + "\"name\":\"青花瓷\",\"realAmount\":1,\"updateTime\":\"2024-01-02 10:00\"}]}}");
        GiftReceivedRecordsActivity list = start(GiftReceivedRecordsActivity.class, records);
        RecyclerView claims = list.findViewById(R.id.recycler_view);
        ImViews.await(() -> claims.getAdapter().getItemCount() > 0);
        assertEquals("P1", JSON.parseObject(AppRun.requests("data/bank/queryGroupPresentGetPage").get(0).body).getString("uniqueNumber"));
        View first = ImViews.row(claims, 0);
        assertNotNull(ImViews.text(first, "阿八"));
        // Claim rows show the item name and amount as "name xN".
        assertNotNull(ImViews.text(first, "青花瓷 x1"));
    }

    @Test
    public void giftIsClaimedOnceOrShownAsMissed() {
        ImViews.login(310);
        String privateId = ImViews.create(311, "阿八", true, "310");
        // A private gift P2 from 311 to 310 of asset type 2, followed by the claim answer: status
        // 1, firstFlag 1 and an amount of 50.
        ImViews.send(311, privateId, gift("{\"uniqueNumber\":\"P2\",\"fromMemberId\":311,\"toMemberId\":310,"
                + "\"assetType\":2,\"isPrivateChat\":true}"));
        AppRun.data("data/bank/receivePresent", "{\"code\":200,\"data\":{\"bankRecord\":{\"uniqueNumber\":\"P2\",\"status\":1,"
                + "\"firstFlag\":1,\"assetType\":2,\"realAmount\":50},\"fromMember\":{\"id\":311,\"username\":\"阿八\"}}}");
        LCIMConversationActivity chat = chat(LCIMConstants.CONVERSATION_ID, privateId);
        tapGift(chat, 0);
        // Tapping the gift row sends a claim for P2 and opens the success screen.
        assertEquals("P2", JSON.parseObject(AppRun.requests("data/bank/receivePresent").get(0).body).getString("uniqueNumber"));
        Intent received = shadowOf(chat).getNextStartedActivity();
        assertEquals(GiftReceivedSuccessfulActivity.class.getName(), received.getComponent().getClassName());
        // The claim adds a notice as row 1 of the receiver's chat and sends the giver a
        // ReceivedGiftMessage.
        assertNotNull(ImViews.text(row(chat, 1), "你已领取阿八赠送的积分"));
        assertTrue(ImViews.as(311, privateId).getLastMessage() instanceof ReceivedGiftMessage);

        GiftReceivedSuccessfulActivity shown = start(GiftReceivedSuccessfulActivity.class, received);
        // The success screen names the giver and shows the amount of 50 from the claim answer.
        assertEquals("用户阿八赠送的积分", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("50", ((TextView) shown.findViewById(R.id.tv_points)).getText().toString());
        // tv_receive_records opens the records screen for the receiver's own claims. Those come
        // from queryPresentGetPage and show as "coin name xamount".
        shown.findViewById(R.id.tv_receive_records).performClick();
        Intent mine = shadowOf(shown).getNextStartedActivity();
        AppRun.data("data/bank/queryPresentGetPage", "{\"code\":200,\"data\":{\"list\":[{\"username\":\"阿八\","
                + "\"coinName\":\"积分\",\"realAmount\":50}]}}");
        GiftReceivedRecordsActivity records = start(GiftReceivedRecordsActivity.class, mine);
        RecyclerView claimed = records.findViewById(R.id.recycler_view);
        ImViews.await(() -> claimed.getAdapter().getItemCount() > 0);
        assertNotNull(ImViews.text(ImViews.row(claimed, 0), "积分 x50"));

        // a group gift all taken: the miss is shown and the group is not told of a claim
        String groupId = ImViews.create(312, "礼物群", false, "310", "311");
        // A group gift P3 with no toMemberId. The stub answers its claim with status 3.
        ImViews.send(312, groupId, gift("{\"uniqueNumber\":\"P3\",\"fromMemberId\":312,\"assetType\":1,"
                + "\"isPrivateChat\":false,\"type\":1}"));
        AppRun.data("data/bank/receiveGroupPresent", "{\"code\":200,\"data\":{\"bankRecord\":{\"uniqueNumber\":\"P3\","
                + "\"status\":3,\"assetType\":1}}}");
        LCIMConversationActivity group = chat(LCIMConstants.CONVERSATION_ID, groupId);
        tapGift(group, 0);
        Intent missed = shadowOf(group).getNextStartedActivity();
        // Status 3 opens the result screen instead of the success screen. The chat keeps its
        // single row, so no claim notice was added.
        assertEquals(GiftReceivedResultActivity.class.getName(), missed.getComponent().getClassName());
        assertEquals(1, ((RecyclerView) group.findViewById(R.id.fragment_chat_rv_chat)).getAdapter().getItemCount());
        GiftReceivedResultActivity result = start(GiftReceivedResultActivity.class, missed);
        assertEquals("来晚了没抢到", ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
    }
}
