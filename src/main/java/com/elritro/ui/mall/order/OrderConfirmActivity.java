/*
 * Shows the order confirmation screen for one product and submits the order. initViews reads a
 * ProductOrderConfirmEntity from the intent, fills the address, goods and price views through
 * setData, then fetches the add-on activity goods. loadData separately checks whether any coupon
 * can be used. The displayed total comes from calTotalPrice, which combines the main amount, the
 * add-on goods the user has ticked, shipping and the chosen coupon discount, and which also
 * refreshes the two counter-price fields. Coupon and address choices come back through
 * onActivityResult, and the confirm button validates the order, posts a JSON body and then opens
 * either the payment screen or the order list, depending on the returned status.
 */
package com.elritro.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.entity.CouponEntity;
import com.elritro.entity.MallOrderSubmitEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductOrderConfirmEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.MallCouponActivity;
import com.elritro.ui.mall.entity.ActivityGoodEntity;
import com.elritro.ui.mall.entity.ActivityGoodListEntity;
import com.elritro.ui.mall.view.OrderConfirmAddressView;
import com.elritro.ui.mall.view.OrderConfirmGoodsContainer;
import com.elritro.ui.mall.view.OrderConfirmGoodsView;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 订单确认
 */
@BindEventBus
public class OrderConfirmActivity extends BaseActivity {

    /**
     * Title bar container; initImmersionBar offsets it for the status bar.
     */
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tv_goods_total_num)
    TextView tvGoodTotalNum;    //有几件商品
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;     //商品金额
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_num_total)
    TextView tvNumTotal;
    @BindView(R.id.tv_amount)
    TextView tvAmount;          //币值
    /**
     * Written by setData, onActivityResult and setPriceView; because setPriceView runs last in
     * both flows, its total is what stays on screen.
     */
    @BindView(R.id.tv_total_usdt_amount)
    TextView tvTotalUSDTAmount; //USDT数量
    @BindView(R.id.tv_kuaidi)
    TextView tvKd;
    @BindView(R.id.tv_rules)
    TextView mTvRules;
    @BindView(R.id.layout_post)
    RelativeLayout mLayoutPost;
    @BindView(R.id.view_order_confirm_address)
    public OrderConfirmAddressView confirmAddressView;
    @BindView(R.id.view_order_confirm_goods)
    public OrderConfirmGoodsView confirmGoodsView;

    private String userCouponId = ""; //用户优惠券ID
    private String couponId = "";//优惠券id
    /**
     * Empty until a coupon comes back from MallCouponActivity; calTotalPrice subtracts it only
     * when it is non-empty.
     */
    private String discount = "";//优惠券价格 单位平台币
    /**
     * Handed to OrderPayActivity after a successful submit; rewritten by onActivityResult and by
     * every calTotalPrice call.
     */
    private String mCounterPriceUsdt = "";
    private String mCounterPrice = "";
    /**
     * Set only in setData; when true, the postage row is shown and calTotalPrice adds the shipping
     * fee.
     */
    private boolean isCounterPostageAmount = false; //是否计入邮费
    /**
     * Null when the intent carries no entity, and then the screen stays unfilled.
     */
    private ProductOrderConfirmEntity confirmEntity = null;
    private MallApi mMallApi;
    private ActivityGoodListEntity activityGoodListEntity;
    /**
     * Ids of the add-on goods the user has ticked, in the order they were ticked; created in
     * initViews only when an entity is present.
     */
    private List<Long> activityGoodIdList;
    /**
     * Every offered add-on from both server lists, keyed by goods id, so calTotalPrice can look up
     * a price for each ticked id.
     */
    private Map<Long, ActivityGoodEntity> activityGoodMap;
    /**
     * Called by the goods container whenever an add-on is ticked or unticked; it keeps the
     * selection list in step and then refreshes the price and the item count.
     */
    private OrderConfirmGoodsContainer.OrderConfirmListener orderConfirmListener = (entity, isChecked) -> {
        long goodsId = entity.getGoodsId();
        if (isChecked) {
            // The contains check keeps each id at most once, so a repeated check event does not
            // count a good twice.
            if (!activityGoodIdList.contains(goodsId)) {
                activityGoodIdList.add(goodsId);
            }
        } else {
            if (activityGoodIdList.contains(goodsId)) {
                // goodsId is a primitive long, so this resolves to remove(Object) with a boxed
                // Long and removes the value, not an index.
                activityGoodIdList.remove(goodsId);
            }
        }

        setPriceView();
        // The count is the main product quantity plus one per ticked add-on; for example, a
        // quantity of 2 with one add-on ticked shows 3.
        tvGoodTotalNum.setText(String.format("共%s件商品，应付款",  (confirmEntity.getProductNum() + activityGoodIdList.size())));
    };


    @Override

    protected int getActivityLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The API instance must exist before requestActivityGoods and loadData make their
        // requests.
        mMallApi = RetrofitUtils.get().create(MallApi.class);

        findViewById(R.id.ibBack).setOnClickListener(v -> finish());

        findViewById(R.id.tv_confirm).setOnClickListener(v -> fastAdd());

        findViewById(R.id.layout_coupon).setOnClickListener(v -> getCoupon());

        // Without this extra, confirmEntity stays null and the early return below leaves the list
        // and map unset; later methods check confirmEntity before touching them.
        if (getIntent().hasExtra("ProductOrderConfirmEntity")) {
            confirmEntity = (ProductOrderConfirmEntity) getIntent().getSerializableExtra("ProductOrderConfirmEntity");
        }

        if (confirmEntity == null) {
            return;
        }

        // Created before setData, because setData reaches calTotalPrice through setPriceView, and
        // the listener reads them later too.
        if (activityGoodIdList == null) {
            activityGoodIdList = new CopyOnWriteArrayList<>();
        }
        if (activityGoodMap == null) {
            activityGoodMap = new ConcurrentHashMap<>();
        }

        // The main product is shown first; the add-on goods arrive asynchronously afterwards.
        setData(confirmEntity);
        requestActivityGoods();
    }

    private void setData(ProductOrderConfirmEntity confirmEntity) {
        if (confirmEntity == null) {
            return;
        }
        // Only orders with a goods type and a curType of 1 count postage; the same curType makes
        // fastAdd demand an address.
        if (!TextUtils.isEmpty(confirmEntity.getGoodsType()) && (confirmEntity.getCurType() == 1)) {
            isCounterPostageAmount = true;
            mLayoutPost.setVisibility(View.VISIBLE);
        }

        // Counts only the main product here; the listener adds ticked add-ons later.
        tvGoodTotalNum.setText(String.format("共%s件商品，应付款", confirmEntity.getProductNum()));
        mCounterPriceUsdt = confirmEntity.getUsdtAmount();
        tvAmount.setText(String.format("≈%s", confirmEntity.getUsdtAmount()));
        tvTotalUSDTAmount.setText(String.format("≈%s砂砾能量", confirmEntity.getUsdtAmount()));

        // The amount must be a numeric string: it is parsed here, in the BigDecimal below and in
        // calTotalPrice, and a non-numeric value throws.
        final String strCounterPrice = confirmEntity.getAmount();
        double fullMinus = confirmEntity.getFullMinus();
        // The shipping description is shown only when fullMinus exceeds the amount, postage counts
        // and the shipping fee is positive.
        if (fullMinus > Double.parseDouble(strCounterPrice) && isCounterPostageAmount) {

            if (!TextUtils.isEmpty(confirmEntity.getShippingDsc())) {
                if (NumberUtils.string2Double(confirmEntity.getShippingFee()) > 0) {
                    if (!TextUtils.isEmpty(confirmEntity.getShippingDsc())) {
                        tvKd.setText(confirmEntity.getShippingDsc());
                    }
                }
            }
        }

        // Runs after isCounterPostageAmount is set, so the first total already includes shipping.
        setPriceView();

        // Rules text joins every non-empty answer with a trailing newline; null items are skipped,
        // and with no issues the view keeps its layout text.
        if (confirmEntity.getIssueBeanList() != null && confirmEntity.getIssueBeanList().size() > 0) {
            String rules = "";
            for (ProductDetailEntity.IssueBean issueBean : confirmEntity.getIssueBeanList()) {
                if (issueBean != null && !TextUtils.isEmpty(issueBean.answer)) {
                    rules += (issueBean.answer + "\n");
                }
            }
            mTvRules.setText(rules);
        }


        // The main product is shown as a goods row; its check box is hidden below, since it is
        // always part of the order.
        ActivityGoodEntity mainGoodsEntity = new ActivityGoodEntity();
        mainGoodsEntity.setGoodsName(confirmEntity.getProductName());
        mainGoodsEntity.setGoodsPrice(new BigDecimal(confirmEntity.getAmount()));
        mainGoodsEntity.setGoodsNum(confirmEntity.getProductNum());
        mainGoodsEntity.setGoodsPicUrl(confirmEntity.getProductImgUrl());

        confirmAddressView.satData(confirmEntity);
        confirmGoodsView.setData(mainGoodsEntity);
        confirmGoodsView.setGoodsCheckVisibility(View.GONE);
    }

    /**
     * Writes the same total into three views; when calTotalPrice returns null (no entity), the
     * views are left unchanged.
     */
    private void setPriceView() {
        BigDecimal bigDecimal = calTotalPrice();
        if (bigDecimal != null) {
            tvGoodsAmount.setText(bigDecimal.toPlainString());
            tvNumTotal.setText(bigDecimal.toPlainString());
            tvTotalUSDTAmount.setText(String.format("≈%s砂砾能量", bigDecimal.toPlainString()));
        }
    }

    private void requestActivityGoods() {
        if (confirmEntity == null) {
            return;
        }
        String goodsId = String.valueOf(confirmEntity.getGoodsId());

        Map<String, Object> map = new HashMap<>();
        // Add-on goods are requested by the main goods id, not the product id.
        map.put("mainGoodsId", goodsId);

        // Results are observed on the main thread so the callback can touch views and the shared
        // list.
        mMallApi.listActivityGoodsById(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ActivityGoodListEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<ActivityGoodListEntity> activityGoodListEntityBaseResult) {
                        if (activityGoodListEntityBaseResult.errno == 0 && activityGoodListEntityBaseResult.data != null) {
                            activityGoodListEntity = activityGoodListEntityBaseResult.data;

                            // Clearing drops any earlier selection, so ticked ids always refer to
                            // entries in the freshly built map.
                            activityGoodIdList.clear();
                            activityGoodMap.clear();

                            if (activityGoodListEntity.getFreeGiftActivityItemGoods() != null
                                    && !activityGoodListEntity.getFreeGiftActivityItemGoods().isEmpty()) {
                                for (ActivityGoodEntity entity : activityGoodListEntity.getFreeGiftActivityItemGoods()) {
                                    activityGoodMap.put(entity.getGoodsId(), entity);
                                }
                            }

                            if (activityGoodListEntity.getRecommendActivityItemGoods() != null
                                    && !activityGoodListEntity.getRecommendActivityItemGoods().isEmpty()) {
                                for (ActivityGoodEntity entity : activityGoodListEntity.getRecommendActivityItemGoods()) {
                                    // Recommended goods are put after free gifts, so an id present
                                    // in both lists keeps the recommended entry.
                                    activityGoodMap.put(entity.getGoodsId(), entity);
                                }
                            }

                            OrderConfirmGoodsContainer orderConfirmGoodsContainer = findViewById(R.id.view_order_confirm_goods_container);
                            // The listener is attached before setData, so the container can report
                            // ticks on the rows it builds.
                            orderConfirmGoodsContainer.setOrderConfirmListener(orderConfirmListener);

                            orderConfirmGoodsContainer.setData(activityGoodListEntity.getFreeGiftActivityItemGoods(), activityGoodListEntity.getRecommendActivityItemGoods());
                        }
                    }
                });

    }

    /**
     * Starts from the entity amount, adds the price of each ticked add-on once, adds shipping when
     * postage counts, then takes off the coupon discount and rounds to 2 places. For example, an
     * amount of 100, ticked add-ons at 20 and 5 and a shipping fee of 10 give 135 before the
     * discount. Returns null only without an entity.
     */
    private BigDecimal calTotalPrice() {
        if (confirmEntity == null) {
            return null;
        }
        BigDecimal mainBigDecimal = new BigDecimal(confirmEntity.getAmount());
        BigDecimal activityBigDecimal = null;
        if (activityGoodIdList != null && !activityGoodIdList.isEmpty()) {
            // Each ticked id adds its price once, whatever the main quantity; ids with no map
            // entry are skipped.
            for (Long id : activityGoodIdList) {
                ActivityGoodEntity activityGoodEntity = activityGoodMap.get(id);
                if (activityGoodEntity != null) {
                    activityBigDecimal = new BigDecimal(activityGoodEntity.getGoodsPrice().toPlainString());
                    mainBigDecimal = mainBigDecimal.add(activityBigDecimal);
                }
            }
        }
        if (!TextUtils.isEmpty(confirmEntity.getShippingFee()) && isCounterPostageAmount) {
            mainBigDecimal = mainBigDecimal.add(new BigDecimal(confirmEntity.getShippingFee()));
        }
        // Rounding to 2 places half-up happens only on the discount path; without a coupon, the
        // sum keeps the scale of its parts.
        if (!TextUtils.isEmpty(discount)) {
            String mDiscount = discount.toString();
            BigDecimal bigDecimal = NumberUtils.sub(mainBigDecimal.toString(), mDiscount);
            mainBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        // Both fields are overwritten from this total, replacing the separate values that
        // onActivityResult set just before. The USDT value is the total divided by the rate.
        mCounterPrice = mainBigDecimal.toPlainString();
        // With a rate of 0 or less, mCounterPriceUsdt keeps its previous value.
        if (MainActivity.rate > 0) {
            mCounterPriceUsdt = NumberUtils.div(mainBigDecimal.toPlainString(), String.valueOf(MainActivity.rate)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }

        return mainBigDecimal;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // Only sets the coupon hint text; the actual choice happens in MallCouponActivity.
        getCouponList();
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes the title-bar offset apply once, even when this method runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle=true;
        }
    }

    /**
     * 获取优惠券
     */
    private void getCoupon() {
        // Sends the entity's USDT amount as the order price; request code 1001 is matched in
        // onActivityResult.
        Intent intent = new Intent(this, MallCouponActivity.class);
        intent.putExtra("order_product_price", confirmEntity.getUsdtAmount());
        startActivityForResult(intent, 1001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from MallCouponActivity, started by getCoupon.
        if (requestCode == 1001 && resultCode == RESULT_OK) {//赠券
            if (data != null) {
                userCouponId = data.getStringExtra("userCid");
                couponId = data.getStringExtra("cid");
                String name = data.getStringExtra("name");
                discount = data.getStringExtra("discount");
                // The label joins the coupon name, the discount and the mall unit with no
                // separator.
                tvCoupon.setText(String.format("%s%s%s", name, discount, KeyConstants.MALL_UNIT));


                String mDiscount = discount;
                String mFreightPrice = confirmEntity.getShippingFee();
                // The freight is converted by the rate and added to the USDT amount minus the
                // discount, then rounded to 2 places half-up.
                BigDecimal div = NumberUtils.div(mFreightPrice, String.valueOf(MainActivity.rate));
                String freightUsdt = div.toPlainString();
                String counterPriceUsdt = NumberUtils.sub(confirmEntity.getUsdtAmount(), mDiscount).toPlainString();
                BigDecimal bigDecimalUsdt = NumberUtils.add(freightUsdt, counterPriceUsdt);
                BigDecimal usdtNum = bigDecimalUsdt.setScale(2, BigDecimal.ROUND_HALF_UP);
                String usdt = usdtNum.toPlainString();
                mCounterPriceUsdt = usdt;

                // A sum that is not positive is clamped to 0.00 for both the field and the view.
                if (NumberUtils.string2Double(usdt) > 0) {
                    tvNumTotal.setText(usdt);
                    mCounterPriceUsdt = usdt;
                } else {
                    mCounterPriceUsdt = "0.00";
                    tvNumTotal.setText("0.00");
                }

                String amount = String.valueOf(MainActivity.rate);
                // The counter price is derived back by multiplying the rate by the rounded USDT
                // value.
                BigDecimal mainBigDecimal = NumberUtils.mul(amount, usdt);
                String amountText = mainBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                if (NumberUtils.string2Double(amountText) > 0) {
                    tvTotalUSDTAmount.setText(String.format("≈%s砂砾能量", amountText));
                    mCounterPrice = amountText;
                } else {
                    tvTotalUSDTAmount.setText(String.format("≈%s砂砾能量", amountText));
                    mCounterPrice = "0.00";
                }

                //计算优惠券后总价格
                setPriceView();
            }
        }

        // Result from AddressListActivity, started by selectAddress.
        if (requestCode == 1002 && resultCode == RESULT_OK) { //选择地址
            if (data != null) {
                String name = data.getStringExtra("name");
                String tel = data.getStringExtra("tel");
                String address = data.getStringExtra("address");
                String address2 = data.getStringExtra("address2");
                // A missing id defaults to 0, which fastAdd treats as no address when curType is
                // 1.
                int id = data.getIntExtra("id", 0);

                ProductDetailEntity.AddressBean addressBean = new ProductDetailEntity.AddressBean();
                addressBean.id = id;
                addressBean.name = name;
                addressBean.tel = tel;
                addressBean.addressDetail = address2;

                // The entity is updated before the view is refreshed from it, and fastAdd reads
                // the same entity.
                confirmEntity.setAddress(addressBean);

                confirmAddressView.satData(confirmEntity);
            }
        }
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList() {
        // Asks for the first page of up to 10 coupons with status "0"; only whether any come back
        // matters.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceInstance.getInstance().getID());
        map.put("page", 0);
        map.put("limit", 10);
        map.put("status", "0");

        mMallApi.getCouponList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<CouponEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<CouponEntity> result) {
                        // Any coupon leads to a prompt to choose one; an empty or failed result
                        // says none are available, and a transport error only shows a toast.
                        if (result.errno == 0 && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                            tvCoupon.setText("请选择优惠券");
                        } else {
                            tvCoupon.setText("没有可用的优惠券");
                        }
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(Object o) {
        // Only Bundle events are handled; a missing "event_bus_code" reads as 0 and matches
        // neither branch.
        if (o instanceof Bundle) {
            Bundle bundle = (Bundle) o;
            int code = bundle.getInt("event_bus_code");
            if (code == 3) {
                finish();
            }

            // Code 4 clears the chosen address, so the user must pick one again before a curType 1
            // order can be submitted.
            if (code == 4) {
                if (confirmEntity != null) {
                    confirmEntity.setAddress(null);
                    confirmAddressView.satData(confirmEntity);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 确认并且提交
     */
    private void fastAdd() {
        if (confirmEntity == null) {
            return;
        }

        // A curType of 1 needs a saved address with a non-zero id; other types may be submitted
        // without one.
        if (confirmEntity.getCurType() == 1 && (confirmEntity.getAddress() == null || confirmEntity.getAddress().id == 0)) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", confirmEntity.getProductId());
        map.put("number", confirmEntity.getProductNum());
        map.put("goodsId", confirmEntity.getGoodsId());
        // A goodStatus of 3 sends orderType "6"; every other status sends "0".
        if (confirmEntity.getGoodStatus() == 3) {
            map.put("orderType", "6");
        } else {
            map.put("orderType", "0");
        }

        // addressId is left out entirely when no address is set.
        if (confirmEntity.getAddress() != null && confirmEntity.getAddress().id != 0) {
            map.put("addressId", confirmEntity.getAddress().id);
        }

        // The ids are copied into a primitive array, which Gson writes as a JSON number array; the
        // key is omitted when nothing is ticked.
        long[] activityGoodsIds = null;
        if (activityGoodIdList!=null && !activityGoodIdList.isEmpty()) {
            activityGoodsIds = new long[activityGoodIdList.size()];
            for(int i = 0; i < activityGoodIdList.size(); ++i) {
                activityGoodsIds[i] = activityGoodIdList.get(i);
            }
        }
        // Needed both for totalPrice and to refresh mCounterPrice and mCounterPriceUsdt before the
        // success handler passes them on.
        BigDecimal bigDecimal = calTotalPrice();

        if (activityGoodsIds != null && activityGoodsIds.length > 0) {
            map.put("activityGoodsIds", activityGoodsIds);
        }
        map.put("totalPrice", bigDecimal);

        submit(map);
    }

    /**
     * 提交订单
     */
    private void submit(Map<String, Object> map) {

        // The map goes out as a JSON body rather than form fields.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");//数据类型为json格式，

        Gson gson = new Gson();

        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(map));

        // The subscription is handed to addSubscriptions, so the base activity can track it.
        Subscription subscription = mMallApi.submit(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallOrderSubmitEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading popup shown in fastAdd is hidden on both failure and reply.
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallOrderSubmitEntity> result) {
                        hideLoadingPopup();
                        if (result.errno == 0) {
                            if (result.data != null) {
                                // Status 101 leads to the payment screen with the order details;
                                // any other status counts as already paid.
                                if (result.data.getOrderStatus() == 101) {//待付款
                                    if (confirmEntity == null) {
                                        return;
                                    }
                                    Intent intent = new Intent(OrderConfirmActivity.this, OrderPayActivity.class);
                                    intent.putExtra("url", confirmEntity.getProductImgUrl());//主图
                                    intent.putExtra("product_name", confirmEntity.getProductName());
                                    intent.putExtra("product_num", confirmEntity.getProductNum());
                                    intent.putExtra("address", confirmEntity.getAddress());
                                    intent.putExtra("goods_id", confirmEntity.getGoodsId());
                                    intent.putExtra("product_id", confirmEntity.getProductId());
                                    // These values come from the calTotalPrice call in fastAdd.
                                    intent.putExtra("amount", mCounterPrice);
                                    intent.putExtra("usdt_amount", mCounterPriceUsdt);
                                    if (result.data != null) {
                                        if (!TextUtils.isEmpty(result.data.orderId)) {
                                            intent.putExtra("orderId", result.data.orderId);
                                        }
                                        if (!TextUtils.isEmpty(result.data.shopName)) {
                                            intent.putExtra("shopName", result.data.shopName);
                                        }
                                    }
                                    intent.putExtra("tab_name", confirmEntity.getGoodsType());
                                    intent.putExtra("counter_price_usdt", mCounterPriceUsdt);
                                    intent.putExtra("counter_price", mCounterPrice);

                                    // The add time is the device's local clock when the reply
                                    // arrives, not a server value.
                                    String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                                    intent.putExtra("addTime", datetime);
                                    startActivity(intent);
                                    // Finishing this screen keeps the user from going back to
                                    // submit the same order twice.
                                    finish();
                                } else {
                                    WonderfulToastUtils.showToast("支付成功");
                                    //跳转订单列表
                                    EventBusUtil.postEvent(3);
                                    // Event 3 is posted before the order list opens, and this
                                    // screen then finishes itself.
                                    startActivity(new Intent(OrderConfirmActivity.this, OrderListActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            // A non-zero errno shows the server message; errno 0 with null data
                            // does nothing after hiding the popup.
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                });

        // Registered with the base activity after subscribing.
        addSubscriptions(subscription);
    }

    /**
     * 跳转选择地址
     */
    private void selectAddress() {
        // Uses request code 1002, which onActivityResult turns into an AddressBean.
        startActivityForResult(new Intent(this, AddressListActivity.class), 1002);
    }
}
