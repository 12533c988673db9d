/*
 * Looks up the ten views of AddFriendValidateActivity, from the decor view or a given root, and
 * assigns them to its fields; unbind nulls them again. No click listeners are set here, because
 * the activity registers its own in initViews, so unbind has only fields to clear.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;

public class AddFriendValidateActivity_ViewBinding implements Unbinder {
    private AddFriendValidateActivity target;

    public AddFriendValidateActivity_ViewBinding(AddFriendValidateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFriendValidateActivity_ViewBinding(AddFriendValidateActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, so the layout
        // must contain all ten.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.ibSend = Utils.findRequiredViewAsType(source, R.id.ibSend, "field 'ibSend'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.agreeApply = Utils.findRequiredViewAsType(source, R.id.agreeApply, "field 'agreeApply'", TextView.class);
        target.disagreeApply = Utils.findRequiredViewAsType(source, R.id.disagreeApply, "field 'disagreeApply'", TextView.class);
    }

    @Override
    public void unbind() {
        AddFriendValidateActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvCode = null;
        target.tvPhone = null;
        target.tvMsg = null;
        target.ibSend = null;
        target.etRemark = null;
        target.agreeApply = null;
        target.disagreeApply = null;
    }
}
