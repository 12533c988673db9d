/*
 * Shows one mall order, fetched by the "id" extra, and drives the actions it allows: paying,
 * cancelling with a chosen reason, asking for a refund, and viewing its voucher codes. initViews
 * builds the API client and listeners, and loadData calls getOrderDetail. A successful reply goes
 * to setData, which fills each section and leaves orderType, addTime and mQrCode for later clicks,
 * then the reply is kept in mallOrderDetailEntity. Paying opens OrderPayActivity directly, except
 * for order types 3, 4 and 5, which first pick an address (request 1001) and send
 * updateOrderAddress. A one-slot CountDownTimer array shows the remaining pay time and closes the
 * screen at zero, and clearPayTime stops it on each reload and in onDestroy.
 */
package com.elritro.ui.mall.order;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.ProductDetailShopAdapter;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.customview.PopWindow;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.UpdateOrderAddressEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.dialog.CommonDialog;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.view.OrderDetailGoodsContainer;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.StringUtils;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MallOrderDetailActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btnCopy)
    TextView btnCopy;
    @BindView(R.id.tv_Logistics2)
    TextView tv_Logistics2;

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_pay_unit)
    TextView tvPayUnit;
    @BindView(R.id.tv_amount_usdt)
    TextView tvAmountUsdt;
    @BindView(R.id.layout)
    RelativeLayout mLayout;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_commit_order)
    TextView mTvCommitOrder;
    @BindView(R.id.tv_order_title)
    TextView tvTitle;
    @BindView(R.id.tv_post_tile)
    TextView tv_post_tile;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_amount_usdt)
    TextView tvOrderAmountUsdt;
    @BindView(R.id.tv_order_amount_usdt2)
    TextView tvOrderAmount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_order)
    RoundImageView ivOrder;

    @BindView(R.id.layout_shipping)
    RelativeLayout mLayoutShipping;
    @BindView(R.id.layout_discount)
    RelativeLayout mLayoutDiscount;
    @BindView(R.id.layout_pay_time)
    RelativeLayout mLayoutPayTime;
    @BindView(R.id.layout_post_type)
    RelativeLayout mLayoutPostType;

    @BindView(R.id.tv_order_count_down)
    TextView mTvCountDown;
    //address
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.layout_address)
    RelativeLayout layout_address;
    @BindView(R.id.layout_shop_detail)
    LinearLayout mLayoutShopDetail;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.ll_taocan)
    LinearLayout mLlTaocan;
    @BindView(R.id.img_type)
    ImageView mImgType;
    // 优惠券
    @BindView(R.id.tv_code_time)
    TextView mTvCodeTime;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.layout_coupon_info)
    LinearLayout mLayoutCouponInfo;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.ivBarCode)
    ImageView ivBarCode;

    @BindView(R.id.tv_Delivery_Method)
    TextView mTvDeliveryMethod;
    @BindView(R.id.layout_logistics_info)
    LinearLayout mLayoutLogisticsInfo;
    @BindView(R.id.tv_Logistics1)
    TextView tv_Logistics1;

    @BindView(R.id.tv_address_desc)
    TextView tv_address_desc;
    @BindView(R.id.tv_refund)
    TextView tv_refund;

    /**
     * Receives orderInfo and the full orderGoods list in setData, while the single-item views
     * further down show only the first goods entry.
     */
    @BindView(R.id.order_detail_goods_container)
    public OrderDetailGoodsContainer orderDetailGoodsContainer;

    private MallApi mMallApi;
    /**
     * Order id from the "id" extra. It is sent as orderId by every request here and passed on to
     * the payment and refund screens. getStringExtra returns null when the extra is absent, which
     * replaces this empty default.
     */
    private String id = "";
    /**
     * Backing list handed to mShopAdapter. setData clears and refills this same instance and then
     * notifies, so the adapter never needs a new list.
     */
    private List<ProductDetailEntity.ShopBean> mShopBeans = new ArrayList<>();
    private ProductDetailShopAdapter mShopAdapter;
    /**
     * Raw twoCode from the latest reply, or empty when there is none. Both zoom listeners read it
     * at click time, so they always pass the value from the most recent setData.
     */
    private String mQrCode = "";
    /**
     * Formatted time derived from surplusTime in setData and forwarded to OrderPayActivity. It
     * stays null if surplusTime cannot be parsed as a long.
     */
    private String addTime;
    /**
     * Set in onNext only after setData has run on a reply with errno 0. The pay click treats null
     * here as "not loaded yet" and does nothing.
     */
    private MallOrderDetailEntity mallOrderDetailEntity = null;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mall_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The API client must exist before loadData fires getOrderDetail, because every request in
        // this class goes through mMallApi.
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        findViewById(R.id.ibBack).setOnClickListener((view -> {
            finish();
        }));
        // Read before any request is built, since getOrderDetail, cancelOrder and
        // updateOrderAddress all send this id.
        id = getIntent().getStringExtra("id");
        // The adapter shares mShopBeans, so setData can refresh the shop list just by changing
        // that list and notifying.
        mShopAdapter = new ProductDetailShopAdapter(this, R.layout.item_detail_shop, mShopBeans);
        mShopAdapter.setShowDetail(true);
        mRecyclerView.setAdapter(mShopAdapter);
        // qr code to zoom
        ivCode.setOnClickListener((v -> {
            Intent qrIntent = new Intent(this, QrCodeZoomActivity.class);
            qrIntent.putExtra("qr_code", mQrCode);
            android.app.ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, ivCode, "qr_code_element");
            startActivity(qrIntent, options.toBundle());
        }));
        // The bar-code view opens without a transition and receives the same raw code under a
        // different extra key.
        ivBarCode.setOnClickListener((v -> {
            Intent qrIntent = new Intent(this, QrBarCodeZoomActivity.class);
            qrIntent.putExtra("qr_bar_code", mQrCode);
            startActivity(qrIntent);
        }));
    }

    @Override
    protected void loadData() {
        // Each load starts a fresh detail request, and its reply rebuilds the whole screen through
        // setData.
        getOrderDetail();
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The inherited isSetTitle flag lets setTitleBar run only while the flag is false, so the
        // title bar is adjusted once even if this override runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    /**
     * Copied from orderInfo in setData.
     */
    private int orderStatus;
    /**
     * Copied in setData only when orderInfo is present. It stays 0 until then, but the pay click
     * returns early before reading it when no order is loaded.
     */
    private int orderType;
    /**
     * The latest cancel-reason popup. A new one replaces it on each showProductInfoPop, and the
     * close button and onDestroy dismiss it.
     */
    private PopWindow mPopWindow;

    @OnClick({R.id.iv_order_copy_num, R.id.tv_cancel_order, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_copy_num:
                // Copies whatever the order-number view shows, so this is a single space when the
                // reply had no orderSn.
                ClipboardUtils.copyText(tvOrderNum.getText());
                WonderfulToastUtils.showToast("已复制到剪贴板");
                break;
            case R.id.tv_cancel_order:
                showProductInfoPop();
                break;
            case R.id.tv_commit_order:
                // toOrderPayActivity reads orderGoods.get(0), so payment is blocked until a reply
                // with at least one goods item has been stored.
                if (mallOrderDetailEntity == null || mallOrderDetailEntity.orderGoods == null || mallOrderDetailEntity.orderGoods.size() <= 0) {
                    return;
                }
                // These order types need an address first. The address result comes back in
                // onActivityResult under request code 1001, and payment opens only after
                // updateOrderAddress succeeds.
                if (orderType == 3 || orderType == 4 || orderType == 5) {
                    startActivityForResult(new Intent(this, AddressListActivity.class), 1001);
                } else {
                    toOrderPayActivity();
                }
                break;
        }
    }

    /**
     * Relies on the checks made at the pay click: mallOrderDetailEntity is loaded and orderGoods
     * is not empty. The product details come from the first goods item and the amounts from
     * orderInfo. The detail screen finishes after starting payment, so going back does not return
     * here.
     */
    private void toOrderPayActivity() {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("url", mallOrderDetailEntity.orderGoods.get(0).picUrl);
        intent.putExtra("product_name", mallOrderDetailEntity.orderGoods.get(0).goodsName);
        intent.putExtra("product_num", mallOrderDetailEntity.orderGoods.get(0).number);
        intent.putExtra("address", mallOrderDetailEntity.orderInfo.address);
        intent.putExtra("goods_id", mallOrderDetailEntity.orderInfo.id);
        intent.putExtra("product_id", mallOrderDetailEntity.orderInfo.id);
        intent.putExtra("amount", mallOrderDetailEntity.orderInfo.actualPrice);
        // NumberUtils.div receives actualPrice, MainActivity.rate as a string, and 2 as its third
        // argument. The same value is sent again as counter_price_usdt.
        intent.putExtra("usdt_amount", NumberUtils.div(mallOrderDetailEntity.orderInfo.actualPrice, String.valueOf(MainActivity.rate), 2).toString());
        intent.putExtra("orderId", id);
        // shopName is set only when at least one shop exists, and then only from the first one.
        // Otherwise the extra is simply absent.
        if (mallOrderDetailEntity.shops != null && mallOrderDetailEntity.shops.size() > 0) {
            intent.putExtra("shopName", mallOrderDetailEntity.shops.get(0).shopName);
        }
        intent.putExtra("tab_name", mallOrderDetailEntity.goodsTypeStr);
        intent.putExtra("counter_price_usdt", NumberUtils.div(mallOrderDetailEntity.orderInfo.actualPrice, String.valueOf(MainActivity.rate), 2).toString());//实际usdt
        intent.putExtra("counter_price", mallOrderDetailEntity.orderInfo.actualPrice);//实际价格
        // addTime comes from the surplusTime calculation in setData and can still be null if that
        // parsing failed.
        intent.putExtra("addTime", addTime);
        startActivity(intent);
        finish();
    }

    private void isCancelOrder() {
        // Shows a confirmation dialog and hands cancelOrder to it as the action lambda.
        CommonDialog.getInstance(this, "是否取消该订单", getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancle), true, () -> cancelOrder());
    }

    /**
     * Each call inflates a new popup view and builds a new window, then stores it in mPopWindow so
     * the close button and onDestroy can reach it.
     */
    private void showProductInfoPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_order_cannel, null);
        initProductInfoPopView(contentView);
        mPopWindow = new PopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setAnimationStyle(R.style.bottomDialog)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        mPopWindow.showBottom(this);
    }

    /**
     * Cancel reasons in display order. A row's adapter position is its index in this array.
     */
    String[] strlist = new String[]{"商品无货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其他"};

    /**
     * Wires the reason list, close icon and submit text of a freshly inflated popup. The selected
     * reason only changes the row icons; tvBuy opens the confirmation whether or not a reason was
     * picked, and cancelOrder sends only the order id.
     */
    private void initProductInfoPopView(View contentView) {
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvBuy = contentView.findViewById(R.id.tv_buy);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Arrays.asList gives a fixed-size list backed by strlist, which is enough because the
        // rows are never added or removed.
        MyAdapter mMallAdapter = new MyAdapter(this, R.layout.item_order_cancle, Arrays.asList(strlist));
        recyclerView.setAdapter(mMallAdapter);
        mMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row and redraws all rows, so exactly one row shows the
                // selected icon.
                mMallAdapter.setSetPositon(position);
            }
        });
        ivClose.setOnClickListener((v -> {
            // The popup may already be closed, for example by an outside touch, so it is dismissed
            // only while it is showing.
            if (mPopWindow != null && mPopWindow.isShowing()) {
                mPopWindow.dissmiss();
            }
        }));
        tvBuy.setOnClickListener((v -> {
            isCancelOrder();
        }));
    }

    // 获取订单详情
    private void getOrderDetail() {
        // Shows the loading popup, which both onNext and onError hide, so the loader clears
        // whether or not the request succeeds.
        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        addSubscriptions(mMallApi.getOrderDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallOrderDetailEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallOrderDetailEntity> result) {
                        hideLoadingPopup();
                        // When errno is not 0, only the loader is hidden. The screen keeps its
                        // previous contents and mallOrderDetailEntity keeps its old value.
                        if (result.errno == 0) {
                            // setData runs before the field is assigned. Inside it the parameter
                            // shadows the field, so every read there uses this reply.
                            setData(result.data);
                            mallOrderDetailEntity = result.data;
                        }
                    }
                }));
    }

    // 取消订单
    private void cancelOrder() {
        // The body is the JSON object {"orderId": id}, posted with a UTF-8 JSON media type.
        Map map = new HashMap();
        map.put("orderId", id);
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(JSON, gson.toJson(map));
        addSubscriptions(mMallApi.cancelOrder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        // On success the screen closes, so no refresh of the cancelled order is
                        // needed. On failure the server's errmsg is shown and the screen stays
                        // open.
                        if (result.errno == 0) {
                            ToastUtils.showShort("取消成功");
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                }));
    }
    // CountDownTimer
    private CountDownTimer[] mRemainPayTimer;

    /**
     * Does nothing for a null reply. Otherwise each optional field follows the same rule: a
     * non-empty value is shown and its row made visible, while an empty one either hides the row
     * or writes a single space, which keeps the text view's height.
     */
    private void setData(MallOrderDetailEntity mallOrderDetailEntity) {
        if (mallOrderDetailEntity != null) {
            orderDetailGoodsContainer.setData(mallOrderDetailEntity.orderInfo, mallOrderDetailEntity.orderGoods);
            tvUnit.setText(KeyConstants.MALL_UNIT);
            tvPayUnit.setText(KeyConstants.MALL_UNIT);
            // Reads orderInfo through its getter here, ahead of the orderInfo null check further
            // down.
            orderStatus = mallOrderDetailEntity.getOrderInfo().getOrderStatus();
            if (!TextUtils.isEmpty(mallOrderDetailEntity.codeTime)) {
                mTvCodeTime.setText(mallOrderDetailEntity.codeTime);
            } else {
                mTvCodeTime.setText(" ");
            }
            if (!TextUtils.isEmpty(mallOrderDetailEntity.postType)) {
                mTvDeliveryMethod.setText(mallOrderDetailEntity.postType);
                mLayoutPostType.setVisibility(View.VISIBLE);
            } else {
                mLayoutPostType.setVisibility(View.GONE);
            }
            // The logistics block follows the boolean isAddress flag and does not depend on
            // whether expName or expNo are present.
            mLayoutLogisticsInfo.setVisibility(mallOrderDetailEntity.isAddress ? View.VISIBLE : View.GONE);
            // Sets the title text and chooses the category icon by exact match on goodsTypeStr.
            // Two categories share the hotel icon, and text that matches none of them leaves
            // mImgType as it was.
            if (!TextUtils.isEmpty(mallOrderDetailEntity.goodsTypeStr)) {
                if (!TextUtils.isEmpty(mallOrderDetailEntity.goodsTypeStr)) {
                    mTvTitle.setText(mallOrderDetailEntity.goodsTypeStr);
                }
                if (TextUtils.equals("好物", mallOrderDetailEntity.goodsTypeStr)) {
                    mImgType.setImageResource(R.mipmap.icon_good);
                }
                if (TextUtils.equals("美食", mallOrderDetailEntity.goodsTypeStr)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_gourmet);
                }
                if (TextUtils.equals("周边游", mallOrderDetailEntity.goodsTypeStr)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_hotel);
                }
                if (TextUtils.equals("生活服务", mallOrderDetailEntity.goodsTypeStr)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_hotel);
                }
                if (TextUtils.equals("演出赛事", mallOrderDetailEntity.goodsTypeStr)) {
                    mImgType.setImageResource(R.mipmap.icon_mall_show);
                }
            }
            if (mallOrderDetailEntity.orderInfo != null) {
                orderType = mallOrderDetailEntity.orderInfo.getOrderType();
                // shop detail
                if (mallOrderDetailEntity.shops != null && mallOrderDetailEntity.shops.size() > 0) {
                    mShopBeans.clear();
                    mShopBeans.addAll(mallOrderDetailEntity.shops);
                    mShopAdapter.notifyDataSetChanged();
                    mLayoutShopDetail.setVisibility(View.VISIBLE);
                } else {
                    mLayoutShopDetail.setVisibility(View.GONE);
                }
                // Freight and coupon text are parsed as HTML, so markup in those server strings is
                // rendered rather than shown literally.
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.freightPrice)) {
                    mTvShipping.setText(Html.fromHtml(mallOrderDetailEntity.orderInfo.freightPrice));
                    mLayoutShipping.setVisibility(View.VISIBLE);
                } else {
                    mLayoutShipping.setVisibility(View.GONE);
                }
                // The pay-time row is hidden when the status text equals either of the two unpaid
                // labels, contains the cancel word, or is empty.
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.orderStatusText)) {
                    if (TextUtils.equals("待付款", mallOrderDetailEntity.orderInfo.orderStatusText) || TextUtils.equals("未付款", mallOrderDetailEntity.orderInfo.orderStatusText) ||
                            mallOrderDetailEntity.orderInfo.orderStatusText.contains("取消")) {
                        mLayoutPayTime.setVisibility(View.GONE);
                    } else {
                        mLayoutPayTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLayoutPayTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.orderSn)) {
                    tvOrderNum.setText(mallOrderDetailEntity.orderInfo.orderSn);
                } else {
                    tvOrderNum.setText(" ");
                }
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.title)) {
                    tv_post_tile.setText(mallOrderDetailEntity.orderInfo.title);
                    // Only an exact match on this title swaps the address label to the remark
                    // text. The label is left unchanged when the title is empty.
                    if (TextUtils.equals("虚拟物品", mallOrderDetailEntity.orderInfo.title)) {
                        tv_address_desc.setText("备注");
                    } else {
                        tv_address_desc.setText("联系地址");
                    }
                } else {
                    tv_post_tile.setText(" ");
                }
                // tvCreateTime ends up showing addTime, but tvPayTime is overwritten in the next
                // block, so it finally shows payTime, or a space when payTime is empty.
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.addTime)) {
                    tvPayTime.setText(mallOrderDetailEntity.orderInfo.addTime);
                    tvCreateTime.setText(mallOrderDetailEntity.orderInfo.addTime);
                } else {
                    tvPayTime.setText(" ");
                    tvCreateTime.setText(" ");
                }

                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.payTime)) {
                    tvPayTime.setText(mallOrderDetailEntity.orderInfo.payTime);
                } else {
                    tvPayTime.setText(" ");
                }

                // The approximate amount is set twice, and the second call, which passes the value
                // through numberScale2, is the one that remains. Both lines stay untouched when
                // actualPrice is empty.
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.actualPrice)) {
                    String usdtAmount = NumberUtils.div(mallOrderDetailEntity.orderInfo.actualPrice, String.valueOf(MainActivity.rate), 2).toString();
                    if (!TextUtils.isEmpty(usdtAmount)) {
                        tvOrderAmountUsdt.setText(String.format("≈%s", usdtAmount));
                        tvOrderAmountUsdt.setText("≈" + NumberUtils.numberScale2(usdtAmount, 2));
                    }
                    tvOrderAmount.setText("￥" + NumberUtils.numberScale2(mallOrderDetailEntity.orderInfo.actualPrice, 2));
                }
                if (!TextUtils.isEmpty(mallOrderDetailEntity.coupon)) {
                    tvCouponPrice.setText(Html.fromHtml(mallOrderDetailEntity.coupon));
                    mLayoutDiscount.setVisibility(View.VISIBLE);
                } else {
                    tvCouponPrice.setText(" ");
                    mLayoutDiscount.setVisibility(View.GONE);
                }
                // address
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.consignee)) {
                    tvContact.setText(mallOrderDetailEntity.orderInfo.consignee);
                } else {
                    tvContact.setText(" ");
                }

                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.mobile)) {
                    tvTel.setText(mallOrderDetailEntity.orderInfo.mobile);
                } else {
                    tvTel.setText(" ");
                }

                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.address)) {
                    tvAddress.setText(mallOrderDetailEntity.orderInfo.address);
                    layout_address.setVisibility(View.VISIBLE);
                } else {
                    layout_address.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.expName)) {
                    tv_Logistics1.setVisibility(View.VISIBLE);
                    tv_Logistics1.setText(mallOrderDetailEntity.orderInfo.expName);
                } else {
                    tv_Logistics1.setVisibility(View.GONE);
                }

                // The copy button is shown only when an express number exists and copyNo is true.
                // If copyNo is false, the button keeps whatever visibility it already had. The
                // listener copies expNo from this reply, not from the text view.
                if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.expNo)) {
                    tv_Logistics2.setText(mallOrderDetailEntity.orderInfo.expNo);
                    if (mallOrderDetailEntity.orderInfo.copyNo) {
                        btnCopy.setVisibility(View.VISIBLE);
                        btnCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardUtils.copyText(mallOrderDetailEntity.orderInfo.expNo);
                                WonderfulToastUtils.showToast("已复制到剪贴板");
                            }
                        });
                    }

                } else {
                    btnCopy.setVisibility(View.GONE);
                    tv_Logistics2.setText(" ");
                }
                // The server's handleOption flags decide the action bar: pay shows the commit
                // button, cancel shows the cancel button, and the bar itself is hidden when
                // neither is set.
                if (mallOrderDetailEntity.orderInfo.handleOption.cancel) {
                    mTvCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    mTvCancelOrder.setVisibility(View.GONE);
                }
                if (mallOrderDetailEntity.orderInfo.handleOption.pay) {
                    mTvCommitOrder.setVisibility(View.VISIBLE);
                } else {
                    mTvCommitOrder.setVisibility(View.GONE);
                }
                // 两个都不显示隐藏
                if (mallOrderDetailEntity.orderInfo.handleOption.pay || mallOrderDetailEntity.orderInfo.handleOption.cancel) {
                    mLayout.setVisibility(View.VISIBLE);
                } else {
                    mLayout.setVisibility(View.GONE);
                }
                // RefundOrderDetailActivity
                if (mallOrderDetailEntity.orderInfo.handleOption.refund) {
                    mLayout.setVisibility(View.VISIBLE);
                    if ("4".equals(getIntent().getStringExtra("mParam1"))) {
                        tv_refund.setVisibility(View.GONE);
                    } else {
                        if (mallOrderDetailEntity.isRefund()) {
                            tv_refund.setVisibility(View.VISIBLE);
                        } else {
                            tv_refund.setVisibility(View.GONE);
                        }
                    }
                    mTvCancelOrder.setVisibility(View.GONE);
                    mTvCommitOrder.setVisibility(View.GONE);

                    tv_refund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MallOrderDetailActivity.this, RefundOrderDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                } else {
                    tv_refund.setVisibility(View.GONE);
                }
            }
            // The picture, name, hash and quantity views show only the first goods item. Every
            // other item reaches the screen only through orderDetailGoodsContainer.
            if (mallOrderDetailEntity.orderGoods != null && mallOrderDetailEntity.orderGoods.size() > 0) {
                MallOrderDetailEntity.OrderGoods orderGoods = mallOrderDetailEntity.orderGoods.get(0);
                if (orderGoods != null) {
                    if (!TextUtils.isEmpty(orderGoods.picUrl)) {
                        if (orderGoods.picUrl.startsWith("https")) {
                            orderGoods.picUrl = orderGoods.picUrl.replace("https", "http");
                        }
                        Glide.with(this)
                                .load(orderGoods.picUrl)
                                .placeholder(R.mipmap.img_default_product)
                                .error(R.mipmap.img_default_product)
                                .into(ivOrder);
                    }
                    if (!TextUtils.isEmpty(orderGoods.goodsName)) {
                        tvTitle.setText(orderGoods.goodsName);
                    } else {
                        tvTitle.setText("");
                    }
                    // Reads orderInfo without a null check, unlike the block above that is guarded
                    // by one.
                    if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.orderSn)) {
                        tv1.setText("订单号:" + mallOrderDetailEntity.orderInfo.orderSn);
                    } else {
                        tv1.setText(" ");
                    }
                    if (!TextUtils.isEmpty(orderGoods.hashValue)) {
                        tv2.setText("哈希值:" + orderGoods.hashValue);
                    } else {
                        tv2.setText("");
                    }
                    if (!TextUtils.isEmpty(orderGoods.number)) {
                        tvGoodsNum.setText(orderGoods.number);
                    } else {
                        tvGoodsNum.setText("");
                    }
                    // The goods price line shows the raw goodsPrice string with a currency sign,
                    // plus an approximate value from NumberUtils.div with the same rate and scale
                    // used for the order total.
                    if (!TextUtils.isEmpty(mallOrderDetailEntity.orderInfo.goodsPrice)) {
                        tvAmount.setText(String.format("￥%s", mallOrderDetailEntity.orderInfo.goodsPrice));
                        String s1 = NumberUtils.div(mallOrderDetailEntity.orderInfo.goodsPrice, String.valueOf(MainActivity.rate), 2).toString();
                        if (!TextUtils.isEmpty(s1)) {
                            tvAmountUsdt.setText(String.format("≈%s", s1));
                        } else {
                            tvAmountUsdt.setText(" ");
                        }
                    } else {
                        tvAmount.setText("");
                    }
                }
            }
            // addTime = surplusTime seconds × 1000 − 1800000 ms (30 minutes) + now. For example,
            // surplusTime "600" gives 600000 − 1800000 = −1200000, so addTime falls 20 minutes
            // before now. A null or non-numeric value makes parseLong throw, and addTime keeps its
            // previous value.
            try {
                Long atime = Long.parseLong(mallOrderDetailEntity.surplusTime) * 1000;
                Long cTime = System.currentTimeMillis();
                atime = (atime - 1800000) + cTime;//1000x30x60=1800000
                addTime = StringUtils.stampToTime(atime + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 订单过期
            if (!TextUtils.isEmpty(mallOrderDetailEntity.surplusTime)) {
                payRemainingTime(mallOrderDetailEntity.surplusTime);
            }
            // 优惠券
            if (!TextUtils.isEmpty(mallOrderDetailEntity.twoCode)) {
                mQrCode = mallOrderDetailEntity.twoCode;
                // Inserts two spaces after every group of four characters, so "ABCDEFGHIJ" becomes
                // "ABCD  EFGH  IJ". A length that is a multiple of four also ends with two spaces.
                String verifyCodeStr = mallOrderDetailEntity.twoCode.replaceAll("(.{4})", "$1  ");
                mTvVerifyCode.setText(verifyCodeStr);
                mLayoutCouponInfo.setVisibility(View.VISIBLE);
                // Both images encode the code with a fixed prefix, while mQrCode keeps the
                // unprefixed code. The QR code is drawn as a square whose side is the smaller of
                // the view's current width and height, and the bar code uses the view's full
                // current size.
                ivCode.setImageBitmap(UIhelper.createQRCode(String.format("%s%s", "HQSIGN",
                        mallOrderDetailEntity.twoCode), Math.min(ivCode.getWidth(), ivCode.getHeight())));
                ivBarCode.setImageBitmap(UIhelper.getBarcodeBitmapVertical(String.format("%s%s",
                        "HQSIGN", mallOrderDetailEntity.twoCode), ivBarCode.getWidth(), ivBarCode.getHeight()));
            } else {
                // Clears the stored code so the zoom views receive an empty string after a reply
                // without a voucher.
                mQrCode = "";
                mLayoutCouponInfo.setVisibility(View.GONE);
                mTvVerifyCode.setText(" ");
            }
        }
    }

    /**
     * The value from string2Long is treated as seconds, since the timer length multiplies it by
     * 1000. clearPayTime runs first, so two countdowns never run together.
     */
    public void payRemainingTime(String surplusTime) {
        clearPayTime();
        long millis = NumberUtils.string2Long(surplusTime);
        // clearPayTime always leaves the array null, so a fresh one-slot array is created on every
        // call.
        if (mRemainPayTimer == null) {
            mRemainPayTimer = new CountDownTimer[1];
        }
        if (millis > 0) {
            mRemainPayTimer[0] = new CountDownTimer(millis * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into whole minutes and leftover seconds, padding
                    // each to two digits. For example, 125400 ms gives 125 s, which is 2 minutes
                    // and 5 seconds and is shown as 02 and 05. Minutes are not capped at 59.
                    int seconds = (int) (millisUntilFinished / 1000);
                    int minutes = seconds / 60;
                    seconds = (seconds - minutes * 60) % 60;
                    // Guards the bound view before writing to it, because ticks arrive on a
                    // callback after construction.
                    if (null != mTvCountDown) {
                        mTvCountDown.setText(String.format("剩余时间：%s分%s秒", String.valueOf(minutes).length() == 1 ?
                                        String.format("0%s", minutes) :
                                        minutes,
                                String.valueOf(seconds).length() == 1 ?
                                        String.format("0%s", seconds) :
                                        seconds));
                    }
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the user is told the order is closed and the detail
                    // screen finishes. No cancel request is sent from here.
                    ToastUtils.showShort("支付超时,订单已关闭");
                    cancel();
                    MallOrderDetailActivity.this.finish();
                }
            };
            mRemainPayTimer[0].start();
        } else {
            if (mRemainPayTimer[0] != null) {
                mRemainPayTimer[0].cancel();
                mRemainPayTimer[0] = null;
            }
        }
    }

    /**
     * Cancels and clears every slot, then drops the array itself. Calling it when no timer exists
     * does nothing.
     */
    public void clearPayTime() {
        if (mRemainPayTimer != null && mRemainPayTimer.length > 0) {
            for (int i = 0; i < mRemainPayTimer.length; i++) {
                if (mRemainPayTimer[i] != null) {
                    mRemainPayTimer[i].cancel();
                    mRemainPayTimer[i] = null;
                }
            }
            mRemainPayTimer = null;
        }
    }

    /**
     * Reason-list adapter that tracks one selected row by its position and swaps the row icon to
     * show the selection.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * -1 means no reason is selected, so every row starts with the unselected icon.
         */
        private int setPositon = -1;
        private Context mContext;

        public MyAdapter(Context context, int layoutResId, List<String> data) {
            super(layoutResId, data);
            mContext = context;
        }

        /**
         * Redraws every row rather than just the old and new ones, which is cheap for this short
         * list.
         */
        public void setSetPositon(int setPositon) {
            this.setPositon = setPositon;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, String url) {
            TextView tvName = holder.getView(R.id.tv_tab_name);
            ImageView ivIcon = holder.getView(R.id.tv_tab_name_icon);
            if (!TextUtils.isEmpty(url)) {
                tvName.setText(url);
            } else {
                tvName.setText(" ");
            }
            // Compares against the holder's current adapter position, so the selected icon follows
            // the row that was tapped.
            if (setPositon == holder.getAdapterPosition()) {
                ivIcon.setImageResource(R.mipmap.icon_wall_sel1);
            } else {
                ivIcon.setImageResource(R.mipmap.icon_wall_sel2);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot run after the screen is gone. A still-showing
        // popup is dismissed along with the activity.
        clearPayTime();
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dissmiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the address request is used. An id of -1, which is the
        // default when the extra is missing, means no address was picked and nothing is sent.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            int addressId = data.getIntExtra("id", -1);
            if (addressId != -1) {
                updateOrderAddress(addressId);
            }
        }
    }

    /**
     * Posts {"orderId", "addressId"} as JSON. Only errno 0 continues to payment, and other errno
     * values do nothing on screen.
     */
    private void updateOrderAddress(int addressId) {
        Map map = new HashMap();
        map.put("orderId", id);
        map.put("addressId", addressId);
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(JSON, gson.toJson(map));
        addSubscriptions(mMallApi.updateOrderAddress(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UpdateOrderAddressEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<UpdateOrderAddressEntity> result) {
                        if (result.errno == 0) {
                            // Runs with the entity already stored, because the request that led
                            // here started from the pay click after its load check.
                            toOrderPayActivity();
                        }
                    }
                }));
    }
}
