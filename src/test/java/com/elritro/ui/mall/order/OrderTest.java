/*
 * Exercises the mall order screens under Robolectric with the stub server. It covers the order
 * list's tabs and row navigation, then the order detail's codes, chain-hash dialog, address change
 * and cancellation, and finally a refund carrying an uploaded picture. detail() builds a single
 * order-detail reply whose orderInfo fields each test varies; tests register replies with
 * AppRun.data before opening a screen through start(). Assertions read back the outgoing requests
 * through sent(), which flattens every matching request into one string.
 */
package com.elritro.ui.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.dialog.UploadPictureSelectDialogFragment;
import com.elritro.ui.mall.MallTestSupport;
import com.luck.picture.lib.entity.LocalMedia;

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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Fixes the screen at 400 by 1400 dp for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OrderTest {

    private ActivityController<?> controller;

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

    /**
     * Keeps the controller so tearDown destroys it, and idles so the screen's first requests are
     * answered before the test looks at views.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        AppRun.idle(800);
        return started.get();
    }

    /**
     * Joins the query and body of each matching request, each request followed by a space.
     * StringBuilder writes a missing part as "null": a cancel request with no query gives
     * "null{\"orderId\":\"O1\"} ".
     */
    private static String sent(String pathEnd) {
        StringBuilder sb = new StringBuilder();
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            sb.append(r.query).append(r.body).append(' ');
        }
        return sb.toString();
    }

    /**
     * The orderInfo argument is spliced inside the orderInfo object, so callers pass
     * comma-separated fields without braces. The first goods entry has a picture on the stub
     * server and a chainHash; the second is marked orderActivityGoodsType 2.
     */
    private static String detail(String orderInfo) {
        return "{\"errno\":0,\"data\":{\"twoCode\":\"ABCD1234\",\"isRefund\":true,"
                + "\"refundReasonTypes\":[{\"value\":\"不想要了\"}],"
                + "\"orderInfo\":{\"id\":\"O1\",\"orderSn\":\"SN1\",\"actualPrice\":\"115.00\",\"goodsPrice\":\"115.00\",\"shopId\":\"3\"," + orderInfo + "},"
                + "\"orderGoods\":[{\"goodsName\":\"青花瓷\",\"number\":\"1\",\"price\":\"115.00\",\"picUrl\":\"" + AppRun.server().url() + "p.png\",\"chainHash\":\"0xfeed\"},"
                + "{\"goodsName\":\"加购瓶\",\"number\":\"1\",\"price\":\"20.00\",\"orderActivityGoodsType\":2}]}}";
    }

    @Test
    public void orderListTabsAskByTypeAndOpenTheDetail() {
        AppRun.data("app/shop/wx/order/list", "{\"errno\":0,\"data\":{\"total\":1,\"list\":[{\"id\":\"O1\",\"orderSn\":\"SN1\",\"shopName\":\"瓷器店\","
                + "\"orderStatusText\":\"未付款\",\"actualPrice\":\"115\",\"goodsList\":[{\"goodsName\":\"青花瓷\",\"number\":1,\"picUrl\":\"" + AppRun.server().url() + "p.png\"}]}]}}");
        // The index extra 1 selects the tab whose list request carries showType=1.
        OrderListActivity orders = start(OrderListActivity.class, new Intent().putExtra("index", 1));
        assertTrue(sent("order/list").contains("showType=1"));

        // Several OrderListFragments can be attached at once, so the one whose param1 argument is
        // "1", the selected tab's, is picked.
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && "1".equals(f.getArguments().getString("param1"))) {
                list = f.getView().findViewById(R.id.rv);
            }
        }
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(MallTestSupport.texts(row).contains("订单号:SN1"));
        row.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(MallOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1", detail.getStringExtra("id"));
        RecyclerView tabs = orders.findViewById(R.id.recyclerTab);
        // Tapping the third tab asks again with showType=2. sent() accumulates every list request,
        // so contains still finds the new one.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idle(800);
        assertTrue(sent("order/list").contains("showType=2"));
    }

    @Test
    public void orderDetailShowsCodesAndHashCancelsAndChangesAddress() {
        // A type-3 order awaiting payment (status 101) that offers cancel and pay.
        String order = detail("\"orderStatus\":101,\"orderType\":3,\"orderStatusText\":\"待付款\","
                + "\"handleOption\":{\"cancel\":true,\"pay\":true}");
        AppRun.data("app/shop/wx/order/detail", order);
        AppRun.data("app/shop/wx/numberAccount/getGoodsChainInfo", "{\"errno\":0,\"data\":{\"ownerHash\":\"0xowner\"}}");
        AppRun.data("app/shop/wx/order/cancel", "{\"errno\":0}");
        AppRun.data("app/shop/wx/order/update/order/address", "{\"errno\":0,\"data\":{}}");
        MallOrderDetailActivity detail = start(MallOrderDetailActivity.class, new Intent().putExtra("id", "O1"));
        assertTrue(sent("order/detail").contains("orderId=O1"));

        // The barcode icon opens the zoom screen with the order's twoCode under qr_bar_code.
        detail.findViewById(R.id.ivBarCode).performClick();
        Intent barcode = shadowOf(detail).getNextStartedActivity();
        assertEquals(QrBarCodeZoomActivity.class.getName(), barcode.getComponent().getClassName());
        assertEquals("ABCD1234", barcode.getStringExtra("qr_bar_code"));
        ActivityController<QrBarCodeZoomActivity> zoom = Robolectric.buildActivity(QrBarCodeZoomActivity.class, barcode).setup();
        Bitmap bars = ((BitmapDrawable) ((ImageView) zoom.get().findViewById(R.id.img_code)).getDrawable()).getBitmap();
        // The zoom screen is expected to draw its code as a bitmap taller than it is wide.
        assertTrue(bars.getHeight() > bars.getWidth());
        zoom.destroy();
        // The QR icon passes the same twoCode, this time under qr_code.
        detail.findViewById(R.id.ivCode).performClick();
        assertEquals("ABCD1234", shadowOf(detail).getNextStartedActivity().getStringExtra("qr_code"));

        // The hash dialog shows the goods' chainHash and the ownerHash that getGoodsChainInfo
        // returns for it.
        detail.findViewById(R.id.iv_order_detail_hash).performClick();
        AppRun.idle(800);
        DialogFragment hash = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ChainHashDialog");
        String hashTexts = MallTestSupport.texts(hash.getDialog().getWindow().getDecorView());
        assertTrue(hashTexts, hashTexts.contains("0xfeed") && hashTexts.contains("0xowner"));
        assertTrue(sent("getGoodsChainInfo").contains("chainHash=0xfeed"));
        hash.dismiss();

        // Change of address (order type 3): the chosen address goes to the server, then to the cashier.
        AppRun.idle(50);
        // For this order type the commit button opens the address list for a result; that result
        // is then delivered by hand with address id 5.
        detail.findViewById(R.id.tv_commit_order).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", 5));
        AppRun.idle(800);
        String address = sent("update/order/address");
        // The address update is sent as a JSON body, with the address id as a number and the order
        // id as a string.
        assertTrue(address, address.contains("\"addressId\":5") && address.contains("\"orderId\":\"O1\""));
        assertEquals(OrderPayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();

        // Ordinary goods are listed also when the order has no recommended goods.
        AppRun.data("app/shop/wx/order/detail", order.replaceAll(",\\{[^}]*加购瓶[^}]*\\}", ""));
        detail = start(MallOrderDetailActivity.class, new Intent().putExtra("id", "O1"));
        assertTrue(MallTestSupport.texts(detail.findViewById(R.id.order_detail_goods_container)).contains("青花瓷"));
        AppRun.idle(50);
        // Cancelling opens a reason popup; its tv_buy view moves on to a confirm dialog whose ok
        // button sends the request.
        detail.findViewById(R.id.tv_cancel_order).performClick();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        reasons.getContentView().findViewById(R.id.tv_buy).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.elritro.common.R.id.dialog_ok).performClick();
        AppRun.idle(800);
        // Replacing "null" removes the missing query, so "null{\"orderId\":\"O1\"} " becomes
        // exactly "{\"orderId\":\"O1\"} ".
        assertEquals("{\"orderId\":\"O1\"} ", sent("order/cancel").replace("null", ""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refundSendsReasonAmountAndUploadedPictures() throws Exception {
        // A paid order (status 201, type 0); the upload reply's data is the picture URL the refund
        // must later send.
        AppRun.data("app/shop/wx/order/detail", detail("\"orderStatus\":201,\"orderType\":0,\"orderStatusText\":\"已付款\""));
        AppRun.data("uc/upload/oss/base64", "{\"code\":0,\"data\":\"https://service.example/oss/1.jpg\"}");
        AppRun.data("app/shop/wx/aftersale/submit", "{\"errno\":0,\"data\":{}}");
        RefundOrderDetailActivity refund = start(RefundOrderDetailActivity.class, new Intent().putExtra("id", "O1"));

        // A picture picked in the picker comes back as a compressed file, which the dialog uploads.
        refund.findViewById(R.id.rl_add_pic).performClick();
        AppRun.idle(200);
        UploadPictureSelectDialogFragment picker = (UploadPictureSelectDialogFragment) refund.getSupportFragmentManager().findFragmentByTag("refund_3");
        // A real 8x8 PNG is written, so the compressed path points at a readable image file for
        // the upload.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the dialog's private analyticalSelectResults by reflection with the one picked
        // item, so the picker's own screen is never opened.
        Method select = UploadPictureSelectDialogFragment.class.getDeclaredMethod("analyticalSelectResults", ArrayList.class);
        select.setAccessible(true);
        select.invoke(picker, picked);
        AppRun.idle(800);
        // On failure, the message lists every request the server saw.
        assertTrue(AppRun.server().requests().toString(), sent("oss/base64").contains("base64Data="));

        refund.findViewById(R.id.tv_refund_bef).performClick();
        AppRun.idle(50);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = reasons.getContentView().findViewById(R.id.recyclerView);
        // The popup's list is measured and laid out by hand at 400 by 400 so that a view holder
        // exists for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        reasons.getContentView().findViewById(R.id.tv_buy).performClick();
        assertEquals("不想要了", ((android.widget.TextView) refund.findViewById(R.id.tv_refund_bef)).getText().toString());
        refund.findViewById(R.id.tv_refund).performClick();
        AppRun.idle(800);
        String body = sent("aftersale/submit");
        assertNotNull(body);
        // The amount equals the order's actualPrice, the picture is the URL from the upload reply,
        // and type is 0.
        assertTrue(body, body.contains("\"reason\":\"不想要了\"") && body.contains("\"amount\":\"115.00\"")
                && body.contains("\"pictures\":[\"https://service.example/oss/1.jpg\"]") && body.contains("\"type\":0"));
    }
}
