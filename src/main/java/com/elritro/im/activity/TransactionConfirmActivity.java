/*
 * Lets the signed-in user send a coin transfer or a red packet from a chat, asking for the payment
 * password before calling the server. The launch intent's type picks the mode: 1 and 2 transfer to
 * one user, 3 sends a red packet to one user, and 4 sends a group red packet to a conversation.
 * toGetAsset fetches the user's coin balances and fills coinsForSpinner with display strings. The
 * selected position in index then drives the live total in tvAmount, the balance check on the send
 * button and the coin lookup in objCoin. After the password dialog confirms, one of three request
 * methods posts to ImApi; on code 200 it either returns a result to the caller or, for type 1,
 * opens the conversation screen.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.TextWatcher;
import com.elritro.base.ActivityManage;
import com.elritro.base.BaseActivity;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.view.CircleImageView;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.GroupRedPackageEntity;
import com.elritro.net.entity.RedWalletEntity;
import com.elritro.net.entity.TradeInformationEntity;
import com.elritro.ui.wallet.InputPassWordDialogNoSpinner;
import com.elritro.utils.WonderfulToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TransactionConfirmActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spCoins)
    NiceSpinner spCoins;
    @BindView(R.id.editAmount)
    EditText editAmount;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnTransaction)
    AppCompatButton btnTransaction;
    @BindView(R.id.tvHintTilte)
    TextView tvHintTilte;
    @BindView(R.id.editAmountCount)
    EditText editAmountCount;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;

    protected ImmersionBar immersionBar;
    /**
     * Display strings, one per coin with a non-zero balance, in the form unit, spaces, an opening
     * parenthesis, the balance label, the balance and a closing parenthesis. The other methods
     * recover the unit by splitting on the first "(" and trimming, e.g. "BTC    ( <label>1.5)"
     * gives "BTC".
     */
    private List<String> coinsForSpinner = new ArrayList<>();
    /**
     * Selected position in coinsForSpinner, or -1 when there is no usable coin; the text watchers
     * and the send button return early on -1 before indexing the list.
     */
    private int index;
    /**
     * Raw coin list from the last successful asset response, including coins left out of the
     * spinner; the send methods search it by unit to get the coinName sent with each request.
     */
    private List<TradeInformationEntity.TradeInformationDataEntity> objCoin;
    /**
     * Mode from the launch intent: 1 and 2 are transfers, 3 a single red packet, 4 a group red
     * packet; it is 0 when the extra is absent, which matches none of the branches in initViews.
     */
    int type;
    /**
     * Recipient for types 1 to 3; it stays null for type 4, and the send button uses that null to
     * skip the single-recipient dialog.
     */
    private LCChatKitUser lcChatKitUser;
    /**
     * Group conversation id, read only for type 4 and sent as groupNumber.
     */
    private String conversationId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Back closes the screen without setting a result.
        ibBack.setOnClickListener(view -> finish());
        initImmersionBar();
        type   = getIntent().getIntExtra(LCIMConstants.TYPE,0);
        // Types 3 and 4 share the red-packet wording for the title, label, hint and button; types
        // 1 and 2 keep the layout's own text.
        if(type == 3 || type == 4){
            tvTitle.setText("发红包");
            tvHintTilte.setText("红包金额");
            editAmount.setHint("请输入红包金额");
            btnTransaction.setText("塞入红包");
        }
        if(type == 1 || type == 2 || type == 3){
            // The parcelable must be present for these types, since its avatar, remark-or-username
            // and number fill the header card straight away.
            lcChatKitUser = getIntent().getParcelableExtra("LCChatKitUser");
            Glide.with(this).load(lcChatKitUser.getAvatar()).into(ivAvatar);
            if(!TextUtils.isEmpty(lcChatKitUser.getRemark())){
                tvName.setText(lcChatKitUser.getRemark());
            }else{
                tvName.setText(lcChatKitUser.getUsername());
            }
            tvCode.setText("中韵号：" + lcChatKitUser.getMessageNumber());
        }else if(type == 4){
            editAmount.setHint("请输入单个红包金额");
            conversationId = getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID);
            rlUserInfo.setVisibility(View.GONE);
            editAmountCount.setVisibility(View.VISIBLE);
            etRemark.setHint("恭喜发财,大吉大利");
            editAmount.setFocusable(true);
            editAmount.setFocusableInTouchMode(true);
            editAmount.requestFocus();
        }
    }

    @Override
    protected void fillWidget() {
        // initWidget runs with whatever coinsForSpinner holds at this point; toGetAsset repeats
        // its enable/disable branch once balances arrive.
        initWidget();
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // obtainData is empty, so the balance request here is the screen's only data load.
        toGetAsset();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true, 16)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_transaction_confirm;
    }

    @BindView(R.id.rlUserInfo)
    RelativeLayout rlUserInfo;

    /**
     * Sets the spinner and input enable state from coinsForSpinner and installs the listeners that
     * keep tvAmount in sync and guard the send button. The listeners are attached here even when
     * the list is empty, because toGetAsset later swaps only the spinner data and index, not the
     * listeners.
     */
    private void initWidget(){
        if(coinsForSpinner != null && coinsForSpinner.size()>0){
            index = 0;
            spCoins.attachDataSource(coinsForSpinner);
            spCoins.setSelectedIndex(0);
            editAmount.setEnabled(true);
            etRemark.setEnabled(true);
            spCoins.setEnabled(true);
        }else{
            index = -1;
            spCoins.setHint("没有可用资产");
            editAmount.setEnabled(false);
            etRemark.setEnabled(false);
            spCoins.setEnabled(false);
        }
        spCoins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing coin swaps the unit suffix: tvAmount becomes the raw amount text plus
                // the unit, e.g. "2" with an "ETH    (...)" entry gives "2ETH".
                index = i;
                tvAmount.setText(editAmount.getText().toString() + coinsForSpinner.get(index).split("\\(")[0].trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // In group mode the count field also recomputes the total, mirroring the amount watcher
        // below, so editing either field keeps tvAmount at amount times count.
        if(type == 4){
            editAmountCount.addTextChangedListener(new TextWatcher(){
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if(index == -1){
                        return;
                    }
                    String strCount = s.toString();
                    String strMoney =  editAmount.getText().toString().trim();
                    // If either field is empty, tvAmount shows 0 with the unit instead of parsing.
                    if(ObjectUtils.isEmpty(strMoney) || ObjectUtils.isEmpty(strCount)){
                        tvAmount.setText("0" + coinsForSpinner.get(index).split("\\(")[0].trim());
                        return;
                    }
                    // The amount goes through a double while the count is parsed exactly; e.g.
                    // amount 0.5 and count 3 give 1.5, shown as "1.5" followed by the unit.
                    BigDecimal moneyBig = BigDecimal.valueOf(Double.parseDouble(strMoney));
                    BigDecimal countBig = new BigDecimal(strCount);
                    BigDecimal bigDecimal = moneyBig.multiply(countBig);
                    String strAmount = bigDecimal.toString();
                    tvAmount.setText(strAmount + coinsForSpinner.get(index).split("\\(")[0].trim());
                }

            });
        }

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if(index == -1){
                    return;
                }
                // Single-recipient modes show the typed text verbatim as the total; group mode
                // multiplies it by the count field.
                if(type != 4){
                    tvAmount.setText(editAmount.getText().toString() + coinsForSpinner.get(index).split("\\(")[0].trim());
                }else{
                    String strCount = editAmountCount.getText().toString().trim();
                    String strMoney =  s.toString();
                    if(ObjectUtils.isEmpty(strMoney) || ObjectUtils.isEmpty(strCount)){
                        tvAmount.setText("0" + coinsForSpinner.get(index).split("\\(")[0].trim());
                        return;
                    }
                    BigDecimal moneyBig = BigDecimal.valueOf(Double.parseDouble(strMoney));
                    BigDecimal countBig = new BigDecimal(strCount);
                    BigDecimal bigDecimal = moneyBig.multiply(countBig);
                    String strAmount = bigDecimal.toString();
                    tvAmount.setText(strAmount + coinsForSpinner.get(index).split("\\(")[0].trim());
                }
            }

            // Normalises the amount text in place. Each edit to s fires the watchers again, which
            // is why each branch returns right after its edit and leaves anything else to the next
            // pass.
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // A leading zero is dropped unless it is the 0 just before the point: "05" becomes
                // "5" and "01.5" becomes "1.5", while "0.5" (point at position 1) stays.
                if(temp.startsWith("0") && temp.length() > 1){
                    if(posDot == -1){
                        s.delete(0,1);
                        return;
                    }else if(posDot > 1){
                        s.delete(0,1);
                        return;
                    }
                }
                // Without a point there is nothing more to fix.
                if (posDot < 0) return;
                // A leading point gets a zero in front: ".5" becomes "0.5".
                if (temp.startsWith(".") && posDot == 0){
                    s.insert(0,"0");
                    return;
                }
                // keep at most 6 decimal places
                int length = temp.length() - posDot - 1; if (length > 6) { s.delete(posDot + 1 + 6, posDot + 1 + 6+1); }
            }
        });

        // Checks run before the password is asked for: a coin must be selected, and the amount
        // must be non-empty, non-zero and within the balance of the selected coin.
        btnTransaction.setOnClickListener(view -> {
            if(index == -1){
                return;
            }
            String strAmount = editAmount.getText().toString().trim();
            if(ObjectUtils.isEmpty(strAmount)){
                WonderfulToastUtils.showToast((type == 1 || type == 2 ? "转账" : "红包") + "金额不能为0");
                return;
            }
            // Parsing through a double before BigDecimal.valueOf keeps the double's shortest
            // string form, e.g. "1.10" becomes 1.1.
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(strAmount));
            if(bigDecimal.compareTo(BigDecimal.ZERO) == 0){
                WonderfulToastUtils.showToast((type == 1 || type == 2 ? "转账" : "红包") + "金额不能为0");
                return;
            }
            String s = coinsForSpinner.get(index);
            // The balance is read back from the display string: split on the last character of the
            // balance label, then cut at ")". For "BTC    ( <label>1.5)" this yields "1.5".
            String strMaxBalance = s.split("额")[1].split("\\)")[0];
            BigDecimal maxBalance = BigDecimal.valueOf(Double.parseDouble(strMaxBalance));
            // compareTo gives 1 only when the amount is strictly greater, so an amount equal to
            // the whole balance passes.
            if(bigDecimal.compareTo(maxBalance) == 1){
                WonderfulToastUtils.showToast((type == 1 || type == 2 ? "转账" : "红包") + "金额不能为0");
                return;
            }
            // A non-null recipient means types 1 to 3. The dialog shows the recipient's remark or
            // username and the tvAmount text, and its confirm sends transfers (1, 2) to
            // toConfirmTransaction and red packets to sendRedPackage, both with the single amount.
            if(lcChatKitUser != null){
                if(!TextUtils.isEmpty(lcChatKitUser.getRemark())){
                    inputPassWordDialogNoSpinner = new InputPassWordDialogNoSpinner(this,lcChatKitUser.getRemark(), tvAmount.getText().toString());
                }else{
                    inputPassWordDialogNoSpinner = new InputPassWordDialogNoSpinner(this,lcChatKitUser.getUsername(), tvAmount.getText().toString());
                }
                inputPassWordDialogNoSpinner.show();
                inputPassWordDialogNoSpinner.setOnClickListener( new InputPassWordDialogNoSpinner.OnClickListener(){
                    @Override
                    public void onConfirmClick(String passWord) {
                        if(type == 1 || type == 2){
                            toConfirmTransaction(passWord,bigDecimal);
                        }else{
                            sendRedPackage(passWord, bigDecimal);
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        inputPassWordDialogNoSpinner.dismiss();
                    }
                });
            }
            // Group mode checks the count and then the total, amount times count, against the
            // balance. For example, 0.5 per packet, 4 packets and a balance of 1.5 give 2.0, which
            // is rejected.
            if(type == 4){
                String strCount = editAmountCount.getText().toString();
                if(ObjectUtils.isEmpty(strCount)){
                    ToastUtils.showShort("请输入红包个数!");
                    return;
                }
                try{
                    // A count that Integer.valueOf cannot parse lands in the catch below and shows
                    // the same prompt as an empty count.
                    int count = Integer.valueOf(strCount);
                    BigDecimal countBigDecimal = bigDecimal.multiply(new BigDecimal(count));
                    if(countBigDecimal.compareTo(maxBalance) == 1){
                        WonderfulToastUtils.showToast("红包金额不能超过余额");
                        return;
                    }
                    // The group dialog gets no recipient name, and its confirm passes the total
                    // rather than the per-packet amount, together with the count.
                    inputPassWordDialogNoSpinner = new InputPassWordDialogNoSpinner(this,null, tvAmount.getText().toString());
                    inputPassWordDialogNoSpinner.show();
                    inputPassWordDialogNoSpinner.setOnClickListener( new InputPassWordDialogNoSpinner.OnClickListener(){
                        @Override
                        public void onConfirmClick(String passWord) {
                            sendGroupRedPackage(passWord,countBigDecimal, count);
                        }

                        @Override
                        public void onCancelClick() {
                            inputPassWordDialogNoSpinner.dismiss();
                        }
                    });

                }catch (Exception e){
                    ToastUtils.showShort("请输入红包个数!");
                    return;
                }
            }
        });
    }

    /**
     * Requests the current user's coin balances and rebuilds coinsForSpinner from them, showing
     * the loading popup while the request is open; the subscription is passed to addSubscriptions
     * like the others on this screen.
     */
    private void toGetAsset() {
        displayLoadingPopup();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", AccountManager.getInstance().getUserID());
        Subscription subscription = RetrofitUtils.get().create(ImApi.class).getTradeInformation(paramsMap)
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
                        // Only code 200 touches the list; any other code shows the server message
                        // and leaves the spinner as it was.
                        if(result.code == 200){
                            // Clearing first means a reload replaces the entries instead of
                            // appending to them.
                            coinsForSpinner.clear();
                            objCoin = result.data.data;
                            for(int i = 0; i < objCoin.size(); i++){
                                // EUSDT is never offered, and the unit is matched without regard
                                // to case.
                                if(objCoin.get(i).coinUnit.equalsIgnoreCase("EUSDT")){
                                    continue;
                                }
                                String strBalance = objCoin.get(i).realBalance;
                                BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(strBalance));
                                // Zero-balance coins are skipped, so spinner entries carry only
                                // non-zero balances.
                                if(bigDecimal.compareTo(BigDecimal.ZERO) == 0){
                                    continue;
                                }
                                String strCoin = objCoin.get(i).coinUnit + "    ( 余额" +
                                        objCoin.get(i).realBalance + ")";
                                coinsForSpinner.add(strCoin);
                            }
                            // Same enable/disable branch as initWidget, now with fetched data:
                            // either the first coin is selected and tvAmount gets its unit suffix,
                            // or index becomes -1 and input is disabled.
                            if(coinsForSpinner != null && coinsForSpinner.size()>0){
                                index = 0;
                                spCoins.attachDataSource(coinsForSpinner);
                                spCoins.setSelectedIndex(0);
                                tvAmount.setText(editAmount.getText().toString() + coinsForSpinner.get(index).split("\\(")[0].trim());

                                editAmount.setEnabled(true);
                                etRemark.setEnabled(true);
                                spCoins.setEnabled(true);
                            }else{
                                index = -1;
                                spCoins.setHint("没有可用资产");
                                editAmount.setEnabled(false);
                                etRemark.setEnabled(false);
                                spCoins.setEnabled(false);
                            }
                        }else{
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }

    /**
     * The password dialog most recently shown; each send-button press that reaches a dialog
     * replaces it, and the request callbacks dismiss whichever one this field holds.
     */
    InputPassWordDialogNoSpinner inputPassWordDialogNoSpinner;
    /**
     * Posts a single red packet to lcChatKitUser in the selected coin. The unit is cut from the
     * spinner string and matched against objCoin to add coinName, and a request is sent for each
     * entry whose unit matches. On code 200 the response data goes back to the caller with
     * RESULT_OK and the screen closes; otherwise the dialog closes and the server message is
     * shown.
     */
    final void sendRedPackage(String passWord, BigDecimal amount) {
        displayLoadingPopup();
        String strCoin = coinsForSpinner.get(index);
        String coinUnit = strCoin.split("\\(")[0].trim();
        for (int i = 0; i < objCoin.size(); i++) {
            TradeInformationEntity.TradeInformationDataEntity tradeInformationDataEntity = objCoin.get(i);
            if (coinUnit.equals(tradeInformationDataEntity.coinUnit)) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", AccountManager.getInstance().getUserID());
                // The recipient id is sent as an int, so it must be a decimal integer string, or
                // Integer.parseInt throws.
                paramsMap.put("targetMemberId", Integer.parseInt(lcChatKitUser.getId()));
                paramsMap.put("coinName", tradeInformationDataEntity.coinName);
                paramsMap.put("coinUnit", tradeInformationDataEntity.coinUnit);
                paramsMap.put("amount", amount);
                paramsMap.put("password", passWord);
                String remark = etRemark.getText().toString().trim();
                // The remark is optional here and is left out of the request when blank.
                if (!TextUtils.isEmpty(remark)) {
                    paramsMap.put("remark", remark);
                }
                Subscription subscription = RetrofitUtils.get().create(ImApi.class).sendRedPackage(paramsMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<RedWalletEntity>>() {

                            // Both terminal callbacks hide the popup and dismiss the dialog, so
                            // neither success nor failure leaves the dialog open.
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onNext(BaseResult<RedWalletEntity> baseResult) {
                                if (baseResult.code == 200) {
                                    Intent intent = new Intent();
                                    intent.putExtra("data", baseResult.data.data);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                } else{
                                    inputPassWordDialogNoSpinner.dismiss();
                                    WonderfulToastUtils.showToast(baseResult.message);
                                }
                            }
                        });
                addSubscriptions(subscription);
            }
        }
    }

    /**
     * Posts a group red packet to conversationId with the total amount and the packet count, using
     * the same coin lookup and result handling as sendRedPackage. For example, 0.5 per packet and
     * 3 packets arrive here as amount 1.5 and count 3.
     */
    final void sendGroupRedPackage(String passWord, BigDecimal amount, int count) {
        displayLoadingPopup();
        String strCoin = coinsForSpinner.get(index);
        String coinUnit = strCoin.split("\\(")[0].trim();
        for (int i = 0; i < objCoin.size(); i++) {
            TradeInformationEntity.TradeInformationDataEntity tradeInformationDataEntity = objCoin.get(i);
            if (coinUnit.equals(tradeInformationDataEntity.coinUnit)) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", AccountManager.getInstance().getUserID());
                paramsMap.put("groupNumber", conversationId);
                paramsMap.put("coinName", tradeInformationDataEntity.coinName);
                paramsMap.put("coinUnit", tradeInformationDataEntity.coinUnit);
                paramsMap.put("amount", amount);
                paramsMap.put("number", count);
                paramsMap.put("password", passWord);
                String remark = etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(remark)) {
                    paramsMap.put("remark", remark);
                }else{
                    paramsMap.put("remark", "恭喜发财,大吉大利");
                }
                Subscription subscription = RetrofitUtils.get().create(ImApi.class).sendGroupRedPackage(paramsMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<GroupRedPackageEntity>>() {

                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onNext(BaseResult<GroupRedPackageEntity> baseResult) {
                                if (baseResult.code == 200) {
                                    Intent intent = new Intent();
                                    intent.putExtra("data",baseResult.data.data);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                } else{
                                    inputPassWordDialogNoSpinner.dismiss();
                                    WonderfulToastUtils.showToast(baseResult.message);
                                }
                            }
                        });
                addSubscriptions(subscription);
            }
        }
    }

    /**
     * Transfers the amount to lcChatKitUser in the selected coin. It uses the same parameters as
     * sendRedPackage but goes through the transfer endpoint, whose response is untyped.
     */
    final void toConfirmTransaction(String passWord, BigDecimal amount) {
        displayLoadingPopup();
        String strCoin = coinsForSpinner.get(index);
        String coinUnit = strCoin.split("\\(")[0].trim();
        for (int i = 0; i < objCoin.size(); i++) {
            TradeInformationEntity.TradeInformationDataEntity tradeInformationDataEntity = objCoin.get(i);
            if (coinUnit.equals(tradeInformationDataEntity.coinUnit)) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", AccountManager.getInstance().getUserID());
                paramsMap.put("targetMemberId", Integer.parseInt(lcChatKitUser.getId()));
                paramsMap.put("coinName", tradeInformationDataEntity.coinName);
                paramsMap.put("coinUnit", tradeInformationDataEntity.coinUnit);
                paramsMap.put("amount", amount);
                paramsMap.put("password", passWord);
                String remark = etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(remark)) {
                    paramsMap.put("remark", remark);
                }
                Subscription subscription = RetrofitUtils.get().create(ImApi.class).transfer(paramsMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                                inputPassWordDialogNoSpinner.dismiss();
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                if (baseResult.code == 200) {
                                    // Type 1 opens the conversation with this peer and passes the
                                    // unit, the amount text and the remark in the bundle. It then
                                    // asks ActivityManage to close the contact and user-detail
                                    // screens by name, and finishes this one.
                                    if(type == 1){
                                        Intent intent = new Intent(TransactionConfirmActivity.this, LCIMConversationActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(LCIMConstants.PEER_ID, lcChatKitUser.getId());
                                        bundle.putInt("type", 1);
                                        bundle.putString("unit", coinsForSpinner.get(index).split("\\(")[0].trim());
                                        bundle.putString("amount", editAmount.getText().toString());
                                        bundle.putString("remark", etRemark.getText().toString());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        ActivityManage.finishAppointActivity("ContactActivity");
                                        ActivityManage.finishAppointActivity("UserDetailActivity");
                                        finish();
                                    }else if(type == 2){
                                        Intent intent = new Intent();
                                        intent.putExtra("unit", coinsForSpinner.get(index).split("\\(")[0].trim());
                                        intent.putExtra("amount", editAmount.getText().toString());
                                        intent.putExtra("remark", etRemark.getText().toString());
                                        intent.putExtra("toUserId", lcChatKitUser.getId());
                                        intent.putExtra("fromId", AccountManager.getInstance().getUserID() + "");
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                } else{
                                    inputPassWordDialogNoSpinner.dismiss();
                                    WonderfulToastUtils.showToast(baseResult.message);
                                }
                            }
                        });
                addSubscriptions(subscription);
            }
        }
    }
}
