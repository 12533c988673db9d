/*
 * Shows the delivery-address block of an order confirmation screen. Each constructor inflates the
 * layout into this FrameLayout and binds its views through ButterKnife. The host calls satData
 * with the order entity. The whole block shows only when the entity's current type is 1. Inside
 * it, either an add-address prompt or the filled-in address is shown. Tapping the address row
 * opens AddressListActivity for a result, so the result returns to the hosting Activity under
 * request code 1002.
 */
package com.elritro.ui.mall.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductOrderConfirmEntity;
import com.elritro.ui.mall.order.AddressListActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 确认订单地址容器
 */
public class OrderConfirmAddressView extends FrameLayout{

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact_info)
    TextView tvContactInfo;
    @BindView(R.id.tv_complete_address)
    TextView tvCompleteAddress;

    public OrderConfirmAddressView(Context context) {
        super(context);
        initView();
    }

    public OrderConfirmAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderConfirmAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout's children under this view, and binding must
     * follow the inflate because it looks the ids up among those children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_confirm_address_layout, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_address)
    public void onClick(View view) {
        // This enter/exit pair wraps the handler; the generated binding wraps its call to onClick
        // in another pair, so one tap records nested events.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.rl_address) {
            // The cast requires the view to be created with an Activity as its context; any other
            // Context type throws ClassCastException here.
            Intent intent = new Intent(getContext(), AddressListActivity.class);
            ((Activity) getContext()).startActivityForResult(intent, 1002);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void satData(ProductOrderConfirmEntity confirmEntity) {
        // Anything other than current type 1 hides the whole block: for example, a current type of
        // 2 gives GONE and nothing else is updated.
        if (confirmEntity == null || confirmEntity.getCurType() != 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // An address with id 0 counts as no address, so the add-address prompt replaces the
        // address layout.
        if (confirmEntity == null || confirmEntity.getAddress() == null || confirmEntity.getAddress().id == 0) {
            llAddress.setVisibility(GONE);
            tvAddAddress.setVisibility(VISIBLE);
            return;
        }
        ProductDetailEntity.AddressBean address = confirmEntity.getAddress();
        llAddress.setVisibility(VISIBLE);
        tvAddAddress.setVisibility(GONE);

        // Name and phone share one line, with a space only after the name: name "A" and tel "123"
        // give "A 123", and tel alone gives "123".
        String addressStr = "";
        if (!TextUtils.isEmpty(address.name)) {
            addressStr = addressStr + address.name + " ";
        }
        if (!TextUtils.isEmpty(address.tel)) {
            addressStr += address.tel;
        }
        tvAddress.setText(addressStr);

        // Province, city and county are joined with no separator, and missing parts are skipped.
        String completeAddress = "";
        if (!TextUtils.isEmpty(address.province)) {
            completeAddress += address.province;
        }
        if (!TextUtils.isEmpty(address.city)) {
            completeAddress += address.city;
        }
        if (!TextUtils.isEmpty(address.county)) {
            completeAddress += address.county;
        }
        tvCompleteAddress.setText(completeAddress);
        // When the detail is empty this TextView is not cleared, so it keeps whatever text it held
        // before.
        if (!TextUtils.isEmpty(address.addressDetail)) {
            tvContactInfo.setText(address.addressDetail);
        }
    }
}
