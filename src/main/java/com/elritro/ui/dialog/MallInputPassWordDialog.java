/*
 * Collects a six-digit payment password for handing an amount to a named recipient, and shows the
 * approximate value in another coin's unit. The constructor sets the layout, binds the views, and
 * fills in the name, amount and unit. It then requests an exchange rate from the repository when
 * coins has a unit. Confirm checks the password length, passes the password to the listener, and
 * disables the button until toReset re-enables it.
 */
package com.elritro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.app.Injection;
import com.elritro.customview.SplitEditTextView;
import com.elritro.data.DataSource;
import com.elritro.net.entity.TradeInformationEntity;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulToastUtils;

import org.angmarch.views.NiceSpinner;

public class MallInputPassWordDialog extends Dialog {
    private Context context;
    /**
     * Must be set before confirm or cancel is tapped, because both handlers call it directly.
     */
    private MallInputPassWordDialog.OnClickListener mOnItemClickListener;
    @BindView(R.id.splitEdite)
    SplitEditTextView splitEdite;
    @BindView(R.id.btnConfirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.spCoins)
    NiceSpinner spCoins;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvAmount2)
    TextView tvAmount2;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    private String token;
    private String amount;
    private String unit;
    /**
     * Passed to onConfirmClick; nothing in this class assigns it, so it stays at its default of 0.
     */
    private int index;
    private TradeInformationEntity.TradeInformationDataEntity coins;

    public MallInputPassWordDialog(Context context,
                                   String token,
                                   String name,
                                   String amount,
                                   String unit,
                                   TradeInformationEntity.TradeInformationDataEntity coins) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_input_password);
        // Binding follows setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);
        this.context = context;
        this.token = token;
        this.amount = amount;
        this.unit = unit;
        this.coins = coins;
        tvName.setText("交付资产给" + name);
        tvAmount.setText(amount);
        tvUnit.setText(unit);
        initData();
    }

    private void initData() {
        // The conversion runs only when a target coin unit is known; otherwise tvAmount2 keeps its
        // layout text.
        if (coins != null && !TextUtils.isEmpty(coins.coinUnit)) {
            getExchangeRate(coins.coinUnit);


        }
    }

    private void getExchangeRate(String toUnit) {
        // Requests the rate from this dialog's unit to toUnit using the stored token; the result
        // arrives through the callback.
        Injection.provideTasksRepository(context).getExchangeRate(token, unit, toUnit, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object t) {
                // The converted value is amount times rate: an amount of "2" and a rate of "3.5"
                // give 7, shown after "≈" and followed by toUnit. If anything fails, the
                // approximate line stays unchanged.
                try {
                    String value = NumberUtils.mul(amount, t.toString()).toString();
                    tvAmount2.setText(String.format("≈%s %s",
                            NumberUtils.string2Float(value),
                            toUnit));
                } catch (Exception e) {

                }
            }

            // If the rate is unavailable, the approximate line keeps its previous text.
            @Override
            public void onDataNotAvailable(Integer errorCode, String errorMsg) {

            }
        });
    }

    public void setOnClickListener(MallInputPassWordDialog.OnClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @OnClick({R.id.btnConfirm})
    void toConfirm() {
        // Requires exactly six characters; the same check also catches empty input.
        if (TextUtils.isEmpty(splitEdite.getText().toString()) || splitEdite.getText().toString().length() != 6) {
            WonderfulToastUtils.showToast("请输入6位支付密码");
            return;
        }
        mOnItemClickListener.onConfirmClick(splitEdite.getText().toString(), index);
        // The button is disabled after the callback to block a second submission, so the caller
        // must call toReset to allow a retry.
        btnConfirm.setEnabled(false);
        btnConfirm.setBackgroundResource(R.drawable.button_gray);
    }

    @OnClick({R.id.iv_cancel})
    void toBack() {
        // Cancel only notifies the listener; dismissal is left to the listener.
        mOnItemClickListener.onCancelClick();
    }

    /**
     * Restores the enabled state and the background that toConfirm swapped out.
     */
    public void toReset() {
        btnConfirm.setEnabled(true);
        btnConfirm.setBackgroundResource(R.drawable.blue_gradient);
    }

    public interface OnClickListener {
        void onConfirmClick(String pwd, int index);

        void onCancelClick();
    }

}
