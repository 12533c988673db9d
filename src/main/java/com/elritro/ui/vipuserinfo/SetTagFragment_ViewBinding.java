/*
 * Connects SetTagFragment's flowTagLayout field and routes clicks on tv_save to its onViewClicked
 * method. unbind releases the fragment, clears the field, and removes the click listener.
 * Unbinding twice throws.
 */
package com.elritro.ui.vipuserinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetTagFragment_ViewBinding implements Unbinder {
    private SetTagFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View tvSaveView;

    public SetTagFragment_ViewBinding(final SetTagFragment target, View source) {
        this.target = target;

        // Required lookup: binding throws if the layout has no view with this id.
        target.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'mFlowTagLayout'", FlowTagLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive right after the first
        // one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The call into the fragment is wrapped between instrumentation enter and exit
                // hooks; the exit hook always follows the fragment call.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SetTagFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlowTagLayout = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
