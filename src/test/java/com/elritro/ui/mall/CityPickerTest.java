/*
 * Checks that the city picker returns the tapped city. It serves a region list of two cities and
 * one hot city, starts the picker and taps 杭州市. It then expects the picker to finish with
 * RESULT_OK and that name in location_city_name.
 */
package com.elritro.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.home.HomeViews;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    private ActivityController<MallLocationActivity> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void tearDown() {
        AppRun.idle(0);
        controller.destroy();
    }

    @Test
    public void pickedCityIsReturned() {
        // Data is reset inside the test, before the region answer is registered, because the class
        // has no Before method.
        AppRun.newData();
        AppRun.data("app/shop/wx/region/typeTwo", "{\"errno\":0,\"data\":{\"list\":[{\"id\":\"1\",\"name\":\"北京市\"},"
                + "{\"id\":\"2\",\"name\":\"杭州市\"}],\"listHot\":[{\"id\":\"3\",\"name\":\"上海市\"}]}}");
        controller = Robolectric.buildActivity(MallLocationActivity.class).setup();
        // 500 ms gives the region request time to answer and fill the list.
        AppRun.idle(500);
        MallLocationActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        HomeViews.item(list, "杭州市").performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The picker finishes itself after the tap, and its result is read from the shadow because
        // no caller receives it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("杭州市", shadow.getResultIntent().getStringExtra("location_city_name"));
    }
}
