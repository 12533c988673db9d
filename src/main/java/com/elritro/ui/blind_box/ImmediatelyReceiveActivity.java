/*
 * Shows a claim page for one goods item. loadData fetches order details for the goods id taken
 * from the intent, then fills the default shipping address and the goods and freight views, and
 * keeps productId, addressId and the goods entity in fields. Picking an address through
 * AddressListActivity overwrites the shown address and addressId via onActivityResult. Tapping
 * submit builds a JSON body from those fields and posts it: a returned order status of 101 opens
 * OrderPayActivity with the displayed total, and any other success posts event 3 and opens the
 * order list.
 */
package com.elritro.ui.blind_box;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.entity.MallOrderSubmitEntity;
import com.elritro.entity.OrderDetailEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.ui.mall.order.AddressListActivity;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.mall.order.OrderPayActivity;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Its fields are shared by the detail response handler, the address picker result and the submit
 * handler.
 */
public class ImmediatelyReceiveActivity extends BaseActivity {

    private int goodsId;
    private String productId;
    /**
     * Quantity sent with each submission; nothing in this class changes it from 1.
     */
    private int number = 1;
    /**
     * Zero means no address has been chosen, and submit refuses to proceed while it stays 0. It is
     * set from the default address in the detail response or from the picker result.
     */
    private int addressId;

    @BindView(R.id.rl_default_address)
    RelativeLayout rl_default_address;

    @BindView(R.id.ll_no_address)
    LinearLayout ll_no_address;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_freight)
    TextView tv_freight;

    @BindView(R.id.tv_all_price)
    TextView tv_all_price;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Stays null until a detail response delivers goods; submit checks it before reading the
     * freight.
     */
    private OrderDetailEntity.LitemallGoods litemallGoods;

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra yields goodsId 0, which is then sent unchanged in both the detail
        // request and the submit body.
        goodsId = getIntent().getIntExtra("goods_id", 0);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // loadData relies on initViews having already set goodsId. Results are observed on the
        // main thread because onNext writes to views.
        addSubscriptions(
                RetrofitUtils.get().create(MallApi.class)
                        .orderDetail(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<OrderDetailEntity>>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only hide the loading popup, so litemallGoods stays null
                                // and any later submit is refused.
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(BaseResult<OrderDetailEntity> orderDetailEntityBaseResult) {
                                // Responses with a non-zero errno or no data are ignored without
                                // any message.
                                if (orderDetailEntityBaseResult.errno == 0 && orderDetailEntityBaseResult.data != null) {

                                    List<OrderDetailEntity.LitemallAddressList> addressList = orderDetailEntityBaseResult.data.getLitemallAddressList();
                                    if (addressList != null && addressList.size() > 0) {
                                        rl_default_address.setVisibility(View.VISIBLE);
                                        ll_no_address.setVisibility(View.GONE);
                                        // Only the first address flagged default is shown. If none
                                        // is flagged, the address block is made visible but the
                                        // text views keep their layout values and addressId is
                                        // left unchanged.
                                        for (OrderDetailEntity.LitemallAddressList item : addressList) {
                                            if (item.isIsDefault()) {
                                                tv_name.setText(item.getName());
                                                tv_tel.setText(item.getTel());
                                                // Province, city and detail are joined with no
                                                // separator; for example X, Y and Z show as XYZ.
                                                tv_address.setText(item.getProvince() + item.getCity() + item.getAddressDetail());
                                                addressId = item.getId();
                                                break;
                                            }
                                        }

                                    } else {
                                        rl_default_address.setVisibility(View.GONE);
                                        ll_no_address.setVisibility(View.VISIBLE);
                                    }

                                    litemallGoods = orderDetailEntityBaseResult.data.getLitemallGoods();
                                    // productId becomes null when no goods are returned, but it is
                                    // never submitted in that case because submit stops on the
                                    // null litemallGoods check.
                                    productId = litemallGoods != null ? litemallGoods.getProductId() : null;
                                    if (litemallGoods != null) {
                                        Glide.with(getBaseContext())
                                                .load(litemallGoods.getPicUrl())
                                                .placeholder(R.mipmap.img_default_icon)
                                                .error(R.mipmap.img_default_icon)
                                                .transform(new CenterCrop(), new GlideRoundTransform(getBaseContext(), 8))
                                                .into(iv_img);
                                        tv_goods_name.setText(litemallGoods.getName());
                                        tv_price.setText(litemallGoods.getRetailPrice() + "");
                                        tv_freight.setText("￥ " + litemallGoods.getFreight());
                                        // The shown total is the freight value alone. Submit sends
                                        // the same freight as totalPrice, and this text is passed
                                        // on as the amount to pay.
                                        tv_all_price.setText(litemallGoods.getFreight() + "");
                                    }


                                }
                            }
                        })
        );
    }

    /**
     * Serialises the map to JSON with Gson through the instrumentation wrapper and posts it as the
     * request body. The response decides which screen follows.
     */
    private void submitsReceive(Map<String, Object> map) {

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(type, NBSGsonInstrumentation.toJson(gson, map));
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .submitsReceive(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallOrderSubmitEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a generic error toast and change
                        // nothing else, so the user can tap submit again.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallOrderSubmitEntity> baseResult) {
                        if (baseResult.errno == 0) {
                            // A missing baseResult.data is treated like a non-101 status.
                            if (baseResult.data != null && baseResult.data.getOrderStatus() == 101) {
                                Intent intent = new Intent(ImmediatelyReceiveActivity.this, OrderPayActivity.class);
                                // The order time is the device's current time, formatted with the
                                // default locale and time zone.
                                intent.putExtra("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));//下单时间
                                if (baseResult.data != null) {
                                    if (!TextUtils.isEmpty(baseResult.data.orderId)) {
                                        intent.putExtra("orderId", baseResult.data.orderId);
                                    }

                                    // The amount is read from the on-screen total rather than from
                                    // the response, so it matches what loadData displayed.
                                    intent.putExtra("amount", tv_all_price.getText().toString());//待支付金额
                                }

                                startActivity(intent);
                            } else {
                                // Any success without status 101 is treated as already settled. It
                                // shows a toast, posts event 3, opens the order list and finishes
                                // this screen, so pressing back does not return here.
                                WonderfulToastUtils.showToast("支付成功");
                                EventBusUtil.postEvent(3);
                                //跳转到订单列表
                                startActivity(new Intent(ImmediatelyReceiveActivity.this, OrderListActivity.class));
                                finish();
                            }

                        } else {
                            // Server-side rejections show the server's errmsg.
                            WonderfulToastUtils.showToast(baseResult.errmsg);
                        }
                    }
                }));
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_immediately_receive;
    }

    @OnClick({R.id.rl_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 9999 is matched in onActivityResult to read back the chosen
                // address.
                startActivityForResult(new Intent(this, AddressListActivity.class), 9999);
                break;
            case R.id.tv_submit:
                // This check runs before the body is built, so no request is sent without an
                // address.
                if (addressId == 0) {
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("productId", productId);
                map.put("number", number);
                map.put("goodsId", goodsId);
                // orderType goes into the JSON as the string "2", while number, goodsId and
                // addressId go in as numbers.
                map.put("orderType", "2");
                map.put("addressId", addressId);
                // Submitting before goods have loaded, or when none were returned, is refused.
                if (litemallGoods == null) {
                    ToastUtils.showShort(R.string.unknown_error);
                    return;
                }
                // totalPrice is sent as the string form of the freight value, matching the
                // displayed total.
                map.put("totalPrice", litemallGoods.getFreight() + "");
                submitsReceive(map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 9999 is used; cancelling the picker keeps the
        // current address and addressId.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            if (data != null) {
                rl_default_address.setVisibility(View.VISIBLE);
                ll_no_address.setVisibility(View.GONE);
                tv_name.setText(data.getStringExtra("name"));
                tv_tel.setText(data.getStringExtra("tel"));
                // address and address2 are joined with no separator, and a missing extra appears
                // as the text "null".
                tv_address.setText(data.getStringExtra("address") + data.getStringExtra("address2"));
                // A missing id extra resets addressId to 0, which makes submit ask for an address
                // again.
                addressId = data.getIntExtra("id", 0);
            }
        }
    }

    @Override
    protected void fillWidget() {

    }
}
