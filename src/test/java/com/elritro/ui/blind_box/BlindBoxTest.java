/*
 * Tests the blind-box screens against the stub server while logged in through MallTestSupport. One
 * test draws a single prize, then asks for ten with only three owned and buys the missing seven
 * with points and a coupon. The other tests list the prizes with their odds and ship a won item.
 * Activities go through start, which tracks them for teardown and idles so replies arrive. sent
 * reads back what was sent to the server. The box detail set up in setUp (id 12, product 77, price
 * 9.90, total 3) drives the expected numbers.
 */
package com.elritro.ui.blind_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.mall.MallTestSupport;
import com.elritro.ui.mall.order.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on a 400 by 1400 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BlindBoxTest {

    /**
     * Every activity opened through start is kept here so that tearDown destroys each one,
     * including the selection pages.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        MallTestSupport.login();
        AppRun.enableClicks();
        for (int raw : new int[] {R.raw.bg_blind_box, R.raw.bg_open_blind_box}) {
            // Robolectric's media player shadow needs media info registered for each data source
            // it is given, so both raw sounds are given a 1000 ms length and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Total 3 is the owned count shown on the single-draw button, and price 9.90 gives 99.00
        // for ten and 69.30 for seven.
        AppRun.data("app/shop/wx/blindbox/detail", "{\"errno\":0,\"data\":{\"id\":12,\"productId\":77,\"name\":\"幸运盒\",\"price\":\"9.90\",\"total\":3,"
                + "\"drawPrizeDetailList\":[{\"scarcity\":\"稀有\"}],\"blindboxDrawRecordList\":[{\"nickname\":\"小明\",\"goodsName\":\"青瓷杯\"}]}}");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * Builds and sets up the activity, then idles 800 ms so its first server replies are handled
     * before the caller checks the screen.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controllers.add(started);
        AppRun.idle(800);
        return started.get();
    }

    private static List<String> sent(String pathEnd) {
        List<String> out = new ArrayList<>();
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            // Gives the query followed by the body, or only the body when there is no query, so
            // GET parameters such as blindBoxId=12 are readable.
            out.add(r.query == null ? r.body : r.query + r.body);
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openOnceDrawsAndShowsThePrizeButTenWithThreeOwnedOffersToBuyTheRest() {
        AppRun.data("app/shop/wx/blindbox/draw", "{\"errno\":0,\"data\":[{\"goodsName\":\"青瓷杯\",\"scarcity\":\"稀有\"}]}");
        AppRun.data("app/shop/wx/cart/buyerChecked", "{\"errno\":0,\"data\":{\"integralId\":\"1\",\"integral\":[{\"desc\":\"100积分\",\"money\":\"1\"}],"
                + "\"availableCouponList\":[{\"userCouponId\":9,\"min\":50,\"discount\":5,\"desc\":\"盲盒券\"}]}}");
        AppRun.data("app/shop/wx/order/submit", "{\"errno\":0,\"data\":{\"orderId\":\"O2\",\"orderStatus\":101}}");
        OpenBlindBoxDetailActivity box = start(OpenBlindBoxDetailActivity.class, new Intent().putExtra("blindBox_id", "12"));
        View root = box.getWindow().getDecorView();
        assertEquals("开启一次(拥有3)", text(root, R.id.tv_one));
        assertEquals("优惠价: 99.00", text(root, R.id.tv_ten_price));

        box.findViewById(R.id.ll_left_lucky_draw).performClick();
        AppRun.idle(800);
        String draw = sent("blindbox/draw").get(0);
        assertTrue(draw, draw.contains("\"blindBoxId\":\"12\"") && draw.contains("\"time\":1"));
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(MallTestSupport.texts(prize.getWindow().getDecorView()).contains("青瓷杯"));
        prize.dismiss();

        // Ten asked, three owned: no draw, an offer to buy the seven missing.
        box.findViewById(R.id.ll_right_lucky_draw).performClick();
        AppRun.idle(200);
        // With ten asked and three owned, no second draw may be sent; a confirm dialog offers a
        // purchase instead.
        assertEquals(1, sent("blindbox/draw").size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(800);
        String checked = sent("cart/buyerChecked").get(0);
        // The price sent is 7 × 9.90 = 69.30, for the seven boxes still missing.
        assertTrue(checked, checked.contains("\"goodsId\":\"12\"") && checked.contains("\"price\":\"69.30\""));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("x7", text(pay, R.id.tv_number));

        // Points (-1) through SelectActivity, a coupon (-5) through SelectCouponActivity.
        pay.findViewById(R.id.ll_integral).performClick();
        // Robolectric only records activities started for a result, so the test opens the page
        // itself and hands its result back with receiveResult.
        Intent points = shadowOf(box).getNextStartedActivityForResult().intent;
        SelectActivity pointsPage = start(SelectActivity.class, points);
        ((RecyclerView) pointsPage.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        pointsPage.findViewById(R.id.tv_confirm).performClick();
        shadowOf(box).receiveResult(points, Activity.RESULT_OK, shadowOf(pointsPage).getResultIntent());
        pay.findViewById(R.id.ll_coupon).performClick();
        Intent coupon = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(SelectCouponActivity.class.getName(), coupon.getComponent().getClassName());
        SelectCouponActivity couponPage = start(SelectCouponActivity.class, coupon);
        couponPage.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no coupon chosen shows a toast and keeps the page open.
        assertEquals("请选择优惠券", MallTestSupport.toast());
        assertFalse(couponPage.isFinishing());
        ((RecyclerView) couponPage.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        couponPage.findViewById(R.id.tv_confirm).performClick();
        assertTrue(couponPage.isFinishing());
        shadowOf(box).receiveResult(coupon, Activity.RESULT_OK, shadowOf(couponPage).getResultIntent());
        // 69.30 minus 1 for points and minus 5 for the coupon gives 63.30.
        assertEquals("63.30", text(pay, R.id.tv_totalPrice));

        pay.findViewById(R.id.tv_pay).performClick();
        AppRun.idle(800);
        String order = sent("order/submit").get(0);
        assertTrue(order, order.contains("\"number\":7") && order.contains("\"orderType\":\"2\"") && order.contains("\"productId\":\"77\"")
                && order.contains("{\"id\":\"9\",\"price\":\"5\",\"type\":\"3\"}") && order.contains("{\"id\":\"1\",\"price\":\"1\",\"type\":\"1\"}"));
        Intent cashier = shadowOf(box).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("63.30", cashier.getStringExtra("amount"));
    }

    @Test
    public void allGoodsShowsOddsAndPrizes() {
        AppRun.data("app/shop/wx/blindbox/relatedList", "{\"errno\":0,\"data\":[{\"scarcity\":\"稀有\",\"probability\":\"5\"},{\"scarcity\":\"普通\",\"probability\":\"95\"}]}");
        OpenBlindBoxDetailActivity box = start(OpenBlindBoxDetailActivity.class, new Intent().putExtra("blindBox_id", "12"));
        box.findViewById(R.id.ll_blind_box_detail).performClick();
        Intent all = shadowOf(box).getNextStartedActivity();
        assertEquals("12", all.getStringExtra("blindBox_id"));
        AllGoodsActivity goods = start(AllGoodsActivity.class, all);
        // The odds list is requested by box id.
        assertEquals("blindBoxId=12", sent("blindbox/relatedList").get(0));
        String odds = MallTestSupport.texts(goods.findViewById(R.id.rv_probability));
        // Each odds row joins the scarcity with its probability as a percentage.
        assertTrue(odds, odds.contains("稀有产品|概率: 5%") && odds.contains("普通产品|概率: 95%"));
        assertTrue(MallTestSupport.texts(goods.findViewById(R.id.rv_all_goods)).contains("稀有"));
    }

    @Test
    public void wonItemIsShippedToTheDefaultAddressForItsFreight() {
        // Of the two addresses, only the second is marked isDefault, so the screen should pick it.
        AppRun.data("app/shop/wx/blindbox/orderDetail", "{\"errno\":0,\"data\":{\"litemallAddressList\":[{\"id\":4,\"name\":\"李四\"},"
                + "{\"id\":5,\"name\":\"张三\",\"tel\":\"13800000000\",\"province\":\"上海市\",\"city\":\"上海市\",\"addressDetail\":\"南京路1号\",\"isDefault\":true}],"
                + "\"litemallGoods\":{\"productId\":\"88\",\"name\":\"青瓷杯\",\"retailPrice\":\"30\",\"freight\":\"8.00\"}}}");
        AppRun.data("app/shop/wx/order/submit/receive", "{\"errno\":0,\"data\":{\"orderId\":\"O3\",\"orderStatus\":101}}");
        ImmediatelyReceiveActivity receive = start(ImmediatelyReceiveActivity.class, new Intent().putExtra("goods_id", 40));
        assertEquals("goodsId=40", sent("blindbox/orderDetail").get(0));
        View root = receive.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.tv_name));
        // The total shown is the 8.00 freight, not the 30 retail price.
        assertEquals("8.00", text(root, R.id.tv_all_price));
        receive.findViewById(R.id.tv_submit).performClick();
        AppRun.idle(800);
        String order = sent("order/submit/receive").get(0);
        // The receive order is sent with the default address id 5 and the freight as its total,
        // and the cashier is opened for that same amount.
        assertTrue(order, order.contains("\"addressId\":5") && order.contains("\"totalPrice\":\"8.00\"") && order.contains("\"productId\":\"88\""));
        Intent cashier = shadowOf(receive).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("8.00", cashier.getStringExtra("amount"));
    }
}
