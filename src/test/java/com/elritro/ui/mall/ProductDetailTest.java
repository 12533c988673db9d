/*
 * Robolectric tests of the product detail screen against AppRun's stub server, with a user logged
 * in through MallTestSupport. detail builds the detail answer for product 21, priced 12.50, with
 * one spec, 颜色, that has two values. It splices the status fields each test gives into its info
 * object. start opens the screen with product_id 21 and waits for the load. One test buys through
 * the spec popup and opens customer service; the other books an appointment.
 */
package com.elritro.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.entity.ProductOrderConfirmEntity;
import com.elritro.im.activity.LCIMCustomerServiceActivity;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.mall.order.OrderConfirmActivity;

import java.util.ArrayList;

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
public class ProductDetailTest {

    private ActivityController<ProductDetailActivity> controller;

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
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private static String detail(String status) {
        // status goes after onSale and before the closing brace of info, so it must be one or more
        // members with no leading or trailing comma.
        return "{\"errno\":0,\"data\":{\"goodsType\":\"0\",\"nowTime\":\"2024-01-01 00:00:00\",\"freight\":\"10\","
                + "\"info\":{\"id\":21,\"type\":1,\"name\":\"青花瓷\",\"retailPrice\":\"12.50\",\"onSale\":true," + status + "},"
                + "\"shopAdmin\":{\"id\":9,\"username\":\"店长\"},\"shops\":[{\"id\":\"3\",\"shopName\":\"瓷器店\"}],"
                + "\"productList\":[{\"price\":\"12.50\"}],"
                + "\"specificationList\":[{\"name\":\"颜色\",\"valueList\":[{\"value\":\"蓝\"},{\"value\":\"白\"}],\"index\":0}]}}";
    }

    private ProductDetailActivity start() {
        controller = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", "21")).setup();
        AppRun.idle(800);
        return controller.get();
    }

    @Test
    public void specAndQuantityLeadToOrderConfirmAndChatOpensCustomerService() {
        AppRun.data("app/shop/wx/goods/detail", detail("\"goodStatus\":1"));
        // The spec lookup answers with product id 31, which later reaches the order confirmation.
        AppRun.data("app/shop/wx/goods/getSingleGoodsProduct",
                "{\"errno\":0,\"data\":{\"id\":\"31\",\"price\":\"12.50\",\"number\":5}}");
        ProductDetailActivity activity = start();
        assertTrue(MallTestSupport.texts(activity.findViewById(R.id.mRecyclerView)).contains("青花瓷"));

        activity.findViewById(R.id.tv_immediately_buy).performClick();
        // The buy button shows the spec popup; the application shadow returns the most recently
        // shown PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        AppRun.idle(500);
        content.findViewById(R.id.ll_jia).performClick();
        AppRun.idle(500);
        assertEquals("2", ((TextView) content.findViewById(R.id.tv_mProductNum)).getText().toString());
        // Quantity 2 at 12.50 each gives the total 25.00.
        assertEquals("25.00", ((TextView) content.findViewById(R.id.tv_price)).getText().toString());
        // the picked value stays marked when the lookup redraws the rows
        ArrayList<View> found = new ArrayList<>();
        content.findViewById(R.id.mFlowTagLayout).findViewsWithText(found, "白", View.FIND_VIEWS_WITH_TEXT);
        // Picking 白 sends a spec lookup and redraws the tags, so the views are looked up again
        // before the colour is checked.
        found.get(0).performClick();
        AppRun.idle(500);
        found.clear();
        content.findViewById(R.id.mFlowTagLayout).findViewsWithText(found, "白", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(Color.WHITE, ((TextView) found.get(0)).getCurrentTextColor());
        String spec = null;
        // Keeps the body of the last lookup, which must name goods 21 and the value 白; the message
        // argument shows that body on failure.
        for (StubServer.Request r : AppRun.requests("getSingleGoodsProduct")) {
            spec = r.body;
        }
        assertTrue(spec, spec.contains("\"goodsId\":\"21\"") && spec.contains("白"));

        content.findViewById(R.id.tv_immediatelyBuy).performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation gets quantity 2, amount 25.00 and product id 31 from the lookup.
        ProductOrderConfirmEntity entity = (ProductOrderConfirmEntity) confirm.getSerializableExtra("ProductOrderConfirmEntity");
        assertEquals(2, entity.getProductNum());
        assertEquals("25.00", entity.getAmount());
        assertEquals("31", entity.getProductId());

        activity.findViewById(R.id.ll_communicate).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LCIMCustomerServiceActivity.class.getName(), chat.getComponent().getClassName());
        // shop_id is the first shop's id from the detail answer.
        assertEquals("3", chat.getStringExtra("shop_id"));
    }

    @Test
    public void appointmentIsSentAndConfirmed() {
        // With these status fields, the buy button reads 点击预约 and books instead of buying.
        AppRun.data("app/shop/wx/goods/detail", detail("\"goodStatus\":3,\"purchaseStatus\":1,"
                + "\"appointmentTime\":\"2023-12-01 00:00:00\",\"drawTime\":\"2099-01-01 00:00:00\""));
        AppRun.data("app/shop/wx/goods/appointment", "{\"errno\":0}");
        ProductDetailActivity activity = start();
        TextView button = activity.findViewById(R.id.tv_immediately_buy);
        assertEquals("点击预约", button.getText().toString());
        RecyclerView.Adapter<?> rows = ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        // The row count is taken before booking so it can be compared after the reload.
        int shown = rows.getItemCount();
        button.performClick();
        AppRun.idle(800);
        // The reloaded detail fills the same rows.
        assertEquals(shown, rows.getItemCount());
        // Sent with the product id; on success the detail is loaded again.
        StringBuilder sent = new StringBuilder();
        for (StubServer.Request r : AppRun.server().requests()) {
            sent.append(r.path).append('?').append(r.query).append(' ');
        }
        // The joined path?query list must show the first detail load, the appointment for goodId
        // 21 and a second detail load in that order. Other requests may sit between them.
        assertTrue(sent.toString(), sent.toString().matches(".*goods/detail\\?id=21 .*goods/appointment\\?goodId=21 .*goods/detail\\?id=21 .*"));
    }
}
