/*
 * Shows a purchase confirmation for one product and places the order. buyerChecked copies the
 * product, quantity and total out of a PayDialogEntity and fills the views. It then asks
 * MallApi.getBuyerChecked which points, energy and coupons the buyer may use. The integral, power
 * and coupon rows open picker activities through the host activity with request codes 1001, 1002
 * and 1003. The host must pass those results to onActivityResult, which records one deduction per
 * kind in deductDTOMap and refreshes the shown total. The pay button sends the product fields and
 * deductions to MallApi.submit, whose answer leads to the payment screen or the order list.
 */
package com.elritro.customview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.BlindboxDetailEntity;
import com.elritro.entity.BuyerCheckedEntity;
import com.elritro.entity.ComposeInfoEntity;
import com.elritro.entity.DeductDTO;
import com.elritro.entity.MallOrderSubmitEntity;
import com.elritro.entity.PayDialogEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.SelectActivity;
import com.elritro.ui.blind_box.SelectCouponActivity;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.mall.order.OrderPayActivity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmPayPopWindow extends BasePopWindow {
    private ImageView iv_img;
    private TextView tv_name;
    private TextView tv_id;
    private TextView tv_price;
    private TextView tv_number;
    private TextView tv_integral;
    private TextView tv_power;
    private TextView tv_total_amount;
    private TextView tv_totalPrice;

    private TextView tv_integral_money;
    private TextView tv_power_money;
    private TextView tv_coupon_money;
    private TextView tv_select_coupon;

    /**
     * Only buyerChecked writes the order fields. If its type is neither 1 nor 2, or the matching
     * entity is null, they keep their earlier values (null or 0 on first use), and the views and
     * requests use those values.
     */
    private String productId;
    private String orderType;
    private String goodsId;
    private int number;
    private String totalPrice;
    private String url;
    private String name;
    private String id;
    private String price;


    /**
     * Holds the buyer-check response. The row handlers and onActivityResult read their selectable
     * lists from it.
     */
    private BuyerCheckedEntity buyerCheckedEntity;
    /**
     * Package-private, not private. Every constructor assigns it from the activity it receives.
     */
    Activity activity;
    /**
     * addSubscriptions creates this lazily, and it collects both network calls started by this
     * popup.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Holds at most one deduction per kind, keyed "integral", "power" or "availableCouponList", so
     * a new pick of the same kind replaces the old one. It is created in initView, so initView
     * must have run before pay or onActivityResult.
     */
    private Map<String,DeductDTO> deductDTOMap;

    public ConfirmPayPopWindow(Activity context, boolean autoShow) {
        super(context, autoShow);
        this.activity = context;
    }

    public ConfirmPayPopWindow(Activity activity, Object addAnimation, boolean autoShow) {
        super(activity, addAnimation, autoShow);
        this.activity = activity;
    }

    public ConfirmPayPopWindow(Activity context) {
        super(context);
        this.activity = context;
    }

    public ConfirmPayPopWindow(Activity context, Object addAnimation) {
        super(context, addAnimation);
        this.activity = context;
    }

    /**
     * Binds the views and wires six click handlers. No request is sent here; the product data
     * arrives later through buyerChecked.
     */
    @Override
    protected void initView(View view,Context context) {
        iv_img = view.findViewById(R.id.iv_img);
        tv_name = view.findViewById(R.id.tv_name);
        tv_id = view.findViewById(R.id.tv_id);
        tv_price = view.findViewById(R.id.tv_price);
        tv_number = view.findViewById(R.id.tv_number);
        tv_integral = view.findViewById(R.id.tv_integral);
        tv_power = view.findViewById(R.id.tv_power);
        tv_total_amount = view.findViewById(R.id.tv_total_amount);
        tv_totalPrice = view.findViewById(R.id.tv_totalPrice);

        tv_integral_money = view.findViewById(R.id.tv_integral_money);
        tv_power_money = view.findViewById(R.id.tv_power_money);
        tv_select_coupon = view.findViewById(R.id.tv_select_coupon);
        tv_coupon_money = view.findViewById(R.id.tv_coupon_money);

        deductDTOMap = new HashMap<>();


        view.findViewById(R.id.tv_purchaseInstruction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase instructions page in the in-app web view.
                MyWebViewActivity.start(activity, "https://app.store.example/H5-IMG/purchaseInstruction.html");
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalPrice here is the undiscounted total. The chosen reductions travel
                // separately under deductDTO.
                Map<String, Object> map = new HashMap<>();
                map.put("productId",productId);
                map.put("number",number);
                map.put("goodsId",goodsId);
                map.put("orderType",orderType);
                map.put("totalPrice",totalPrice);

                List<DeductDTO> deductDTOList = new ArrayList<>();

                // Flattens the map into a list. With no picks the list is empty and the order goes
                // out with no deductions, and HashMap gives no fixed order for the entries.
                for (String key : deductDTOMap.keySet()) {
                    deductDTOList.add(deductDTOMap.get(key));
                }
                map.put("deductDTO",deductDTOList);
                submit(map);
            }
        });

        view.findViewById(R.id.ll_integral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buyerCheckedEntity is only set once the getBuyerChecked response arrives with
                // errno 0. A tap before that, or after a failed check, shows the empty message here
                // and in the two handlers below.
                if (buyerCheckedEntity == null || buyerCheckedEntity.getIntegral() == null || buyerCheckedEntity.getIntegral().size() == 0){
                    Toast.makeText(context, "暂无可用积分", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("type","integral");
                intent.putExtra("buyerCheckedEntity",buyerCheckedEntity);
                // Started on the host activity, so the result reaches the host's onActivityResult,
                // which must forward request code 1001 to this popup's onActivityResult.
                activity.startActivityForResult(intent,1001);
            }
        });

        view.findViewById(R.id.ll_power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyerCheckedEntity == null || buyerCheckedEntity.getPower() == null || buyerCheckedEntity.getPower().size() == 0){
                    Toast.makeText(context, "暂无可用砂砾能量", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("type","power");
                intent.putExtra("buyerCheckedEntity",buyerCheckedEntity);
                // Same flow as the points row, with request code 1002 for the energy list.
                activity.startActivityForResult(intent,1002);
            }
        });

        view.findViewById(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyerCheckedEntity == null || buyerCheckedEntity.getAvailableCouponList() == null || buyerCheckedEntity.getAvailableCouponList().size() == 0){
                    Toast.makeText(context, "暂无可用优惠价", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, SelectCouponActivity.class);
                intent.putExtra("type","availableCouponList");
                intent.putExtra("buyerCheckedEntity",buyerCheckedEntity);
                // Coupons use a separate picker and request code 1003, which onActivityResult
                // handles in its own branch.
                activity.startActivityForResult(intent,1003);
            }
        });
    }

    PayDialogEntity payDialogEntity;

    /**
     * The first call builds the CompositeSubscription from its arguments and later calls add to
     * it, so each request this popup starts is held in one place.
     */
    public void addSubscriptions(Subscription... subscription) {
        if (this.mSubscriptions == null) {
            this.mSubscriptions = new CompositeSubscription(subscription);
        } else {
            this.mSubscriptions.addAll(subscription);
        }
    }


    /**
     * Must run after initView, since it writes to the views right away. Type 1 reads a blind box
     * and sets orderType "2"; type 2 reads the goods at goodsPosition in the first compose and
     * sets orderType "0".
     */
    public void buyerChecked(PayDialogEntity payDialogEntity){
        this.payDialogEntity = payDialogEntity;
        if (payDialogEntity.getType() == 1 && payDialogEntity.getBlindboxDetailEntity() != null){
            BlindboxDetailEntity blindboxDetailEntity = payDialogEntity.getBlindboxDetailEntity();
            productId = "" + blindboxDetailEntity.getProductId();
            goodsId = "" + blindboxDetailEntity.getId();
            orderType = "2";
            url = blindboxDetailEntity.getUrl();
            name = blindboxDetailEntity.getName();
            id = "" + blindboxDetailEntity.getId();
            price = blindboxDetailEntity.getPrice();
            number = blindboxDetailEntity.getNumber();
            // The total is price times quantity, e.g. 9.90 × 3 = 29.70, kept as a String for the
            // requests and views.
            totalPrice = "" + NumberUtils.mul(price,String.valueOf(number));
        }
        else if (payDialogEntity.getType() == 2 && payDialogEntity.getComposeInfoEntity() != null){
            ComposeInfoEntity composeInfoEntity = payDialogEntity.getComposeInfoEntity();
            // Requires a non-empty compose list and a goodsPosition within that compose's goods
            // list, because both indexes are used directly.
            productId = "" + composeInfoEntity.getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getFirstGoodsProductId();
            goodsId = "" + composeInfoEntity.getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getGoodsId();
            orderType = "0";
            url = payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getGoodsInfo().getPicUrl();
            name = payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getGoodsInfo().getName();
            id = payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getGoodsInfo().getGoodsSn();
            price = payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getFirstPrice();

            // Quantity is goodsNum minus assetsNum, e.g. 5 − 2 = 3, and that count also prices the
            // order below.
            number = payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getGoodsNum() - payDialogEntity.getComposeInfoEntity().getComposes().get(0).getComposeGoods().get(payDialogEntity.getGoodsPosition()).getAssetsNum();
            totalPrice = "" + NumberUtils.mul(price,String.valueOf(number));
        }

        // Crops to fill, rounds the corners, and shows the default icon while loading or when the
        // load fails.
        Glide.with(activity)
                .load(url)
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .transform(new CenterCrop(), new GlideRoundTransform(activity, 3))
                .into(iv_img);
        tv_name.setText(name);
        tv_id.setText("商品编号: " + id);
        tv_number.setText("x" + number);
        tv_price.setText(price);
        tv_total_amount.setText("￥" + totalPrice);
        // Starts at the full total. onActivityResult later overwrites this view with the amount
        // after deductions, while the totalPrice field stays unchanged.
        tv_totalPrice.setText(totalPrice);

        // The check request sends the goods id and the full total as price.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("price",totalPrice);

        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(map));

        // Results are handled on the main thread. A failed call or a non-zero errno leaves
        // buyerCheckedEntity as it was, so the rows keep showing their nothing-available messages
        // on first use.
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .getBuyerChecked(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<BuyerCheckedEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<BuyerCheckedEntity> result) {
                        if (result.errno == 0) {
                            buyerCheckedEntity = result.data;
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                }));


    }

    /**
     * Posts the order map as JSON. On errno 0 the popup closes and one of two screens opens; any
     * other errno shows the server message and leaves the popup open.
     */
    private void submit(Map<String, Object> map){

        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(map));

        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .submit(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallOrderSubmitEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call shows only a generic message and leaves the
                        // popup open, so the user can tap pay again.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallOrderSubmitEntity> result) {
                        if (result.errno == 0) {
                            ConfirmPayPopWindow.this.dismiss();

                            // 101: order still awaits payment
                            if (result.data.getOrderStatus() == 101) {
                                Intent intent = new Intent(mContext, OrderPayActivity.class);
                                // The payment screen receives the current local time as addTime,
                                // the order id when one is present, and the displayed amount after
                                // deductions rather than the raw totalPrice.
                                intent.putExtra("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .format(new Date()));
                                if (result.data != null) {
                                    if (!TextUtils.isEmpty(result.data.orderId)) {
                                        intent.putExtra("orderId", result.data.orderId);
                                    }
                                    intent.putExtra("amount", tv_totalPrice.getText().toString());
                                }
                                mContext.startActivity(intent);
                            } else {
                                // Every status other than 101 takes this path: a success toast,
                                // event 3 posted through EventBusUtil, then the order list.
                                WonderfulToastUtils.showToast("支付成功");
                                EventBusUtil.postEvent(3);
                                Intent intent = new Intent(mContext, OrderListActivity.class);
                                mContext.startActivity(intent);
                            }
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
        }));
    }

    /**
     * Starts from the undiscounted totalPrice and subtracts each stored deduction with
     * NumberUtils.sub, using toPlainString to keep plain decimal text. Example: 29.70 minus points
     * 5 and coupon 3 gives 21.70, whatever order the map yields.
     */
    private String totalAfterDeductions() {
        String amount = totalPrice;
        for (DeductDTO deductDTO : deductDTOMap.values()) {
            amount = NumberUtils.sub(amount, deductDTO.getPrice()).toPlainString();
        }
        return amount;
    }

    /**
     * Each pick recomputes tv_totalPrice from the original total minus the latest deduction of
     * each kind kept in deductDTOMap. Example: 29.70 with a 5 deduction chosen twice shows 24.70.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks or results without data change nothing. selectPosition is used directly
        // as a list index, so the picker must return a valid one.
        if (resultCode == Activity.RESULT_OK && data != null){
            if (requestCode == 1001 || requestCode == 1002) {
                String type = data.getStringExtra("type");
                int selectPosition = data.getIntExtra("selectPosition", -1);
                String subMoney = null;
                if ("integral".equals(type)) {
                    // buyerCheckedEntity is set here, because the row handler opens the picker
                    // only after the check response arrived.
                    BuyerCheckedEntity.Integral integral = buyerCheckedEntity.getIntegral().get(selectPosition);
                    String desc = integral.getDesc();
                    subMoney = integral.getMoney();
                    tv_integral.setText("消费" + desc + "-￥" + subMoney);
                    tv_integral_money.setText("-￥" + subMoney);

                    DeductDTO deductDTO = new DeductDTO();
                    deductDTO.setId(buyerCheckedEntity.getIntegralId());
                    deductDTO.setPrice(subMoney);
                    //1.积分 2.砂砾能量 3.优惠券
                    deductDTO.setType("1");
                    // Replaces any earlier points pick, so only the latest choice counts toward
                    // the total.
                    deductDTOMap.put("integral",deductDTO);

                } else if ("power".equals(type)) {
                    BuyerCheckedEntity.Integral integral = buyerCheckedEntity.getPower().get(selectPosition);
                    String desc = integral.getDesc();
                    subMoney = integral.getMoney();

                    tv_power.setText("消费" + desc + "-￥" + subMoney);
                    tv_power_money.setText("-￥" + subMoney);

                    DeductDTO deductDTO = new DeductDTO();
                    deductDTO.setId(buyerCheckedEntity.getPowerId());
                    deductDTO.setPrice(subMoney);
                    deductDTO.setType("2");
                    // Energy deductions use their own key, so they add to a points deduction
                    // instead of replacing it.
                    deductDTOMap.put("power",deductDTO);
                }
                // If type matches neither "integral" nor "power", nothing new is deducted.
                String amount = totalAfterDeductions();
                tv_totalPrice.setText(amount);
            }else if (requestCode == 1003){
                String type = data.getStringExtra("type");
                int selectPosition = data.getIntExtra("selectPosition", -1);
                BuyerCheckedEntity.AvailableCouponList availableCouponList = buyerCheckedEntity.getAvailableCouponList().get(selectPosition);

                int min = availableCouponList.getMin();
                int discount = availableCouponList.getDiscount();

                // Coupon min and discount are whole numbers. The discount is shown without a
                // currency sign in tv_coupon_money and becomes the deduction price as text, e.g. 3
                // becomes "3".
                tv_select_coupon.setText("满"+min+"可用 -￥"+discount);
                tv_coupon_money.setText(""+discount);

                DeductDTO deductDTO = new DeductDTO();
                deductDTO.setId(""+availableCouponList.getUserCouponId());
                deductDTO.setPrice(""+discount);
                deductDTO.setType("3");
                // A later coupon pick replaces this one, so at most one coupon is ever deducted.
                deductDTOMap.put("availableCouponList",deductDTO);

                String amount = totalAfterDeductions();
                tv_totalPrice.setText(amount);
            }

        }
    }

    /**
     * Supplies the layout in which initView looks up every id.
     */
    @Override
    protected int initLayoutId() {
        return R.layout.popupwind_confirm_pay;
    }
}
