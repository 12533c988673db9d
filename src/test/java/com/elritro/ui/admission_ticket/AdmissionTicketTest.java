/*
 * Walks the admission-ticket screens in order: home, then detail, then a description page. Each
 * step feeds the intent captured from the previous screen into the next one.
 */
package com.elritro.ui.admission_ticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.admission_ticket.activity.AdmissionTicketDetailActivity;
import com.elritro.ui.admission_ticket.activity.AdmissionTicketHomeActivity;
import com.elritro.ui.admission_ticket.activity.CommonDescribeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmissionTicketTest {

    @Before
    public void enableClicks() {
        // Turns on click handling through AppRun before each test so performClick reaches the
        // listeners.
        AppRun.enableClicks();
    }

    @Test
    public void homeOpensDetailWhichOpensItsDescriptions() {
        ActivityController<AdmissionTicketHomeActivity> home = Robolectric.buildActivity(AdmissionTicketHomeActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.mRecyclerView);
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition(0) would find no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AdmissionTicketDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        home.destroy();

        // The captured intent is reused as-is, so the detail screen gets whatever extras the home
        // row put in it.
        ActivityController<AdmissionTicketDetailActivity> detail = Robolectric.buildActivity(AdmissionTicketDetailActivity.class, detailIntent).setup();
        assertEquals(10, ((RecyclerView) detail.get().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        detail.get().findViewById(R.id.rl_ordering_information).performClick();
        Intent describe = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(CommonDescribeActivity.class.getName(), describe.getComponent().getClassName());
        detail.destroy();

        ActivityController<CommonDescribeActivity> page = Robolectric.buildActivity(CommonDescribeActivity.class, describe).setup();
        // Opening the ordering-information row must bring up the description page with that
        // section's title.
        assertEquals("订购须知", ((TextView) page.get().findViewById(R.id.tv_title)).getText().toString());
        page.destroy();
    }
}
