/*
 * Drives the collection-composing screens under Robolectric against the stub server. Each test
 * seeds canned JSON per endpoint path, launches activities through start(), and taps rows and
 * buttons. It then checks the requests the screens sent and the intents, toasts, dialogs and
 * popups that resulted. setUp resets the stub data, logs out and logs back in through the mall
 * helper before enabling clicks, so every test begins with one logged-in user. tearDown destroys
 * each activity started during the test.
 */
package com.elritro.ui.compound;

import static org.junit.Assert.assertEquals;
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
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.wallet.Wallet2Activity;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CompoundTest {

    /**
     * Every controller built by start(), kept so tearDown can destroy them all; JUnit makes a
     * fresh instance per test, so the list never carries over.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        // Logging out first drops any session a previous test left, before the mall helper logs in
        // again.
        LoginManager.logout();
        MallTestSupport.login();
        AppRun.enableClicks();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * Builds the activity from the given intent and runs setup through create, start and resume.
     * It records the controller for teardown and idles AppRun for 800 so the screen's first
     * requests are already recorded when the test calls sent().
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controllers.add(started);
        AppRun.idle(800);
        return started.get();
    }

    /**
     * Collects each request to a path ending in pathEnd, in the order sent: the query string
     * followed by the body, or the body alone when there is no query. Tests index the result, so
     * sent(...).get(1) is the second call to that path.
     */
    private static List<String> sent(String pathEnd) {
        List<String> out = new ArrayList<>();
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            out.add(r.query == null ? r.body : r.query + r.body);
        }
        return out;
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, which
        // would surface here as a NullPointerException; the tall screen qualifier on the class
        // gives the lists room to lay out the rows the tests address.
        return ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * One owned record served to both the mine list and the finished list, so both screens are
     * checked against the same name and level.
     */
    private static final String MINE = "{\"errno\":0,\"data\":{\"list\":[{\"level\":\"SSR\",\"addTime\":\"2024-01-02\",\"goodsInfo\":{\"name\":\"青花瓶\"}}]}}";

    @Test
    public void activitiesComposesFinishedAndMine() {
        // Activity 3 has status 1 and activity 4 has status -1; tapping the second row must only
        // show the ended toast.
        AppRun.data("app/shop/wx/compose/list", "{\"errno\":0,\"data\":{\"list\":[{\"id\":3,\"title\":\"春季合成\",\"status\":1},{\"id\":4,\"title\":\"冬季合成\",\"status\":-1}]}}");
        AppRun.data("app/shop/wx/compose/composeList", "{\"errno\":0,\"data\":{\"endTime\":\"2099-01-01 00:00:00\",\"composes\":[{\"id\":31,\"title\":\"青花瓶\"}]}}");
        AppRun.data("app/shop/wx/compose/composeOrderList", MINE);
        CollectionActivity activities = start(CollectionActivity.class, new Intent());
        assertTrue(sent("compose/list").get(0).contains("page=1"));
        row(activities, 1).performClick();
        assertEquals("活动已结束", MallTestSupport.toast());
        row(activities, 0).performClick();
        // The intent from tapping activity 3 is kept and replayed into ComposeListActivity below,
        // so the id extra travels the way the app passes it.
        Intent list = shadowOf(activities).getNextStartedActivity();
        assertEquals(3, list.getIntExtra("id", 0));
        activities.findViewById(R.id.tv_my_collection).performClick();
        // Under Robolectric a tap only records the intent, so start() launches it explicitly.
        MyCollectionActivity mine = start(MyCollectionActivity.class, shadowOf(activities).getNextStartedActivity());
        assertTrue(sent("compose/composeOrderList").get(0).contains("page=1"));
        assertTrue(MallTestSupport.texts(mine.findViewById(R.id.mRecyclerView)).contains("青花瓶"));

        ComposeListActivity composes = start(ComposeListActivity.class, list);
        // Started from the captured intent, the compose list asks for activity 3's composes.
        assertEquals("id=3", sent("compose/composeList").get(0));
        row(composes, 0).performClick();
        assertEquals(31, shadowOf(composes).getNextStartedActivity().getIntExtra("id", 0));
        composes.findViewById(R.id.tv_compose_finish).performClick();
        Intent finished = shadowOf(composes).getNextStartedActivity();
        ComposeFinishActivity done = start(ComposeFinishActivity.class, finished);
        // The finished screen calls composeOrderList with the activity id, making it the second
        // request to that path after the mine screen's page=1 call.
        assertEquals("id=3", sent("compose/composeOrderList").get(1));
        assertTrue(MallTestSupport.texts(done.findViewById(R.id.mRecyclerView)).contains("SSR"));
    }

    @Test
    public void missingGoodsCanBeBoughtAndComposingSucceeds() {
        // Goods 50 needs 3 and the user holds 1, at a first price of 10; goods 51 needs 1 and
        // holds 1, with no price.
        AppRun.data("app/shop/wx/compose/composeInfo", "{\"errno\":0,\"data\":{\"title\":\"青花瓶\",\"status\":1,\"composes\":[{\"goodsInfo\":{\"name\":\"青花瓶\"},\"composeGoods\":["
                + "{\"goodsId\":50,\"firstGoodsProductId\":60,\"firstPrice\":\"10\",\"goodsNum\":3,\"assetsNum\":1,\"goodsInfo\":{\"name\":\"青花碗\",\"goodsSn\":\"S50\"}},"
                + "{\"goodsId\":51,\"goodsNum\":1,\"assetsNum\":1,\"goodsInfo\":{\"name\":\"青花盘\"}}]}]}}");
        AppRun.data("app/shop/wx/cart/buyerChecked", "{\"errno\":0,\"data\":{}}");
        AppRun.data("app/shop/wx/compose/compose", "{\"errno\":0,\"data\":{\"orderStatus\":201}}");
        CollectionCompoundActivity compound = start(CollectionCompoundActivity.class, new Intent().putExtra("id", 31));
        assertEquals("id=31", sent("compose/composeInfo").get(0));
        // The progress cell reads held over needed, here 1/3.
        assertTrue(MallTestSupport.texts(compound.findViewById(R.id.mRecyclerView)).contains("1/3|"));

        // Two of three short: the dialog offers the two, through the purchase popup.
        row(compound, 0).performClick();
        Dialog need = ShadowDialog.getLatestDialog();
        assertTrue(MallTestSupport.texts(need.getWindow().getDecorView()).contains("还差2个青花碗，是否购买？"));
        need.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(800);
        String checked = sent("cart/buyerChecked").get(0);
        // The cart request carries the shortfall: 3 needed minus 1 held gives 2, and 2 times the
        // price of 10 gives the 20 the body must contain.
        assertTrue(checked, checked.contains("\"goodsId\":\"50\"") && checked.contains("\"price\":\"20\""));
        // The purchase screen is a PopupWindow, not a Dialog, so it is found through the
        // application shadow; its count shows the same 2.
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("x2", ((TextView) pay.findViewById(R.id.tv_number)).getText().toString());
        // A goods already owned in full has nothing to buy.
        row(compound, 1).performClick();
        need = ShadowDialog.getLatestDialog();
        assertTrue(MallTestSupport.texts(need.getWindow().getDecorView()).contains("已集齐青花盘"));
        // With nothing to buy the cancel button is hidden; the dialog is dismissed by hand so the
        // next getLatestDialog returns the success dialog.
        assertEquals(View.GONE, need.findViewById(R.id.tv_cancle).getVisibility());
        need.dismiss();

        compound.findViewById(R.id.tv_now_collection).performClick();
        AppRun.idle(800);
        assertEquals("composeId=31", sent("compose/compose").get(0));
        // After the compose call succeeds the order list is started and the success dialog is also
        // shown.
        assertEquals(OrderListActivity.class.getName(), shadowOf(compound).getNextStartedActivity().getComponent().getClassName());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(MallTestSupport.texts(done.getWindow().getDecorView()).contains("合成藏品成功，是否前往数字仓库查看？"));
        done.findViewById(com.elritro.common.R.id.dialog_ok).performClick();
        // Confirming the success dialog opens the wallet screen.
        assertEquals(Wallet2Activity.class.getName(), shadowOf(compound).getNextStartedActivity().getComponent().getClassName());
    }
}
