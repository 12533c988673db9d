/*
 * Looks up the five child views of an AppointmentItemView by id and assigns them to its public
 * fields, then clears those fields on unbind. Each lookup is required and typed, so a layout that
 * lacks one of the ids, or holds a different view type there, fails at binding time rather than
 * later in setDate.
 */
package com.elritro.ui.myinfo.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundCornerImageView;

public class AppointmentItemView_ViewBinding implements Unbinder {
  private AppointmentItemView target;

  /**
   * The single-argument form uses the view itself as the source of lookups, which fits a view that
   * inflated its layout into itself.
   */
  public AppointmentItemView_ViewBinding(AppointmentItemView target) {
    this(target, target);
  }

  public AppointmentItemView_ViewBinding(AppointmentItemView target, View source) {
    this.target = target;

    target.ivAppointment = Utils.findRequiredViewAsType(source, R.id.iv_appointment_image, "field 'ivAppointment'", RoundCornerImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_appointment_price, "field 'tvPrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_appointment_btn_cancel, "field 'tvCancel'", TextView.class);
    target.tvAppointmentBtn = Utils.findRequiredViewAsType(source, R.id.tv_appointment_btn, "field 'tvAppointmentBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentItemView target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppointment = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCancel = null;
    target.tvAppointmentBtn = null;
  }
}
