/*
 * Binds AddTagDialogFragment to its view. The constructor looks up the text field and both
 * buttons, fails if any id is missing from the layout, and routes both button clicks to
 * target.onClick; unbind clears those references and listeners, and BaseDialogFragment calls it in
 * onDestroyView.
 */
package com.elritro.customview;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddTagDialogFragment_ViewBinding implements Unbinder {
    private AddTagDialogFragment target;
    private View view_tv_cancel;
    private View view_tv_confirm;

    public AddTagDialogFragment_ViewBinding(final AddTagDialogFragment target, View source) {
        this.target = target;

        target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view_tv_cancel = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap runs onClick once.
        view_tv_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each click is wrapped in enter and exit calls of the instrumentation hooks
                // around the fragment's handler.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view_tv_confirm = view;
        view_tv_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        AddTagDialogFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTag = null;

        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;
        view_tv_confirm.setOnClickListener(null);
        view_tv_confirm = null;
    }
}
