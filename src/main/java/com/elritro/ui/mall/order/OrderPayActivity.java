/*
 * Shows a mall order awaiting payment, counts down its 30-minute payment window, and pays it
 * through the Alipay SDK. initViews reads the category and shop name from the Intent, wires the
 * back and submit handlers, then setData copies the order fields from the Intent into the views
 * and starts the countdown from the order's addTime. Submitting posts the orderId to
 * MallApi.getPayOrders, and the returned pay string goes to PayTask.payV2 on a worker thread. The
 * result comes back to the main thread through mHandler, which then either finishes with RESULT_OK
 * or opens the order list. Leaving by the back arrow or the back key opens the order detail for
 * the same orderId.
 */
package com.elritro.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.customview.RoundImageView;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.pay.PayOrderEntity;
import com.elritro.ui.pay.PayResult;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.WonderfulToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class OrderPayActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.iv_order)
    RoundImageView ivOrder;
    @BindView(R.id.tv_order_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_amount_usdt)
    TextView tvAmountUsdt;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_order_amount_usdt)
    TextView tvOrderAmountUsdt;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.btnWxPay)
    RelativeLayout btnWxPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    private MallApi mMallApi;
    private String url = "";
    private String product_name = "";
    private int product_num;
    /**
     * Price strings are shown exactly as received and never parsed: amount with a ￥ prefix and
     * again in tv1, usdt_amount after a ≈ prefix.
     */
    private String amount = "";
    private String usdt_amount = "";
    private String orderId = "";
    /**
     * Default category name, replaced by the tab_name extra whenever that extra exists, even if it
     * is null or empty; the title and icon are only updated for a non-empty value.
     */
    private String mClassifyName = "好物";
    /**
     * The counter prices fill the order total row: mCounterPrice as is, mCounterPriceUsdt after a
     * ≈ prefix.
     */
    private String mCounterPriceUsdt = "";
    private String mCounterPrice = "";
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created before the click listeners below are set, so submit always finds the API
        // instance ready.
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        if (getIntent().hasExtra("tab_name")) {
            mClassifyName =getIntent().getStringExtra("tab_name");
            if (!TextUtils.isEmpty(mClassifyName)) {
                mTvTitle.setText(mClassifyName);
                // Only these four names pick an icon; any other non-empty name keeps whatever icon
                // the layout sets.
                if (TextUtils.equals("好物", mClassifyName)) {
                    mImgType.setImageResource(R.mipmap.icon_good);
                }
                if (TextUtils.equals("美食", mClassifyName)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_gourmet);
                }
                if (TextUtils.equals("周边游", mClassifyName)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_hotel);
                }
                if (TextUtils.equals("演出赛事", mClassifyName)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_show);
                }
            }
        }
        if (getIntent().hasExtra("shopName")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("shopName"))) {
                mTvShopName.setText(getIntent().getStringExtra("shopName"));
            }
        }
        // The back arrow and the back key in onKeyDown behave the same way: they reopen the order
        // detail by orderId and close this screen. orderId is filled by setData at the end of this
        // method, before any click can arrive.
        findViewById(R.id.ibBack).setOnClickListener(view -> {
            Intent intent = new Intent(this, MallOrderDetailActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
            finish();
        });
        findViewById(R.id.tv_submit).setOnClickListener(view -> submit());
        // Runs last because it writes to the bound views and starts the countdown.
        setData();
    }

    private void setData() {
        url = getIntent().getStringExtra("url");
        product_name = getIntent().getStringExtra("product_name");
        // Falls back to 1 when the extra is absent.
        product_num = getIntent().getIntExtra("product_num", 1);
        amount = getIntent().getStringExtra("amount");
        usdt_amount = getIntent().getStringExtra("usdt_amount");
        orderId = getIntent().getStringExtra("orderId");
        mCounterPriceUsdt = getIntent().getStringExtra("counter_price_usdt");
        mCounterPrice = getIntent().getStringExtra("counter_price");
        // addTime must be in yyyy-MM-dd HH:mm:ss form for startCounter to parse it.
        addTime = getIntent().getStringExtra("addTime");
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(ivOrder);
        }
        tvUnit.setText(KeyConstants.MALL_UNIT);
        tvPriceUnit.setText(KeyConstants.MALL_UNIT);
        tvTitle.setText(product_name);
        tvGoodNum.setText(String.valueOf(product_num));
        tvAmountUsdt.setText(String.format("￥%s", amount));

        tvAmount.setText(String.format("≈%s", usdt_amount));
        tv1.setText(String.format("%s",amount));
        startCounter();
        tvOrderAmountUsdt.setText(String.format("%s", mCounterPrice));

        tvOrderAmount.setText(String.format("≈%s", mCounterPriceUsdt));
        // The btnWxPay row only shows a maintenance toast; payment goes through tv_submit.
        btnWxPay.setOnClickListener(v -> {
            WonderfulToastUtils.showToast("服务维护，敬请期待");
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle comes from BaseActivity; the guard applies the title-bar offset to llTitle
        // only once, even if this method runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MallOrderDetailActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEventMainThread(Object event) {
        if (event instanceof Bundle) {
            Bundle bundle = (Bundle) event;
        }

    }

    /**
     * At most one timer exists at a time: startCountTimer and startCounter cancel the old one, and
     * onFinish and onDestroy clear it.
     */
    private CountDownTimer timer;
    private Long leftTime=0L;
    private String addTime;
    /**
     * False while paused, so onTick skips label updates; the timer itself keeps running and
     * onFinish still fires.
     */
    private boolean isShow=true;
    /**
     * Computes what remains of a 30-minute (1,800,000 ms) window since addTime. Example: addTime
     * 10:00:00 and now 10:12:30 give 750,000 ms elapsed, so 1,050,000 ms remain and the timer
     * starts; at 30 minutes or more the label shows the timeout at once.
     */
    private void startCounter(){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = new Date();
            Long nowTime = date.getTime();
            // addTime is read as local time in the device's default time zone. A ParseException
            // leaves tv2 unchanged and starts no timer.
            Long  orderTime= sf.parse(addTime).getTime();
            if (nowTime - orderTime < 30 * 60 * 1000) {
                leftTime = 30 * 60 * 1000-(nowTime-orderTime);
                startCountTimer(leftTime);
            } else {
                if (timer != null) {
                    timer.cancel();
                    timer=null;
                }
                tv2.setText("订单已超时");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void startCountTimer(long leftTime) {
        // Cancels any earlier timer first so two timers never write to tv2.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(leftTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(!isShow){
                    return;
                }
                // Example: 1,050,000 ms is 1050 s, which gives minute 17 and second 30, shown as
                // 17分30秒; 65,000 ms shows as 01分05秒 after zero padding.
                long minute = (millisUntilFinished / 1000) / 60;
                long second = (millisUntilFinished / 1000) % 60;
                String minStr = String.valueOf(minute);
                if (minute < 10)
                    minStr = "0" + minStr;
                String secondStr = String.valueOf(second);
                if (second < 10)
                    secondStr = "0" + secondStr;
                tv2.setText("支付剩余时间:" + minStr + "分" + secondStr + "秒");
            }

            @Override
            public void onFinish() {
                // tv2 can be null once the binder's unbind has cleared the fields.
                if (tv2 != null) {
                    tv2.setText("订单已超时");
                }
               if(timer!=null) {
                   timer.cancel();
                   timer = null;
               }
            }

        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow=false;
    }
    /**
     * Disables the button until onCompleted or onError, so a second tap cannot send another pay
     * request while one is in flight. The JSON body carries orderId, an empty coinUnit and
     * password, and wayCode ALI_APP.
     */
    private void submit() {
        tvSubmit.setClickable(false);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("coinUnit", "");
        map.put("password","");
        map.put("wayCode", "ALI_APP");
        displayLoadingPopup();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody mRequestBody = RequestBody.create(mediaType, gson.toJson(map));
        // Results are observed on the main thread so the observer can touch views; the
        // subscription is handed to addSubscriptions.
        addSubscriptions(mMallApi.getPayOrders(mRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<PayOrderEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();

                        tvSubmit.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        tvSubmit.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseResult<PayOrderEntity> payOrder) {
                        // When data is null, errmsg is shown. When data is non-null but has no
                        // payData, nothing is shown, and the button comes back through
                        // onCompleted.
                        if (payOrder.data != null) {
                            if (payOrder.data.getPayData() != null) {
                                Log.e("OrderPay", "输出" + payOrder.data.getPayData());
                                toAlipay(payOrder.data.getPayData());
                            }
                        } else {
                            ToastUtils.showShort(payOrder.errmsg);
                        }
                    }
                }));
    }

    /**
     * payV2 blocks until the pay client returns, so it runs on a new thread. Its result map is
     * posted to mHandler with what=1 to get back to the main thread.
     */
    private void toAlipay(String code) {

        final String orderInfo = code;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                //获取支付宝支付客户端支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * update the UI and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only resultStatus decides the outcome; resultInfo is read alongside it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        WonderfulToastUtils.showToast("支付成功");
                        // Posts 3 through EventBusUtil before leaving. It then either returns
                        // RESULT_OK to a caller that passed isBack=true or opens
                        // OrderListActivity, and finishes in both cases.
                        EventBusUtil.postEvent(3);
                        if(getIntent().getBooleanExtra("isBack",false)) {
                           setResult(RESULT_OK);
                        }else{
                            startActivity(new Intent(OrderPayActivity.this,OrderListActivity.class));
                        }
                        finish();
                    } else {
                        // Any other status only shows a toast, and the screen stays open so the
                        // user can submit again.
                        WonderfulToastUtils.showToast("支付失败");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from running after the activity is gone.
        if(timer!=null) {
            timer.cancel();
        }
        timer=null;
    }
}
