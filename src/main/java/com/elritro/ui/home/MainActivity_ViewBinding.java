/*
 * Looks up MainActivity's views by id through the ButterKnife helpers and assigns them to the
 * activity's fields. The required lookups throw if an id is missing from the layout. It also wires
 * the real-auditing row's click and loads the tab titles array. unbind clears every view field and
 * detaches the click, and it may run only once.
 */
package com.elritro.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MainActivity target;
    /**
     * Held so unbind can remove the click listener from the same view.
     */
    private View view_ll_realAuditing;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Without a given root, views are searched from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        target.ivMessageCount = Utils.findRequiredViewAsType(source, R.id.ivMessageCount, "field 'ivMessageCount'", ImageView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
        target.llIm = Utils.findRequiredViewAsType(source, R.id.llIm, "field 'llIm'", LinearLayout.class);
        target.llFive = Utils.findRequiredViewAsType(source, R.id.llFive, "field 'llFive'", LinearLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.llReleaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_release_layout, "field 'llReleaseLayout'", LinearLayout.class);
        // Found once, then cast into the field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_realAuditing, "field 'll_realAuditing' and method 'onViewClicked'");
        target.ll_realAuditing = Utils.castView(view, R.id.ll_realAuditing, "field 'll_realAuditing'", LinearLayout.class);
        view_ll_realAuditing = target.ll_realAuditing;
        // The debouncing listener drops clicks that come too close together, so onViewClicked does
        // not fire twice for a double tap.
        view_ll_realAuditing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls wrap the activity's handler, so the
                // handler's work falls between them.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from resources; unbind does not clear it.
        target.titles = res.getStringArray(R.array.home_two_top_tab);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.ivMessageCount = null;
        target.llOne = null;
        target.llShop = null;
        target.llIm = null;
        target.llFive = null;
        target.llTab = null;
        target.llReleaseLayout = null;
        target.ll_realAuditing = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        view_ll_realAuditing.setOnClickListener(null);
        view_ll_realAuditing = null;
    }
}
