/*
 * Robolectric tests of the conversation list, a private chat and a customer-service chat, run
 * against the AppRun stub server. ImViews logs the test user in, creates conversations and sends
 * messages as other users, and reads conversations as a given user sees them. The tests then drive
 * the screens by clicks and check list rows, started intents and the request bodies that AppRun
 * records. AppRun.idle is called after each step that sends or loads, before the screen is read.
 */
package com.elritro.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.messages.AVIMImageMessage;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elritro.R;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.ProductDetailActivity;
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

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Holds the conversation screen built by chat so tearDown can destroy it. JUnit creates a
     * fresh instance per test, so the field is null in tests that never open a chat.
     */
    private ActivityController<LCIMConversationActivity> controller;

    /**
     * The stub server starts once for the class. setUp then resets its data before each test, so
     * counts and conversation ids do not carry over from one test to the next.
     */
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
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Builds the conversation screen through setup and keeps the controller for tearDown. It idles
     * before returning so the caller reads a loaded screen.
     */
    private LCIMConversationActivity chat(Intent intent) {
        controller = Robolectric.buildActivity(LCIMConversationActivity.class, intent).setup();
        AppRun.idle(200);
        return controller.get();
    }

    @Test
    public void conversationListShowsUnreadCountsAndOpensTheChat() {
        // sent while 110 is logged out: the conversation is listed at login with its count
        String privateId = ImViews.create(111, "阿八", true, "110");
        ImViews.send(111, privateId, ImViews.textMessage("早"));
        ImViews.send(111, privateId, ImViews.textMessage("在吗"));
        // The login comes between the two kinds of sends: the private messages come before it, and
        // the group is created and written to after it.
        ImViews.login(110);
        String groupId = ImViews.create(112, "读书会", false, "110", "111");
        ImViews.send(112, groupId, ImViews.textMessage("周末见"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(300);
        MainActivity activity = main.get();
        activity.findViewById(R.id.llIm).performClick();
        AppRun.idle(200);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows: the group with one unread message on top, being the most recent, then the
        // private chat with its two messages and its last text.
        assertEquals(2, list.getAdapter().getItemCount());
        View group = ImViews.row(list, 0);
        assertEquals("读书会", ((TextView) group.findViewById(R.id.conversation_item_name)).getText().toString());
        assertEquals("1", ((TextView) group.findViewById(R.id.conversation_item_unread)).getText().toString());
        View peer = ImViews.row(list, 1);
        assertEquals("阿八", ((TextView) peer.findViewById(R.id.conversation_item_name)).getText().toString());
        assertEquals("在吗", ((TextView) peer.findViewById(R.id.conversation_item_message)).getText().toString());
        assertEquals("2", ((TextView) peer.findViewById(R.id.conversation_item_unread)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMessageCount).getVisibility());

        peer.performClick();
        // In Robolectric the row click only queues an intent. It carries the click action and the
        // conversation id but no component, so a component is set on it before the chat is built
        // from it.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION, open.getAction());
        assertEquals(privateId, open.getStringExtra(LCIMConstants.CONVERSATION_ID));
        // the opened chat is read and moves to the top of the list
        chat(open.setComponent(new ComponentName(activity, LCIMConversationActivity.class)));
        AppRun.idle(100);
        // The list is read again from the still-running main activity, where the opened chat has
        // taken row 0 and its unread view is GONE.
        peer = ImViews.row(list, 0);
        assertEquals("阿八", ((TextView) peer.findViewById(R.id.conversation_item_name)).getText().toString());
        assertEquals(View.GONE, peer.findViewById(R.id.conversation_item_unread).getVisibility());
        main.destroy();
    }

    @Test
    public void privateChatSendsAndReceivesTextOpensImagesAndCopies() {
        ImViews.login(100);
        // Opened by PEER_ID instead of a conversation id; the title is expected to show that
        // peer's name.
        LCIMConversationActivity activity = chat(new Intent(RuntimeEnvironment.getApplication(), LCIMConversationActivity.class)
                .putExtra(LCIMConstants.PEER_ID, "101"));
        assertEquals("阿八", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) activity.findViewById(R.id.input_bar_et_content)).setText("你好");
        activity.findViewById(R.id.input_bar_btn_send).performClick();
        AppRun.idle(200);
        // This test has a single conversation, so the first id in the cache's sorted list is the
        // one just used.
        String conversationId = LCIMConversationItemCache.getInstance().getSortedConversationIds().get(0);
        // Read as user 101, the last message must be the sent text, with 100 as its sender.
        AVIMConversation seen = ImViews.as(101, conversationId);
        assertEquals("你好", ((AVIMTextMessage) seen.getLastMessage()).getText());
        assertEquals("100", seen.getLastMessage().getFrom());

        AVIMTextMessage reply = new AVIMTextMessage();
        reply.setText("在吗");
        // After the reply and the image, the list holds three rows: 0 the own text, 1 the reply
        // and 2 the image.
        ImViews.send(101, conversationId, reply);
        AVIMImageMessage image = new AVIMImageMessage();
        image.setContent("{\"_lcfile\":{\"url\":\"https://leancloudfile.chatapp.example/a.png\"}}");
        ImViews.send(101, conversationId, image);
        RecyclerView list = activity.findViewById(R.id.fragment_chat_rv_chat);
        assertEquals(3, list.getAdapter().getItemCount());
        // the peer's messages were read on screen
        assertEquals(0, ImViews.as(100, conversationId).getUnreadMessagesCount());

        // A long press on the reply opens a popup whose tvClick item puts the text on the
        // clipboard.
        TextView text = ImViews.text(ImViews.row(list, 1), "在吗");
        text.performLongClick();
        ImViews.latestPopup().getContentView().findViewById(R.id.tvClick).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("在吗", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The image row's click starts LCIMImageActivity with the url from the message's _lcfile
        // content as IMAGE_URL.
        ImViews.find(ImViews.row(list, 2).findViewById(R.id.chat_item_content), ImageView.class).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LCIMImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://leancloudfile.chatapp.example/a.png", opened.getStringExtra(LCIMConstants.IMAGE_URL));
    }

    @Test
    public void customerServiceChatStartsFromAProductAndStaysOutOfTheList() {
        ImViews.login(130);
        // Stub answer for the product with id 5: shop admin 139 and shop "9", which become the
        // partnerId and the shop_id attribute checked below.
        AppRun.data("app/shop/wx/goods/detail?id=5", "{\"errno\":0,\"data\":{\"shopAdmin\":{\"id\":139,"
                + "\"username\":\"好物客服\"},\"shops\":[{\"id\":\"9\",\"shopName\":\"好物小店\"}]}}");
        ActivityController<ProductDetailActivity> product = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", "5")).setup();
        RecyclerView detail = product.get().findViewById(R.id.mRecyclerView);
        // await repeats the check until the detail list has rows, so the button is clicked on a
        // loaded product.
        ImViews.await(() -> detail.getAdapter().getItemCount() > 0);
        product.get().findViewById(R.id.ll_communicate).performClick();
        Intent open = shadowOf(product.get()).getNextStartedActivity();
        assertEquals(LCIMCustomerServiceActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<LCIMCustomerServiceActivity> service = Robolectric.buildActivity(LCIMCustomerServiceActivity.class, open).setup();
        // The service screen reports the conversation to data/friendcustomer/apply. Once that
        // request is recorded, its body gives selfId, partnerId and the conversationId used for
        // the rest of the test.
        ImViews.await(() -> !AppRun.requests("data/friendcustomer/apply").isEmpty());
        JSONObject group = JSON.parseObject(AppRun.requests("data/friendcustomer/apply").get(0).body);
        assertEquals("130", group.getString("selfId"));
        assertEquals("139", group.getString("partnerId"));
        String conversationId = group.getString("conversationId");
        // Seen by the shop admin, the conversation carries type customer_service and the shop's id
        // as attributes.
        AVIMConversation shop = ImViews.as(139, conversationId);
        assertEquals("customer_service", shop.getAttributes().get("type"));
        assertEquals("9", shop.getAttributes().get("shop_id"));

        ((EditText) service.get().findViewById(R.id.input_bar_et_content)).setText("有货吗");
        service.get().findViewById(R.id.input_bar_btn_send).performClick();
        AppRun.idle(100);
        assertEquals("有货吗", ((AVIMTextMessage) shop.getLastMessage()).getText());
        ImViews.send(139, conversationId, ImViews.textMessage("有的"));
        RecyclerView list = service.get().findViewById(R.id.fragment_chat_rv_chat);
        // The answer is row 1, right after the customer's own message in row 0.
        assertNotNull(ImViews.text(ImViews.row(list, 1), "有的"));
        // goods chats are kept by the server's conversation group, not in the conversation list
        assertTrue(LCIMConversationItemCache.getInstance().getSortedConversationIds().isEmpty());
        // These two controllers are not in the field tearDown destroys, so they are destroyed
        // here.
        service.destroy();
        product.destroy();
    }
}
