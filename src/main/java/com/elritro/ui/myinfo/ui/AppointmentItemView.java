/*
 * A FrameLayout that inflates an appointment row layout into itself, binds its five child views,
 * and renders one AppointmentEntity through setDate. setDate fills in the name, the picture and
 * the formatted price. It then maps the purchase status to the action button's text, background
 * and enabled state, and wires the button to open ProductDetailActivity for the entity's id. The
 * cancel view is visible only for status 2, and its click handler comes from the caller through
 * setCancelListener. Every constructor binds the views, so both public methods can be used right
 * after construction.
 */
package com.elritro.ui.myinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.elritro.R;
import com.elritro.customview.RoundCornerImageView;
import com.elritro.entity.AppointmentEntity;
import com.elritro.ui.mall.ProductDetailActivity;
import com.elritro.utils.NumberUtils;

/**
 * 预约item view
 */

public class AppointmentItemView extends FrameLayout {

    @BindView(R.id.iv_appointment_image)
    public RoundCornerImageView ivAppointment;
    @BindView(R.id.tv_appointment_name)
    public TextView tvName;
    @BindView(R.id.tv_appointment_price)
    public TextView tvPrice;
    @BindView(R.id.tv_appointment_btn_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_appointment_btn)
    public TextView tvAppointmentBtn;

    public AppointmentItemView(Context context) {
        super(context);
        initView();
    }

    public AppointmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppointmentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mine_appointment, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity leaves every view as it was, including content from an earlier call when the
     * view is reused.
     */
    public void setDate(AppointmentEntity appointmentEntity) {
        if (appointmentEntity == null) {
            return;
        }
        tvName.setText(appointmentEntity.getName());
        // With a null or empty picture URL no load starts, so the image view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(appointmentEntity.getPicUrl())) {
            Glide.with(getContext()).load(appointmentEntity.getPicUrl()).transition(new DrawableTransitionOptions().crossFade()).into(ivAppointment);
        }
        tvPrice.setText(NumberUtils.numberScale2(appointmentEntity.getRetailPrice(), 2));
        // Reset to GONE before the switch so that only status 2 ends up showing the cancel view;
        // without the reset, a reused row could keep a cancel view left visible by an earlier
        // call.
        tvCancel.setVisibility(View.GONE);
        // Statuses 2 and 3 give the same button, and only 2 also shows cancel; only status 5
        // enables the button. A status matching no case, such as 1 or 6, leaves the button's text,
        // background and enabled state as an earlier call or the layout left them.
        switch (appointmentEntity.getPurchaseStatus()) {
            case 2://预约中
                tvCancel.setVisibility(View.VISIBLE);
                setImmediatelyBtn("等待抽签", R.drawable.bg_button_blue_radius_45, false);
                break;
            case 4://未中签
                setImmediatelyBtn("暂未中签", R.drawable.bg_button_999999_radius_45, false);
                break;
            case 3:
                setImmediatelyBtn("等待抽签", R.drawable.bg_button_blue_radius_45, false);
                break;
            case 5://可购买
                setImmediatelyBtn("立即购买", R.drawable.bg_button_blue_radius_45, true);
                break;
            case 7://购买成功
                setImmediatelyBtn("购买成功", R.drawable.bg_button_999999_radius_45, false);
                break;
            case 8://结束
                setImmediatelyBtn("活动结束", R.drawable.bg_button_999999_radius_45, false);
                break;
        }
        // The listener is replaced on every call and captures this entity. Touch clicks are not
        // delivered to a disabled view, so in practice only a status 5 row opens the product page.
        tvAppointmentBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            // The numeric id is sent as a String extra under "product_id", so the receiver must
            // read it as a string.
            intent.putExtra("product_id", String.valueOf(appointmentEntity.getId()));
            getContext().startActivity(intent);
        });
    }

    public void setCancelListener(OnClickListener cancelListener) {
        tvCancel.setOnClickListener(cancelListener);
    }

    /**
     * Null or empty text keeps the current label, while the background and the enabled state are
     * applied on every call.
     */
    private void setImmediatelyBtn(String text, int bgId, boolean enable) {
        if (!StringUtils.isEmpty(text)) {
            tvAppointmentBtn.setText(text);
        }
        tvAppointmentBtn.setBackgroundResource(bgId);
        tvAppointmentBtn.setEnabled(enable);
    }
}
