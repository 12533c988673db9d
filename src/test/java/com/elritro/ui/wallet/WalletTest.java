/*
 * Exercises the wallet screens against the stub server: the warehouse opened from the digital
 * store, the shop-points and sand-energy detail screens, the give flow with its password dialog,
 * and the vanity-number and friend lists. Each test registers responses with AppRun.data before
 * starting activities, builds each following screen from the intent the previous one recorded, and
 * then checks both the views and the requests the app sent, which request() looks up by path.
 * Activities are started through start(), which keeps every controller in started so @After can
 * destroy them. find() walks the view tree for list item views, and enterPassword drives whichever
 * dialog was shown last.
 */
package com.elritro.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.dto.SendGiftBody;
import com.elritro.entity.StorepointsBean;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.ui.mall.ProductDetailActivity;
import com.elritro.ui.pay.DigitalStoreActivity;
import com.elritro.ui.wallet.view.DigitalStoreItemView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The digital warehouse: assets, shop points, sand energy, giving to a friend, vanity numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit makes a new instance for each test method, so this list only ever holds the
     * controllers of the current test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void logIn() {
        AppRun.newData();
        // User id 7 comes back in the request checks as memberId=7 and as the friend-list body.
        AccountManager.getInstance().setUser(new Gson().fromJson(
                "{\"id\":7,\"username\":\"amy\",\"mobilePhone\":\"13800000007\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
    }

    @After
    public void destroy() {
        // Destroys in start order every activity this test built through start(); activities built
        // any other way are not in the list.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume. The wait lets its first loads
     * come back before the caller reads views. Tests pass a null intent for screens they open
     * without extras.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        AppRun.idle(800);
        return controller.get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue and gives null when none
     * was started. The tests use this to assert that a refused give starts nothing.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, pre-order search that also tests the root itself, giving the first match in
     * tree order or null. In the warehouse this yields the first DigitalStoreItemView that is laid
     * out in the list.
     */
    private static <V extends View> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scans every recorded request and keeps the last whose path equals the argument, so after
     * repeated loads the newest wins; it gives null if none matched. Paths here start with a slash
     * and carry no query string, which is read from the query field, unlike the keys passed to
     * AppRun.data.
     */
    private static StubServer.Request request(String path) {
        StubServer.Request last = null;
        for (StubServer.Request request : AppRun.server().requests()) {
            if (request.path.equals(path)) {
                last = request;
            }
        }
        return last;
    }

    /**
     * Supplies the warehouse header: shop 92 with balance 500 for the points list, and energy
     * account 938 with balance 66, which the tvEnergy assertion expects. The two endpoints answer
     * in different envelopes, code 200 and errno 0.
     */
    private void pointsAndEnergyData() {
        AppRun.data("data/memberAccount/queryShop",
                "{\"code\":200,\"data\":{\"total\":1,\"shop\":[{\"id\":92,\"shopName\":\"DC\",\"balance\":500,\"coinName\":\"DCP\",\"nameCn\":\"臻Card\"}]}}");
        AppRun.data("app/shop/wx/numberAccount/list",
                "{\"errno\":0,\"data\":[{\"id\":938,\"coinName\":\"G2-A\",\"nameCn\":\"砂砾\",\"balance\":66}]}");
    }

    /** The warehouse opened from the store, with the tab chosen by asset type. */
    private Wallet2Activity openWarehouse() {
        // The store is started without extras; clicking llMyAsset records the warehouse intent,
        // from which the warehouse is then built.
        DigitalStoreActivity store = start(DigitalStoreActivity.class, null);
        store.findViewById(R.id.llMyAsset).performClick();
        return start(Wallet2Activity.class, next(store));
    }

    @Test
    public void warehouseShowsAssetsGivesAndOpensThem() {
        pointsAndEnergyData();
        // One time group holding one goods item, id 31 with balance 2, registered for the
        // assetType=1 request the warehouse is expected to make first.
        AppRun.data("app/shop/wx/numberAccount/info?assetType=1",
                "{\"errno\":0,\"data\":[{\"timeDes\":\"2024年5月\",\"numberAccountGoodsAllList\":["
                        + "{\"id\":31,\"name\":\"青花瓷\",\"assetType\":1,\"goodsType\":1,\"balance\":2,\"coinName\":\"QHC\"}]}]}");
        Wallet2Activity wallet = openWarehouse();

        assertEquals("66", text(wallet.getWindow().getDecorView(), R.id.tvEnergy));
        assertEquals("assetType=1", request("/app/shop/wx/numberAccount/info").query);
        // memberId=7 comes from the logged-in user; assetType=2 is sent with the shop-points
        // query.
        assertEquals("assetType=2&memberId=7", request("/data/memberAccount/queryShop").query);

        DigitalStoreItemView item = find(wallet.getWindow().getDecorView(), DigitalStoreItemView.class);
        assertEquals("青花瓷", item.tvStoreName.getText().toString());
        // The balance 2 is shown followed by a fixed suffix.
        assertEquals("2次", item.tvStoreTimes.getText().toString());

        item.tvBtnGive.performClick();
        Intent give = next(wallet);
        assertEquals(WalletJFZZSelActivity.class.getName(), give.getComponent().getClassName());
        // Long.valueOf and Integer.valueOf match the boxed field types; comparing the Long field
        // with a bare int literal would box it as an Integer and the assertion would fail.
        SendGiftBody body = give.getParcelableExtra(KeyConstants.SEND_GIFT_BODY);
        assertEquals(Long.valueOf(31), body.goodsId);
        assertEquals("青花瓷", body.goodsName);
        assertEquals(Integer.valueOf(2), body.goodsBalance);

        // Clicking the item itself, rather than its give button, opens product detail with the id
        // as the String "31".
        item.performClick();
        Intent open = next(wallet);
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("product_id"));

        // 藏品 → 版权 → 藏品 loads the list again: it replaces what was shown.
        ViewPager pager = wallet.findViewById(R.id.viewPager);
        // The list is fetched before the tab switches so the same adapter is checked afterwards.
        // With appending, the count would be 2 instead of 1.
        RecyclerView list = wallet.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        pager.setCurrentItem(1);
        AppRun.idle(300);
        pager.setCurrentItem(0);
        AppRun.idle(500);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void warehouseOpensTheTabOfTheAssetType() {
        // Only the assetType=4 response is registered; the points and energy data are not needed
        // for this test.
        AppRun.data("app/shop/wx/numberAccount/info?assetType=4",
                "{\"errno\":0,\"data\":[{\"timeDes\":\"今天\",\"numberAccountGoodsAllList\":["
                        + "{\"id\":44,\"name\":\"星空盒\",\"assetType\":4,\"goodsType\":4,\"balance\":3}]}]}");
        DigitalStoreActivity store = start(DigitalStoreActivity.class, null);
        // The static starter records the intent on the store, and the next line builds the
        // warehouse from it with asset type 4.
        Wallet2Activity.actionStart(store, 4);
        Wallet2Activity wallet = start(Wallet2Activity.class, next(store));

        DigitalStoreItemView item = find(wallet.getWindow().getDecorView(), DigitalStoreItemView.class);
        // For this goodsType 4 item the balance 3 is shown in tvBoxTimes, and a click opens
        // blind-box detail with id "44" as a String.
        assertEquals("3次抽盒", item.tvBoxTimes.getText().toString());
        item.performClick();
        Intent open = next(wallet);
        assertEquals(OpenBlindBoxDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("44", open.getStringExtra("blindBox_id"));
    }

    @Test
    public void shopPointsShowRecordsAndGive() {
        pointsAndEnergyData();
        AppRun.data("data/memberAccount/queryShopDetails",
                "{\"code\":200,\"data\":[{\"userName\":\"bob\",\"createTime\":\"2024-05-01 10:00:00\",\"amount\":50}]}");
        Wallet2Activity wallet = openWarehouse();
        // Row 0 of recyclerPoints is shop DC from pointsAndEnergyData; its click records the
        // intent for the points detail screen.
        RecyclerView shops = wallet.findViewById(R.id.recyclerPoints);
        assertEquals("DC", text(shops.getChildAt(0), R.id.tv1));
        shops.getChildAt(0).performClick();

        WalletJFDetailActivity points = start(WalletJFDetailActivity.class, next(wallet));
        assertEquals("500", text(points.getWindow().getDecorView(), R.id.tv2));
        assertEquals("臻Card", text(points.getWindow().getDecorView(), R.id.tv3));
        // The detail records are queried by member id and by the shop's coinName DCP, which is
        // sent as symbol.
        assertEquals("memberId=7&symbol=DCP", request("/data/memberAccount/queryShopDetails").query);
        RecyclerView records = points.findViewById(R.id.recycler);
        assertEquals("bob", text(records.getChildAt(0), R.id.tv1));
        assertEquals("50", text(records.getChildAt(0), R.id.tv3));

        // The give body is built from the shop bean: id 92, nameCn as goodsName, shopName DC and
        // balance 500.
        points.findViewById(R.id.tv_btn).performClick();
        SendGiftBody body = next(points).getParcelableExtra(KeyConstants.SEND_GIFT_BODY);
        assertEquals(Long.valueOf(92), body.goodsId);
        assertEquals("臻Card", body.goodsName);
        assertEquals("DC", body.shopName);
        assertEquals(Integer.valueOf(500), body.goodsBalance);
    }

    @Test
    public void sandEnergyShowsRecordsAndRules() {
        pointsAndEnergyData();
        AppRun.data("data/memberAccount/queryEnergyDetails",
                "{\"code\":200,\"data\":[{\"typeName\":\"商家赠送\",\"createTime\":\"2024-05-02\",\"amount\":3.5}]}");
        Wallet2Activity wallet = openWarehouse();
        // llEnergy opens the energy detail, which is expected to show the energy balance 66 from
        // the numberAccount list.
        wallet.findViewById(R.id.llEnergy).performClick();

        WalletJFShaliDetailActivity energy = start(WalletJFShaliDetailActivity.class, next(wallet));
        assertEquals("66", text(energy.getWindow().getDecorView(), R.id.tv2));
        RecyclerView records = energy.findViewById(R.id.recycler);
        assertEquals("商家赠送", text(records.getChildAt(0), R.id.tv1));
        // The amount 3.5 is expected with two decimals, as "3.50".
        assertEquals("3.50", text(records.getChildAt(0), R.id.tv3));

        energy.findViewById(R.id.ibDetail).performClick();
        WalletJFShaliGZActivity rules = start(WalletJFShaliGZActivity.class, next(energy));
        assertTrue(text(rules.getWindow().getDecorView(), R.id.tv_detail).contains("好友互赠"));
    }

    @Test
    public void giveWithoutABalanceIsRefused() {
        // The balance is never set on this bean, and the give button is expected to show a toast
        // and start nothing.
        StorepointsBean.DataBean.ShopBean empty = new StorepointsBean.DataBean.ShopBean();
        empty.id = 5L;
        empty.shopName = "H";
        empty.coinName = "HP";
        WalletJFDetailActivity points = start(WalletJFDetailActivity.class,
                new Intent().putExtra("bean", empty));
        points.findViewById(R.id.tv_btn).performClick();
        assertNull(next(points));
        assertEquals("暂无积分", ShadowToast.getTextOfLatestToast());

        // No energy account: the detail screen sends no request and gives nothing.
        WalletJFShaliDetailActivity energy = start(WalletJFShaliDetailActivity.class, new Intent());
        energy.findViewById(R.id.tv_btn).performClick();
        assertNull(next(energy));
        assertEquals("暂无砂砾能量", ShadowToast.getTextOfLatestToast());
        assertNull(request("/data/memberAccount/queryEnergyDetails"));
    }

    /** The give screen for 500 points of shop DC, with its friend list loaded. */
    private WalletJFZZSelActivity openGive() {
        AppRun.data("data/friend/list", "{\"code\":200,\"data\":{\"friendMembers\":["
                + "{\"id\":8,\"username\":\"bob\",\"messageNumber\":\"m8\"},{\"id\":9,\"username\":\"cat\",\"messageNumber\":\"m9\"}]}}");
        // The body mirrors what a give button puts in the intent: shop DC's 500 points of coin
        // DCP, with number and amount 1.
        SendGiftBody body = new SendGiftBody();
        body.assetType = 2;
        body.goodsId = 92L;
        body.goodsName = "臻Card";
        body.goodsBalance = 500;
        body.coinName = "DCP";
        body.shopName = "DC";
        body.number = 1;
        body.amount = 1;
        return start(WalletJFZZSelActivity.class, new Intent().putExtra(KeyConstants.SEND_GIFT_BODY, body));
    }

    /**
     * Types into the dialog shown last, confirms, then waits so a send request has time to be
     * answered. The dialog is returned so callers can check whether it is still showing.
     */
    private static Dialog enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.splitEdite)).setText(password);
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppRun.idle(800);
        return dialog;
    }

    @Test
    public void givesPointsToAFriendAfterThePassword() {
        AppRun.data("data/bank/sendPresent", "{\"code\":200,\"data\":{}}");
        WalletJFZZSelActivity give = openGive();
        // The friend list is requested with the user id as a JSON string, not a number.
        assertEquals("{\"id\":\"7\"}", request("/data/friend/list").body);
        RecyclerView friends = give.findViewById(R.id.recycler);
        // Row 1 is friend 9; selecting them fills tvFriend.
        friends.getChildAt(1).performClick();
        assertEquals("cat", text(give.getWindow().getDecorView(), R.id.tvFriend));
        ((EditText) give.findViewById(R.id.etAmount)).setText("20");
        give.findViewById(R.id.tv_btn).performClick();

        Dialog dialog = enterPassword("123456");
        // The sent body combines three sources: toMemberId 9 from the chosen friend, amount 20
        // from etAmount, the typed password, and number, goodsId and coinName from the
        // SendGiftBody.
        JsonObject sent = new Gson().fromJson(request("/data/bank/sendPresent").body, JsonObject.class);
        assertEquals(9, sent.get("toMemberId").getAsInt());
        assertEquals(20, sent.get("amount").getAsInt());
        assertEquals(1, sent.get("number").getAsInt());
        assertEquals("123456", sent.get("password").getAsString());
        assertEquals(92, sent.get("goodsId").getAsLong());
        assertEquals("DCP", sent.get("coinName").getAsString());
        // On success the dialog is dismissed, a toast is shown and the screen finishes.
        assertFalse(dialog.isShowing());
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(give.isFinishing());
    }

    @Test
    public void giveChecksFriendAmountPasswordAndTheRefusal() {
        // A refusal with code 500 and a message; the test expects that message as the toast.
        AppRun.data("data/bank/sendPresent", "{\"code\":500,\"message\":\"支付密码错误\"}");
        WalletJFZZSelActivity give = openGive();
        EditText amount = give.findViewById(R.id.etAmount);
        View send = give.findViewById(R.id.tv_btn);

        // The checks run in a fixed order: friend first, then an amount above 0, then an amount no
        // larger than the balance of 500. 501 is refused and 500 is allowed.
        send.performClick();
        assertEquals("请选择好友", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) give.findViewById(R.id.recycler)).getChildAt(0).performClick();
        amount.setText("0");
        send.performClick();
        assertEquals("请输入赠送数量", ShadowToast.getTextOfLatestToast());
        amount.setText("501");
        send.performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown yet, so every refusal so far stopped before the password step.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        amount.setText("500");
        send.performClick();
        // A password shorter than six characters is refused locally with a toast, and nothing is
        // sent to the server.
        enterPassword("123");
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(request("/data/bank/sendPresent"));

        // getLatestDialog still gives the same dialog, so this retries the password in it.
        Dialog dialog = enterPassword("654321");
        assertNotNull(request("/data/bank/sendPresent"));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // After a server refusal the dialog stays open with its confirm button enabled again, and
        // the screen does not finish, so the user can retry.
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btnConfirm).isEnabled());
        assertFalse(give.isFinishing());
    }

    @Test
    public void vanityNumbersLoadAndFilter() {
        AppRun.data("app/shop/wx/goods/list", "{\"errno\":0,\"data\":{\"list\":["
                + "{\"name\":\"靓号8888\"},{\"name\":\"靓号6666\"},{\"name\":\"靓号6868\"}]}}");
        WalletGetLianghaoActivity numbers = start(WalletGetLianghaoActivity.class, null);
        String query = request("/app/shop/wx/goods/list").query;
        // contains checks do not depend on parameter order; the query itself is the failure
        // message.
        assertTrue(query, query.contains("page=1") && query.contains("limit=10") && query.contains("isRecommend=1"));
        RecyclerView list = numbers.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) numbers.findViewById(R.id.et_search)).setText("68");
        // Advances the main looper's clock by 600 ms so any delayed filter work runs. "68" matches
        // only the 6868 name, leaving one item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("靓号6868", text(list.getChildAt(0), R.id.tv1));
    }
    @Test
    public void friendListSearchesByNameOrAccount() {
        AppRun.data("data/friend/list", "{\"code\":200,\"data\":{\"friendMembers\":["
                + "{\"id\":8,\"username\":\"bob\",\"messageNumber\":\"m8\"},{\"id\":9,\"username\":\"cat\",\"messageNumber\":\"m9\"}]}}");
        WalletJFZZ1Activity friends = start(WalletJFZZ1Activity.class, null);
        RecyclerView list = friends.findViewById(R.id.recycler);
        // The header row comes first.
        assertEquals(3, list.getAdapter().getItemCount());

        EditText search = friends.findViewById(R.id.et_search);
        // "m9" matches friend 9's messageNumber, which leaves header plus one row. Row 1 is the
        // match because row 0 is the header.
        search.setText("m9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("cat", text(list.getChildAt(1), R.id.tv1));
        // "bo" matches by username, so row 1 is then friend 8.
        search.setText("bo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("bob", text(list.getChildAt(1), R.id.tv1));
    }
}
