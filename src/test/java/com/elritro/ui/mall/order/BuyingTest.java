/*
 * Drives the shop purchase flow under Robolectric against the stub server: order confirmation with
 * an add-on item, a coupon and submission, then the Alipay cashier, then paying from an asset
 * balance behind a six-digit password. The tests first set the JSON answered for the paths they
 * will hit and open a screen through start(). They then click views, let queued work run with
 * AppRun.idle, and check both on-screen text and the last request read back through body().
 * start() keeps the controller in a field so tearDown can destroy it and clear any forced PayTask
 * result before the next test.
 */
package com.elritro.ui.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductOrderConfirmEntity;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.mall.MallCouponActivity;
import com.elritro.ui.mall.MallTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The tall screen qualifier gives lists room to lay out their rows, so
 * findViewHolderForAdapterPosition below can find the holders it clicks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BuyingTest {

    /**
     * Holds the controller of the screen last opened through start(); tearDown destroys only this
     * one, so a test opening a second screen this way must destroy the first itself.
     */
    private ActivityController<?> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Fresh stub data and a logout come before the shop login, so no answer or session from an
        // earlier test carries over into this one.
        AppRun.newData();
        LoginManager.logout();
        MallTestSupport.login();
        AppRun.enableClicks();
    }

    @After
    public void tearDown() {
        // Resets the payment result forced by the cashier test, so later tests start with no
        // result set.
        PayTask.setResultForTest(null);
        // Guards a test that fails before start() ever assigns a controller.
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Returns the last request whose path ends with pathEnd, with its query and body joined, or
     * null when none was made; the pay test relies on that null to prove a refused password sent
     * nothing.
     */
    private static String body(String pathEnd) {
        String body = null;
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            // Each later match overwrites the value, so only the most recent request counts.
            body = r.query == null ? r.body : r.query + r.body;
        }
        return body;
    }

    /**
     * Runs the activity through setup() with the given intent, records its controller on the test
     * for tearDown, then idles 800 ms so requests made on opening are answered before any
     * assertion.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent, BuyingTest test) {
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        test.controller = started;
        AppRun.idle(800);
        return started.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderConfirmAddsGoodsShippingAndCouponAndSubmits() {
        // Add-on item 40 costs 20; coupon 7 needs a minimum of 500 while coupon 8 needs 50 and
        // takes 15 off, which decides which one a 100.00 product may use.
        AppRun.data("app/shop/wx/activity/listActivityGoodsByMainGoodsId",
                "{\"errno\":0,\"data\":{\"recommendActivityItemGoods\":[{\"goodsId\":40,\"goodsName\":\"加购瓶\",\"goodsNum\":1,\"goodsPrice\":20}]}}");
        AppRun.data("app/shop/wx/coupon/mylist", "{\"errno\":0,\"data\":{\"list\":["
                + "{\"id\":\"7\",\"cid\":\"2\",\"name\":\"满减券\",\"status\":\"0\",\"min\":\"500\",\"discount\":\"50\"},"
                + "{\"id\":\"8\",\"cid\":\"3\",\"name\":\"新人券\",\"status\":\"0\",\"min\":\"50\",\"discount\":\"15\"}]}}");
        AppRun.data("app/shop/wx/order/submit", "{\"errno\":0,\"data\":{\"orderId\":\"O1\",\"orderStatus\":101}}");
        // The entity carries one product at 100.00, a shipping fee of 10 and address id 5; every
        // total asserted below derives from these numbers.
        ProductOrderConfirmEntity entity = new ProductOrderConfirmEntity();
        entity.setGoodsId("21");
        entity.setProductId("31");
        entity.setProductName("青花瓷");
        entity.setProductNum(1);
        entity.setAmount("100.00");
        entity.setUsdtAmount("100.00");
        entity.setGoodsType("1");
        entity.setCurType(1);
        entity.setShippingFee("10");
        ProductDetailEntity.AddressBean address = new ProductDetailEntity.AddressBean();
        address.id = 5;
        address.name = "张三";
        entity.setAddress(address);
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class,
                new Intent().putExtra("ProductOrderConfirmEntity", entity), this);
        assertEquals("请选择优惠券", text(confirm, R.id.tv_coupon));
        // Before any add-on or coupon the total is 100.00 + 10 shipping = 110.00.
        assertEquals("110.00", text(confirm, R.id.tv_num_total));

        // Checking the offered goods adds its price.
        RecyclerView offered = confirm.findViewById(R.id.rv_recommend_goods);
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 110.00 + 20 for item 40 gives 130.00.
        assertEquals("130.00", text(confirm, R.id.tv_num_total));

        // The coupon page gets the price; a coupon whose minimum is above it is refused.
        confirm.findViewById(R.id.layout_coupon).performClick();
        // The coupon page was started for a result; its intent is kept so receiveResult below can
        // be matched to that same request.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The coupon page gets the product price alone, 100.00, without shipping or the add-on.
        assertEquals("100.00", pick.getStringExtra("order_product_price"));
        ActivityController<MallCouponActivity> couponController = Robolectric.buildActivity(MallCouponActivity.class, pick).setup();
        AppRun.idle(800);
        MallCouponActivity coupons = couponController.get();
        RecyclerView list = coupons.findViewById(R.id.rv);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Coupon 7 needs 500, more than 100.00, so the page answers with a toast and stays open.
        assertEquals("不满足使用规则", MallTestSupport.toast());
        assertFalse(coupons.isFinishing());
        // Coupon 8 needs only 50, so choosing it finishes the page and returns its cid 8 as
        // userCid.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(coupons.isFinishing());
        Intent chosen = shadowOf(coupons).getResultIntent();
        assertEquals("8", chosen.getStringExtra("userCid"));
        couponController.destroy();
        // Delivering the chosen intent to the confirm page applies the 15 discount: 130.00 − 15 =
        // 115.00.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertEquals("115.00", text(confirm, R.id.tv_num_total));

        confirm.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(800);
        String sent = body("order/submit");
        // The submit body must carry the discounted total, address id 5, the add-on id 40 and
        // product id 31; the message argument prints the body if the check fails.
        assertTrue(sent, sent.contains("\"totalPrice\":115.00") && sent.contains("\"addressId\":5")
                && sent.contains("\"activityGoodsIds\":[40]") && sent.contains("\"productId\":\"31\""));
        // A successful submit opens the cashier with order id O1 from the answer and the amount
        // 115.00.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("O1", pay.getStringExtra("orderId"));
        assertEquals("115.00", pay.getStringExtra("amount"));
    }

    @Test
    public void alipayStandInLeavesTheOrderUnpaidAndOnlySuccessClosesTheCashier() {
        AppRun.data("app/shop/wx/order/payOrders", "{\"errno\":0,\"data\":{\"payData\":\"alipay-order-info\"}}");
        Intent intent = new Intent().putExtra("orderId", "O1").putExtra("amount", "115.00")
                .putExtra("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        OrderPayActivity cashier = start(OrderPayActivity.class, intent, this);
        cashier.findViewById(R.id.tv_submit).performClick();
        // With no result forced on PayTask, the payment ends as failed: the payOrders request
        // still goes out with the ALI_APP way code, a failure toast shows and the cashier stays
        // open.
        AppRun.idle(1000);
        String sent = body("order/payOrders");
        assertTrue(sent, sent.contains("\"orderId\":\"O1\"") && sent.contains("\"wayCode\":\"ALI_APP\""));
        assertEquals("支付失败", MallTestSupport.toast());
        assertFalse(cashier.isFinishing());
        // Destroyed here because start() below overwrites controller and tearDown would only
        // destroy the second cashier.
        controller.destroy();

        // A paid answer ends the cashier; opened with isBack it reports back instead of opening the orders.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        // new Intent(intent) keeps the order id, amount and addTime and only adds isBack; with
        // resultStatus 9000 the cashier shows success, finishes with RESULT_OK and starts no other
        // screen.
        cashier = start(OrderPayActivity.class, new Intent(intent).putExtra("isBack", true), this);
        cashier.findViewById(R.id.tv_submit).performClick();
        AppRun.idle(1000);
        assertEquals("支付成功", MallTestSupport.toast());
        assertTrue(cashier.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cashier).getResultCode());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void payWithAnAssetNeedsTheSixDigitPassword() {
        // The asset list answers a USDT balance of 50, above the 15.00 usdt_amount passed to the
        // page.
        AppRun.data("datashop/getTradeInformation", "{\"code\":200,\"data\":{\"data\":[{\"coinUnit\":\"USDT\",\"balance\":\"50\"}]}}");
        AppRun.data("app/shop/wx/order/pay", "{\"errno\":0}");
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("orderId", "O1").putExtra("usdt_amount", "15.00"), this);
        // The asset list is requested on opening, before any click, and its body is compared
        // exactly.
        assertEquals("{\"id\":7}", body("datashop/getTradeInformation"));
        pay.findViewById(R.id.tv_confirm).performClick();
        // A short idle lets the password dialog appear so getLatestDialog can return it.
        AppRun.idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.splitEdite);
        // Five digits are refused before any request: a toast asks for six and body() finds no pay
        // request.
        password.setText("12345");
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入6位支付密码", MallTestSupport.toast());
        assertNull(body("order/pay"));
        AppRun.idle(50);
        // Cancelling only hides the dialog, so show() reopens the same instance and the password
        // field reference stays usable.
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        AppRun.idle(50);
        // With six digits the pay request carries the password, order id O1 and the USDT coin
        // unit, and success opens the order list.
        password.setText("123456");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppRun.idle(800);
        String sent = body("order/pay");
        assertTrue(sent, sent.contains("\"password\":\"123456\"") && sent.contains("\"orderId\":\"O1\"") && sent.contains("\"coinUnit\":\"USDT\""));
        assertEquals(OrderListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
