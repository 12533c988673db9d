/*
 * Shows the payment screen for a mall order: it takes the order id and amount from the launching
 * Intent, loads the user's coin balances, and lets the user pick a coin in a spinner before
 * entering a password. The trade-information callback fills dialogCoins and dialogCoinsForSpinner
 * in the same order, so the spinner position kept in selectedIndex picks the matching coin entity.
 * Tapping confirm opens MallInputPassWordDialog for that coin. The dialog's confirm callback sends
 * orderId, coinUnit and password as JSON to the pay endpoint. On success it posts event 3, opens
 * the order list and finishes; otherwise it resets the dialog or shows the server message.
 */
package com.elritro.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.net.entity.TradeInformationEntity;
import com.elritro.ui.dialog.MallInputPassWordDialog;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class PayActivity extends BaseActivity {

    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.spCoins)
    NiceSpinner spCoins;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    private List<String> coinsForSpinner = new ArrayList<>();
    private List<TradeInformationEntity.TradeInformationDataEntity> objCoin;
    /**
     * Coins the user may pay with; index i here matches index i in dialogCoinsForSpinner, which is
     * the list attached to the spinner.
     */
    private List<TradeInformationEntity.TradeInformationDataEntity> dialogCoins = new ArrayList<>();
    private List<String> dialogCoinsForSpinner = new ArrayList<>();
    private MallInputPassWordDialog mallInputPassWordDialog;
    /**
     * Set to 0 after a load that finds payable coins and to -1 when there are none, then kept in
     * step with the spinner by the listener in fillWidget.
     */
    private int selectedIndex;//当前选中币种
    /**
     * Replaced in initViews by the "orderId" extra, which is null if the caller did not supply it.
     */
    private String orderId = "";

    private String usdt_amount;
    private String transactionType;


    private MallApi mMallApi;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pay2;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMallApi = com.elritro.net.RetrofitUtils.get().create(MallApi.class);
        // getStringExtra returns null for a missing extra, so both values come unchecked from the
        // caller.
        orderId = getIntent().getStringExtra("orderId");
        usdt_amount = getIntent().getStringExtra("usdt_amount");
        tvAmount.setText(usdt_amount);
        tv_unit.setText(KeyConstants.MALL_UNIT);
        // Stays disabled until toGetAsset finds at least one payable coin.
        spCoins.setEnabled(false);
    }





    @Override
    protected void fillWidget() {
        // Without this listener selectedIndex would stay at the 0 set after loading, whatever the
        // user picks.
        spCoins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                NBSActionInstrumentation.onItemSelectedEnter(view, index, this);
                selectedIndex = index;
                NBSActionInstrumentation.onItemSelectedExit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.ibBack})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Needs a non-empty dialogCoins; when the load found nothing, selectedIndex is -1,
                // and the short-circuit stops get(-1) from running.
                if (dialogCoins != null && dialogCoins.size() > 0 && dialogCoins.get(selectedIndex) != null) {
                    showPasswordDialog();
                }
                break;
            case R.id.ibBack:
                finish();

                break;
        }
    }

    // 显示密码提示框
    private void showPasswordDialog() {
        // A new dialog is built on each confirm tap and replaces the field, and the field is what
        // the pay callbacks and onDestroy act on.
        mallInputPassWordDialog = new MallInputPassWordDialog(this,
                getToken(),
                "",
                usdt_amount,
                KeyConstants.MALL_UNIT,
                dialogCoins.get(selectedIndex));
        mallInputPassWordDialog.show();
        mallInputPassWordDialog.setOnClickListener(new MallInputPassWordDialog.OnClickListener() {
            @Override
            public void onConfirmClick(String password, int bizId) {
                toConfirmPay(password, bizId);
            }

            @Override
            public void onCancelClick() {
                mallInputPassWordDialog.dismiss();
            }
        });
    }

    private void toConfirmPay(String password, int bizId) {
        // When the dialog reports bizId -1, the user sees a toast and no request is sent.
        if (bizId == -1) {
            WonderfulToastUtils.showToast("您没有可用资产");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Reads the same entity the dialog was built from, as long as selectedIndex has not
        // changed while the dialog was open.
        map.put("coinUnit", dialogCoins.get(selectedIndex).coinUnit);
        map.put("password", password);

        // The map is serialised with Gson and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), NBSGsonInstrumentation.toJson(new Gson(), map));
        // Results are delivered on the main thread, so the callbacks can update views and dialogs
        // directly.
        addSubscriptions(mMallApi.pay(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                        // After a success the dialog is already dismissed in onNext, so this reset
                        // only matters when it stayed open, such as on a non-zero errno.
                        if (mallInputPassWordDialog != null && mallInputPassWordDialog.isShowing()) {
                            mallInputPassWordDialog.toReset();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        if (mallInputPassWordDialog != null && mallInputPassWordDialog.isShowing()) {
                            mallInputPassWordDialog.toReset();
                        }
                        // Any transport or parsing failure ends with the same generic message; the
                        // server's errmsg is shown only through onNext.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<Object> orderResult) {
                        hideLoadingPopup();
                        // This call treats errno 0 as success, whereas toGetAsset checks code ==
                        // 200 on its own result.
                        if (orderResult.errno == 0) {
                            if (mallInputPassWordDialog != null && mallInputPassWordDialog.isShowing()) {
                                mallInputPassWordDialog.dismiss();
                            }

                            EventBusUtil.postEvent(3);
                            Intent intent = new Intent(PayActivity.this, OrderListActivity.class);
                            startActivity(intent);
                            // Finishing takes this screen off the back stack after it opens the
                            // order list.
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(orderResult.errmsg);
                        }
                    }
                }));
    }


    @Override
    protected void loadData() {
        toGetAsset();
    }






    private void toGetAsset() {
        // The loading popup is hidden in onCompleted or onError, whichever ends the stream.
        displayLoadingPopup();
        HashMap<String, Object> response1 = new HashMap<>();
        // The request is keyed by the current user's id, so a current user must be set before this
        // runs.
        response1.put("id", MyApplication.getApp().getCurrentUser().getId());
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getTradeInformation(response1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<TradeInformationEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<TradeInformationEntity> result) {
                        if (result.code == 200) {
                            coinsForSpinner.clear();
                            objCoin = result.data.data;
                            // Example: balances EUSDT 5, BTC "0", USDT "0", ETH "1.239" give
                            // coinsForSpinner BTC, USDT, ETH, while dialogCoins holds USDT
                            // (allowed at zero) and ETH (label shows 1.23).
                            for (int i = 0; i < objCoin.size(); i++) {
                                // EUSDT is left out of every list, matched without regard to case.
                                if (!objCoin.get(i).coinUnit.equalsIgnoreCase("EUSDT")) {
                                    // The balance string must parse as a BigDecimal. The label
                                    // truncates it to two decimals (ROUND_DOWN), so 0.999 shows as
                                    // 0.99.
                                    coinsForSpinner.add(objCoin.get(i).coinUnit + "    ( 余额" + new BigDecimal(objCoin.get(i).balance).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " )");
                                    // compareTo ignores scale, so "0.00" counts as zero here,
                                    // while equals would treat it as different from
                                    // BigDecimal.ZERO.
                                    if (new BigDecimal(objCoin.get(i).balance).compareTo(BigDecimal.ZERO) != 0) {
                                        dialogCoins.add(objCoin.get(i));
                                        dialogCoinsForSpinner.add(objCoin.get(i).coinUnit + "    ( 余额" + new BigDecimal(objCoin.get(i).balance).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " )");
                                    } else {
                                        // USDT is offered even with a zero balance
                                        if (objCoin.get(i).coinUnit.equalsIgnoreCase("USDT")) {
                                            dialogCoins.add(objCoin.get(i));
                                            dialogCoinsForSpinner.add(objCoin.get(i).coinUnit + "    ( 余额" + new BigDecimal(objCoin.get(i).balance).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " )");
                                        }
                                    }
                                }
                            }
                            if (dialogCoinsForSpinner != null && dialogCoinsForSpinner.size() > 0) {
                                selectedIndex = 0;
                                // Attaching the data and selecting position 0 keeps the spinner
                                // display in line with selectedIndex = 0.
                                spCoins.attachDataSource(dialogCoinsForSpinner);
                                spCoins.setSelectedIndex(0);
                                spCoins.setEnabled(true);
                            } else {
                                // The spinner stays disabled and shows only the hint, and the -1
                                // index is never read because the confirm guard fails on the empty
                                // list.
                                selectedIndex = -1;
                                spCoins.setHint("没有可用资产");
                            }
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle comes from the base class and makes the title-bar padding apply only once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from staying attached to a destroyed activity.
        if (mallInputPassWordDialog != null && mallInputPassWordDialog.isShowing()) {
            mallInputPassWordDialog.dismiss();
        }
    }
}
