/*
 * Drives the address-book screens under Robolectric against the stub server. The list activity
 * loads user 7's addresses, and a row tap returns the chosen address as the activity result. The
 * add form checks and saves a new address, the edit form loads and re-saves an existing one, and
 * long presses on a row set it as default or delete it. Each test registers canned replies with
 * AppRun.data before starting a screen, then checks what was sent, read back through
 * AppRun.requests.
 */
package com.elritro.ui.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.mall.MallTestSupport;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The screen currently under test. It is reassigned whenever a test moves to another screen,
     * so earlier screens are destroyed by hand just before reassignment and tearDown only has to
     * destroy the last one.
     */
    private ActivityController<?> controller;

    /**
     * Starts the stub server once for the whole class; per-test state is reset in setUp instead.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        // Runs in this order so every test starts from fresh stub data and the same logged-in user
        // 7, whatever the previous test left behind; AppRun.enableClicks comes before any view is
        // clicked.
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
     * Lists, in request order, what each request ending in pathEnd carried: the query string when
     * there is one, otherwise the body. This lets GET-style and JSON-body requests be asserted the
     * same way.
     */
    private static List<String> sent(String pathEnd) {
        List<String> out = new ArrayList<>();
        for (StubServer.Request r : AppRun.requests(pathEnd)) {
            out.add(r.query == null ? r.body : r.query);
        }
        return out;
    }

    /**
     * A two-address list reply: adapter position 0 is id 5 and position 1 is id 6. The edit step
     * later cuts the id-5 object out of this same string.
     */
    private static final String TWO = "{\"errno\":0,\"data\":{\"list\":["
            + "{\"id\":5,\"name\":\"张三\",\"tel\":\"13800000000\",\"province\":\"上海市\",\"city\":\"上海市\",\"county\":\"黄浦区\",\"addressDetail\":\"南京路1号\"},"
            + "{\"id\":6,\"name\":\"李四\",\"tel\":\"13900000000\",\"province\":\"北京市\",\"city\":\"北京市\",\"county\":\"东城区\",\"addressDetail\":\"长安街2号\"}]}}";

    /**
     * Records the new controller so tearDown destroys it, and idles so the list reply is bound to
     * rows before row() looks them up.
     */
    private AddressListActivity list() {
        controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AppRun.idle(800);
        return (AddressListActivity) controller.get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this is only
     * called after list() has idled.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.rv);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listSelectsAnAddressAndAddAddressSavesANewOne() {
        AppRun.data("app/shop/wx/address/list", TWO);
        AddressListActivity activity = list();
        // The list request carries nothing but the user id set by MallTestSupport.login().
        assertEquals("userId=7", sent("address/list").get(0));
        assertTrue(MallTestSupport.texts(row(activity, 1)).contains("李四  13900000000"));
        // Tapping a row finishes the list and puts that row's address in the result intent: id 6,
        // with its detail under address2.
        row(activity, 1).performClick();
        assertTrue(activity.isFinishing());
        Intent chosen = shadowOf(activity).getResultIntent();
        assertEquals(6, chosen.getIntExtra("id", 0));
        assertEquals("长安街2号", chosen.getStringExtra("address2"));

        AppRun.data("app/shop/wx/region/list", "{\"errno\":0,\"data\":{\"list\":[{\"name\":\"上海市\",\"code\":310000,"
                + "\"children\":[{\"name\":\"上海市\",\"code\":310100,\"children\":[{\"name\":\"黄浦区\",\"code\":310101}]}]}]}}");
        AppRun.data("app/shop/wx/address/save", "{\"errno\":0}");
        controller.destroy();
        // Started with no intent extras, so this is the add case, and the saved body below must
        // carry no id.
        controller = Robolectric.buildActivity(AddAddressActivity.class).setup();
        AddAddressActivity add = (AddAddressActivity) controller.get();
        AppRun.idle(800);
        ((EditText) add.findViewById(R.id.ed_contact)).setText("王五");
        ((EditText) add.findViewById(R.id.ed_phone)).setText("23800000000");
        ((EditText) add.findViewById(R.id.ed_address_detail)).setText("人民路3号");
        add.findViewById(R.id.tv_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's top bar: cancel, title, submit.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) pickerRoot.getChildAt(0)).getChildAt(2).performClick();
        // The region reply offers one entry at each level, so submitting the picker can only pick
        // that one path, joined as province, city and county.
        assertEquals("上海市上海市黄浦区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        ((SwitchButton) add.findViewById(R.id.switchButton)).setChecked(true);

        // A number that does not start with 1 is refused.
        add.findViewById(R.id.tv_save).performClick();
        // The phone number was refused, so no save request may have gone out.
        assertEquals("请正确输入手机号", MallTestSupport.toast());
        assertTrue(sent("address/save").isEmpty());
        ((EditText) add.findViewById(R.id.ed_phone)).setText("138 0000 0001");
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(800);
        String body = sent("address/save").get(0);
        // areaCode is the county's code 310101, sent as a string, and isDefault comes from the
        // switch that was turned on.
        assertTrue(body, body.contains("\"name\":\"王五\"") && body.contains("\"tel\":\"13800000001\"") && body.contains("\"county\":\"黄浦区\"")
                && body.contains("\"areaCode\":\"310101\"") && body.contains("\"isDefault\":true") && !body.contains("\"id\""));
        assertTrue(add.isFinishing());

        // Editing: the row's edit icon opens the form filled from the server; saving sends its id.
        AppRun.data("app/shop/wx/address/detail", "{\"errno\":0,\"data\":" + TWO.substring(TWO.indexOf("{\"id\":5"), TWO.indexOf("},{") + 1) + "}");
        controller.destroy();
        AddressListActivity again = list();
        row(again, 0).findViewById(R.id.iv_edit).performClick();
        // Robolectric records the intent but does not launch it, so the same intent is replayed
        // into a fresh controller below.
        Intent edit = shadowOf(again).getNextStartedActivity();
        controller.destroy();
        controller = Robolectric.buildActivity(AddAddressActivity.class, edit).setup();
        AppRun.idle(800);
        AddAddressActivity form = (AddAddressActivity) controller.get();
        // The detail request carries both the address id and the user id in its query.
        String asked = sent("address/detail").get(0);
        assertTrue(asked, asked.contains("id=5") && asked.contains("userId=7"));
        assertEquals("张三", ((EditText) form.findViewById(R.id.ed_contact)).getText().toString());
        form.findViewById(R.id.tv_save).performClick();
        AppRun.idle(800);
        // Index 1 is the second save, after the add-mode save at index 0; this time it must carry
        // the edited id.
        assertTrue(sent("address/save").get(1).contains("\"id\":5"));
    }

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(Bundle bundle) {
            codes.add(bundle.getInt("event_bus_code"));
        }
    }

    @Test
    public void longPressSetsDefaultOrDeletesAndTheLastDeletionIsAnnounced() {
        AppRun.data("app/shop/wx/address/list", TWO);
        AppRun.data("app/shop/wx/address/save", "{\"errno\":0}");
        AppRun.data("app/shop/wx/address/delete", "{\"errno\":0}");
        AddressListActivity activity = list();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // On this long-press dialog the negative button is the set-as-default choice.
            row(activity, 1).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppRun.idle(800);
            String saved = sent("address/save").get(0);
            assertTrue(saved, saved.contains("\"id\":6") && saved.contains("\"isDefault\":true"));
            // The list is requested twice, once when the screen opens and once as a refresh after
            // the default is saved.
            assertEquals(2, sent("address/list").size());

            // The positive button deletes; its JSON body carries the row's id and the user id as a
            // number.
            row(activity, 0).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle(800);
            String deleted = sent("address/delete").get(0);
            assertTrue(deleted, deleted.contains("\"id\":5") && deleted.contains("\"userId\":7"));
            assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
            // Deleting while other addresses remain posts no event.
            assertTrue(events.codes.isEmpty());
            // Deleting the last address empties the list and posts exactly the event checked
            // below, with code 4.
            row(activity, 0).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle(800);
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
            assertEquals(4, (int) events.codes.get(0));
        } finally {
            // Unregisters in finally so that a failed assertion does not leave this subscriber on
            // the process-wide default bus for later tests.
            EventBus.getDefault().unregister(events);
        }
    }
}
