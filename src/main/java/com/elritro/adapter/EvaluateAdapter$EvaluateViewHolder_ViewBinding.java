/*
 * Binds the views of one comment row to the fields of an EvaluateAdapter.EvaluateViewHolder and
 * later clears them. The constructor looks up each view by id inside the inflated row and stores
 * it in the holder. unbind releases those references, so the holder no longer keeps the views
 * alive. The holder's constructor creates this binding through ButterKnife.bind.
 */
package com.elritro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;

public class EvaluateAdapter$EvaluateViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a second unbind can detect that it already
     * ran.
     */
    private EvaluateAdapter.EvaluateViewHolder target;

    public EvaluateAdapter$EvaluateViewHolder_ViewBinding(EvaluateAdapter.EvaluateViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the row layout or
        // the view has another type. The quoted field name appears in that error message, so each
        // id here must match feed_evaluate_recycle_item.
        target.comment_item_logo = Utils.findRequiredViewAsType(source, R.id.comment_item_logo, "field 'comment_item_logo'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'tv_time'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'content'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.comment_item_like = Utils.findRequiredViewAsType(source, R.id.comment_item_like, "field 'comment_item_like'", ImageView.class);
        target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateAdapter.EvaluateViewHolder target = this.target;
        // Unbinding is allowed exactly once. A second call fails here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so that the holder drops its references to the row's views.
        target.comment_item_logo = null;
        target.tv_name = null;
        target.tv_time = null;
        target.content = null;
        target.mRecyclerView = null;
        target.tv_more = null;
        target.comment_item_like = null;
        target.tv_reply = null;
    }
}
