/*
 * Connects the item view's thirteen annotated fields, which cover both the collectible and
 * blind-box layouts, to views found in its inflated layout, and clears all of them on unbind.
 */
package com.elritro.ui.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundCornerImageView;

public class DigitalStoreItemView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses it to clear the fields and to detect a repeated call.
     */
    private DigitalStoreItemView target;


    public DigitalStoreItemView_ViewBinding(DigitalStoreItemView target) {
        // Uses the view itself as the lookup source.
        this(target, target);
    }

    /**
     * Every lookup is required: a missing id or a view of another type throws with the quoted
     * field name in the message. The layout must therefore contain all thirteen ids, even though
     * only one layout branch is visible at a time.
     */
    public DigitalStoreItemView_ViewBinding(DigitalStoreItemView target, View source) {
        this.target = target;

        target.rlStoreContainer = Utils.findRequiredViewAsType(source, R.id.rl_store_image_container, "field 'rlStoreContainer'", RelativeLayout.class);
        target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.iv_store_image, "field 'ivStoreImage'", RoundCornerImageView.class);
        target.tvStoreTag = Utils.findRequiredViewAsType(source, R.id.tv_store_tag, "field 'tvStoreTag'", TextView.class);
        target.ivStoreEntityImage = Utils.findRequiredViewAsType(source, R.id.iv_store_entity_image, "field 'ivStoreEntityImage'", ImageView.class);
        target.tvStoreTimes = Utils.findRequiredViewAsType(source, R.id.tv_store_times, "field 'tvStoreTimes'", TextView.class);

        // The blind-box group and the shared name and button views follow. Order does not matter,
        // since each lookup is independent.
        target.rlStoreBoxContainer = Utils.findRequiredViewAsType(source, R.id.rl_store_box_image_container, "field 'rlStoreBoxContainer'", RelativeLayout.class);
        target.ivBoxImage = Utils.findRequiredViewAsType(source, R.id.iv_box_pic, "field 'ivBoxImage'", ImageView.class);
        target.tvStoreBoxTag = Utils.findRequiredViewAsType(source, R.id.tv_store_box_tag, "field 'tvStoreBoxTag'", TextView.class);
        target.tvBoxTimes = Utils.findRequiredViewAsType(source, R.id.tv_box_times, "field 'tvBoxTimes'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_store_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.tvBtnReceive = Utils.findRequiredViewAsType(source, R.id.tv_store_btn_receive, "field 'tvBtnReceive'", TextView.class);
        target.tvBtnGive = Utils.findRequiredViewAsType(source, R.id.tv_store_btn_give, "field 'tvBtnGive'", TextView.class);

    }

    /**
     * Throws on a second call. Otherwise it drops the target reference first, then nulls each
     * bound field so the view no longer holds them.
     */
    @Override
    public void unbind() {
        DigitalStoreItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlStoreContainer = null;
        target.ivStoreImage = null;
        target.tvStoreTag = null;
        target.ivStoreEntityImage = null;
        target.tvStoreTimes = null;
        target.rlStoreBoxContainer = null;
        target.ivBoxImage = null;
        target.tvStoreBoxTag = null;
        target.tvBoxTimes = null;
        target.tvStoreName = null;
        target.llBtnContainer = null;
        target.tvBtnReceive = null;
        target.tvBtnGive = null;
    }
}
