/*
 * Finds each view that ShortVideoCommonView marks with @BindView inside a source view and stores
 * it in the matching field. unbind() sets the same fields back to null. ButterKnife.bind(this) in
 * the view's initView creates this class with the view as both target and source.
 */
package com.elritro.ui.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class ShortVideoCommonView_ViewBinding implements Unbinder {
    private ShortVideoCommonView target;

    /**
     * Uses the target view itself as the root in which the ids are looked up.
     */
    public ShortVideoCommonView_ViewBinding(ShortVideoCommonView target) {
        this(target, target);
    }

    public ShortVideoCommonView_ViewBinding(ShortVideoCommonView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another type, so binding fails at once rather than leaving null fields.
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_shape2 = Utils.findRequiredViewAsType(source, R.id.tv_shape2, "field 'tv_shape2'", TextView.class);
        target.et_context = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'et_context'", EditText.class);
        target.recyclerViewCommit = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'", RecyclerView.class);
        // This field is declared as a plain View, so the lookup needs no type check.
        target.rl_commit_container = Utils.findRequiredView(source, R.id.rl_commit_container, "field 'rl_commit_container'");
        target.tv_shape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tv_shape'", TextView.class);
        target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
        target.ns_scroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'ns_scroll'", NestedScrollView.class);
        target.tv_ping_total = Utils.findRequiredViewAsType(source, R.id.tv_ping_total, "field 'tv_ping_total'", TextView.class);
    }

    /**
     * The target is nulled before the fields, so a second call throws instead of clearing a view
     * again.
     */
    @Override
    public void unbind() {
        ShortVideoCommonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_bottom = null;
        target.tv_shape2 = null;
        target.et_context = null;
        target.recyclerViewCommit = null;
        target.rl_commit_container = null;
        target.tv_shape = null;
        target.ll_cancel = null;
        target.tv_context = null;
        target.tv_send = null;
        target.ll_reply = null;
        target.ns_scroll = null;
        target.tv_ping_total = null;
    }
}
