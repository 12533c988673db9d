/*
 * A payment-password dialog. Both constructors inflate the same layout, bind views with
 * ButterKnife, and then fill in the name and amount text. Confirm accepts only a six-character
 * entry, passes it to the listener and disables the button until toReset is called. Back reports a
 * cancel. setOnClickListener must be called before either button is tapped, because both handlers
 * call the listener directly.
 */
package com.elritro.ui.wallet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.elritro.R;
import com.elritro.customview.SplitEditTextView;
import com.elritro.utils.WonderfulToastUtils;

/**
 * 输入密码
 *
 */
public class InputPassWordDialogNoSpinner extends Dialog {

    /**
     * 事件的响应
     */
    private OnClickListener mOnItemClickListener;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.splitEdite)
    SplitEditTextView splitEdite;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.btnConfirm)
    AppCompatButton btnConfirm;

    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick(String text);
    }

    public InputPassWordDialogNoSpinner(Context context,String orderCode, String price) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_input_password_no_spinner);
        ButterKnife.bind(this);

        // A null or empty order code hides the name row entirely.
        if(TextUtils.isEmpty(orderCode)){
            tvName.setVisibility(View.GONE);
        }else{
            // For example, "cool_number_8888" is shown as "购买靓号 8888". Any other code is shown
            // after the prefix "交付资产给".
            if(orderCode.startsWith("cool_number_")){
                tvName.setText(orderCode.replace("cool_number_","购买靓号 "));
            }else{
                tvName.setText("交付资产给" + orderCode);
            }
        }
        tvAmount.setText(price);

    }

    /**
     * orderCode must be non-null here because replace is called on it without a check. The amount
     * is one span: price at 1.5 times the size, then unit in the same colour, then "≈￥" plus
     * cnyPrice in a second colour.
     */
    public InputPassWordDialogNoSpinner(Context context, String orderCode, String price, String unit, String cnyPrice) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_input_password_no_spinner);
        ButterKnife.bind(this);
        tvName.setText(orderCode.replace("cool_number_","购买靓号 "));
            SpanUtils.with(tvAmount)
                    .append(price)
                    .setForegroundColor(Color.parseColor("#565AFF"))
                    .setFontProportion(1.5f)
                    .append(unit)
                    .setForegroundColor(Color.parseColor("#565AFF"))
                    .append("≈￥"+cnyPrice)
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @OnClick(R.id.btnConfirm)
    void toConfirm() {

        // Only an entry of exactly six characters is submitted. For example, "12345" shows the
        // toast and leaves the button enabled.
        if(splitEdite.getText().length()==6){
            mOnItemClickListener.onConfirmClick(splitEdite.getText().toString());
            // A disabled button takes no further taps, so the same password cannot be submitted
            // again until the caller runs toReset.
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.button_gray);
        }else{
            WonderfulToastUtils.showToast("请输入6位支付密码");
        }
    }

    @OnClick(R.id.ivBack)
    void toBack() {
        mOnItemClickListener.onCancelClick();
    }

    /**
     * This restores what toConfirm changed: the enabled state and the normal background.
     */
    public void toReset(){
        btnConfirm.setEnabled(true);
        btnConfirm.setBackgroundResource(R.drawable.blue_gradient);
    }

}
