/*
 * Checks the mall tab of the main screen and two screens it links to, each test starting logged
 * out with fresh data. The first test opens the tab and finds the channel fragment whose
 * categoryId is -1. It then checks the feed's cards and products, the recommended-goods request
 * and where each row leads. The second test checks goods on the more-products screen and the
 * activity price on the buy-give screen, and GOODS serves both.
 */
package com.elritro.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.compound.CollectionActivity;
import com.elritro.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MallTabTest {

    private ActivityController<?> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
    }

    @After
    public void tearDown() {
        // Null-checked because a test may fail before it builds an activity.
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Two goods: 青花瓷 with id 11 and goodsType 1, and 幸运盒 with id 12 and goodsType 4.
     */
    static final String GOODS = "{\"errno\":0,\"data\":{\"total\":2,\"list\":["
            + "{\"id\":\"11\",\"name\":\"青花瓷\",\"goodsType\":\"1\",\"retailPrice\":\"12.50\"},"
            + "{\"id\":\"12\",\"name\":\"幸运盒\",\"goodsType\":\"4\",\"retailPrice\":\"9.90\"}]}}";

    @Test
    public void mallTabShowsChannelsFeedAndCards() {
        AppRun.data("app/shop/wx/home/index", "{\"errno\":0,\"data\":{\"channel\":[{\"id\":\"5\",\"name\":\"数码\"}]}}");
        AppRun.data("app/shop/wx/goods/list", GOODS);
        AppRun.data("app/shop/wx/activity/pageActivityRecommend",
                "{\"errno\":0,\"data\":{\"list\":[{\"goodsId\":3,\"goodsName\":\"买一赠一\",\"goodsPrice\":\"8.00\"}]}}");
        // The auction answer has no data, so the feed shows no auction card.
        AppRun.data("app/shop/wx/dajiaPai/homeSpecial", "{\"errno\":0,\"data\":{}}");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = (MainActivity) controller.get();
        // Switches to the mall tab. 1500 ms lets the requests for channels, goods, recommendations
        // and the auction answer.
        activity.findViewById(R.id.llShop).performClick();
        AppRun.idle(1500);

        MallChannelFragment all = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The feed checked is the fragment whose categoryId argument is -1.
            if (f instanceof MallChannelFragment && "-1".equals(f.getArguments().getString("categoryId"))) {
                all = (MallChannelFragment) f;
            }
        }
        RecyclerView feed = all.getView().findViewById(R.id.mRecyclerView);
        // The joined texts are also the assertion message, so a failure shows what the feed
        // displayed.
        String shown = MallTestSupport.texts(feed);
        assertTrue(shown, shown.contains("青花瓷") && shown.contains("幸运盒") && shown.contains("买一赠一"));

        boolean goodsAsked = false;
        for (StubServer.Request r : AppRun.server().requests()) {
            // At least one goods request must ask for recommended goods with isRecommend=1.
            goodsAsked |= r.path.equals("/app/shop/wx/goods/list") && r.query.contains("isRecommend=1");
        }
        assertTrue(goodsAsked);

        // Cards: compose (type 2), buy-give (type 1); the auction card went with its empty data.
        RecyclerView.Adapter<?> adapter = feed.getAdapter();
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        // The buy-give card reacts to a click on its whole row, while the compose card is clicked
        // on its root view.
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(BuyGiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        assertEquals(CollectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 2 follows the two cards, so it is the first product, 青花瓷, which passes its id
        // 11 as product_id.
        feed.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("product_id"));
    }

    @Test
    public void moreProductAndBuyGiveListTheirGoods() {
        AppRun.data("app/shop/wx/goods/list", GOODS);
        AppRun.data("app/shop/wx/activity/pageActivityRecommend",
                "{\"errno\":0,\"data\":{\"list\":[{\"goodsId\":3,\"goodsName\":\"买一赠一\",\"goodsPrice\":\"8.00\"}]}}");
        controller = Robolectric.buildActivity(MoreProductActivity.class).setup();
        AppRun.idle(800);
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        assertTrue(MallTestSupport.texts(list).contains("青花瓷"));
        // Row 1 is 幸运盒 of goodsType 4, which starts a screen with its id 12 in blindBox_id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent box = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("12", box.getStringExtra("blindBox_id"));
        // The first activity is destroyed here because tearDown only destroys the controller
        // assigned last.
        controller.destroy();

        controller = Robolectric.buildActivity(BuyGiveActivity.class).setup();
        AppRun.idle(800);
        View root = controller.get().getWindow().getDecorView();
        // The buy-give screen shows the 8.00 price of its only activity item, read from the whole
        // window's texts.
        assertTrue(MallTestSupport.texts(root).contains("8.00"));
    }
}
