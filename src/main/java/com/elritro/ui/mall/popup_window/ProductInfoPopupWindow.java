/*
 * Shows a bottom sheet for buying a product described by a ProductDetailEntity. It lets the user
 * pick one value per specification group and set a quantity of at least 1, then opens
 * OrderConfirmActivity with the resulting order data. When the product has specification groups,
 * every selection or quantity change posts the goods id and the chosen values to
 * MallApi.getSingleGoodsProduct. The response becomes the current product id, image, price and
 * stock, and it enables or disables the buy button. mProductNum, mAmount, mUSDTAmount, productId
 * and mProductImgUrl are shared state: the click handlers write them and the buy handler reads
 * them.
 */
package com.elritro.ui.mall.popup_window;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductOrderConfirmEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.adapter.ProductInfoSpecificationsAdapter;
import com.elritro.ui.mall.entity.SingleGoodsProductEntity;
import com.elritro.ui.mall.order.OrderConfirmActivity;
import com.elritro.utils.NumberUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductInfoPopupWindow extends BasePopupWindow {
    /**
     * 规格列表适配器
     */
    private ProductInfoSpecificationsAdapter mAdapter;
    /**
     * The product detail passed to the constructor. init reads its info, product list,
     * specification list and address, so getInfo() is expected to be non-null.
     */
    private ProductDetailEntity data;
    private static final String TAG = "ProductInfoPopupWindow";
    /**
     * Set once in init from the info id and sent with every product lookup and with the order.
     */
    private String goodsId;
    /**
     * Starts as the first gallery image, if there is one, and is replaced by the image URL of each
     * successful product lookup that has one.
     */
    private String mProductImgUrl;
    /**
     * 需要支付的实际value
     */
    private String mAmount;
    /**
     * 需要支付USDT的价格
     */
    private String mUSDTAmount;
    /**
     * Stays null until a product lookup succeeds. After that it holds the id of the product
     * matching the current selection.
     */
    private String productId;
    /**
     * 商品购买数量
     */
    private int mProductNum = 1;
    private Context context;
    private ImageView iv_url;
    private TextView tv_price;
    private TextView tv_immediatelyBuy;

    /**
     * The fields must be assigned before init runs, because init reads data and context right
     * away.
     */
    public ProductInfoPopupWindow(Context context, ProductDetailEntity data) {
        super(context);
        this.context = context;

        this.data = data;
        init();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_window_product_info);
    }

    private void init() {
        // Views are looked up before any handler or lookup is set up, because setPrice and the
        // response handler write to tv_price, iv_url and tv_immediatelyBuy.
        setPopupGravity(Gravity.BOTTOM);
        List<ProductDetailEntity.ProductListBean> productList = data.getProductList();
        iv_url = findViewById(R.id.iv_url);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_immediatelyBuy = findViewById(R.id.tv_immediatelyBuy);
        TextView tv_mProductNum = findViewById(R.id.tv_mProductNum);
        // Shows the starting quantity of 1.
        tv_mProductNum.setText(mProductNum + "");

        List<String> gallery = data.getInfo().getGallery();
        if (gallery != null && gallery.size() > 0) {
            mProductImgUrl = gallery.get(0);
            Glide.with(context).load(gallery.get(0)).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).into(iv_url);
        }
        // Must be set before initAdapter below, because initAdapter fires the first product lookup
        // with this goodsId.
        goodsId = data.getInfo().getId() + "";

        // The price and both quantity buttons are set up only when the product list has entries.
        // Otherwise mAmount and mUSDTAmount stay null and the quantity cannot change.
        if (productList != null && productList.size() > 0) {
            // The first entry's price is shown until a product lookup returns the price for the
            // selected specifications.
            setPrice(productList.get(0).getPrice(), mProductNum);

            findViewById(R.id.ll_jian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The decrement works only above 1, so the quantity never drops below 1. For
                    // example, at 1 a tap does nothing, and at 3 it goes to 2.
                    if (mProductNum > 1) {
                        mProductNum--;
                        tv_mProductNum.setText(mProductNum + "");

                        // The price for the new quantity is refreshed only through the lookup
                        // response, which calls setPrice with the current mProductNum.
                        if (data.getSpecificationList() != null && data.getSpecificationList().size() > 0) {
                            List<ProductDetailEntity.SpecificationListBean> specificationList = data.getSpecificationList();
                            List<String> specifications = getSelectSpecifications(specificationList);
                            getSingleGoodsProduct(iv_url, goodsId, specifications);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            findViewById(R.id.ll_jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The increment has no upper bound here. Stock is reported by the lookup
                    // response, which sets the adapter's number field.
                    mProductNum++;
                    tv_mProductNum.setText(mProductNum + "");
                    if (data.getSpecificationList() != null && data.getSpecificationList().size() > 0) {
                        List<ProductDetailEntity.SpecificationListBean> specificationList = data.getSpecificationList();
                        List<String> specifications = getSelectSpecifications(specificationList);
                        getSingleGoodsProduct(iv_url, goodsId, specifications);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        if (!StringUtils.isEmpty(data.getInfo().getName())) {
            tv_name.setText(data.getInfo().getName());
        }
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        // Runs after goodsId and iv_url are set, since it may start the first product lookup.
        initAdapter(mRecyclerView, context);
        //立即购买
        tv_immediatelyBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Builds the order from the current shared state: the selected product id, the
                // quantity, the amounts from the last setPrice call, and the image URL from the
                // gallery or the last lookup.
                Intent intent = new Intent(ProductInfoPopupWindow.this.context, OrderConfirmActivity.class);
                ProductOrderConfirmEntity productOrderConfirmEntity = new ProductOrderConfirmEntity();
                productOrderConfirmEntity.setProductImgUrl(mProductImgUrl);
                productOrderConfirmEntity.setGoodsId(goodsId);
                productOrderConfirmEntity.setProductId(productId);
                String productName = data.getInfo().getName();
                productOrderConfirmEntity.setProductName(productName);
                productOrderConfirmEntity.setProductNum(mProductNum);

                ProductDetailEntity.AddressBean address = null;

                // The address is attached only when the detail has one, so the address extra below
                // may be null.
                if (data.getAddress() != null) {
                    address = data.getAddress();
                    productOrderConfirmEntity.setAddress(address);
                }
                String tabName = data.getGoodsType();
                productOrderConfirmEntity.setGoodsType(tabName);
                productOrderConfirmEntity.setAmount(mAmount);
                double fullMinus = data.getInfo().getFullMinus();
                productOrderConfirmEntity.setFullMinus(fullMinus);
                productOrderConfirmEntity.setUsdtAmount(mUSDTAmount);
                //运费
                String shipping = data.getFreight();
                productOrderConfirmEntity.setShippingFee(shipping);
                //运费描述
                String shipping_desc = data.getFreightStr();
                productOrderConfirmEntity.setShippingDsc(shipping_desc);
                //商品标号
                String mBiaohao = data.getInfo().getCategoryId() + "";
                productOrderConfirmEntity.setCategoryId(mBiaohao);
                //哈希值
                String mHaxizhi = data.getInfo().getChainHash();
                productOrderConfirmEntity.setHashValue(mHaxizhi);

                int curStype = data.getInfo().getType();
                productOrderConfirmEntity.setCurType(curStype);

                List<ProductDetailEntity.IssueBean> issue = data.getIssue();
                productOrderConfirmEntity.setIssueBeanList(issue);
                productOrderConfirmEntity.setGoodStatus(data.getInfo().getGoodStatus());

                // The whole entity is passed under one key, and most of its values are also passed
                // again as individual extras under their own keys.
                intent.putExtra("ProductOrderConfirmEntity", productOrderConfirmEntity);

                intent.putExtra("url", mProductImgUrl);
                intent.putExtra("product_name", productName);
                intent.putExtra("product_num", mProductNum);
                intent.putExtra("address", address);
                intent.putExtra("goods_id", goodsId);
                intent.putExtra("product_id", productId);
                intent.putExtra("amount", mAmount);
                intent.putExtra("fullMinus", fullMinus);
                intent.putExtra("usdt_amount", mUSDTAmount);
                intent.putExtra("tab_name", tabName);
                intent.putExtra("shipping", shipping);
                intent.putExtra("shipping_desc", shipping_desc);
                intent.putExtra("mBiaohao", mBiaohao);
                intent.putExtra("mHaxizhi", mHaxizhi);
                intent.putExtra("curStype", curStype);
                // The issue list goes into the intent only when it is non-empty, cast to
                // Serializable for putExtra.
                if (issue != null && issue.size() > 0) {
                    intent.putExtra("issue", (Serializable) issue);
                }
                ProductInfoPopupWindow.this.context.startActivity(intent);
                // The popup closes once the confirmation screen has been started.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }


    /**
     * Multiplies the unit price by the quantity through NumberUtils.mul. It formats the result
     * with numberScale2 into mAmount, then divides that by MainActivity.rate at scale 2 to get
     * mUSDTAmount. tv_price must already be found, since the formatted total is written to it.
     */
    private void setPrice(String price, int productNum) {
        String priceTotal = NumberUtils.mul(price, String.valueOf(productNum)).toString();
        mAmount = NumberUtils.numberScale2(priceTotal, 2);
        String mUsdt = NumberUtils.div(mAmount, String.valueOf(MainActivity.rate), 2).toString();
        mUSDTAmount = NumberUtils.numberScale2(mUsdt, 2);
        tv_price.setText(NumberUtils.numberScale2(mAmount, 2));
    }


    private void initAdapter(RecyclerView mRecyclerView, Context context) {
        // The adapter is created only when there are specification groups. This also means
        // mAdapter is never set for a product without them.
        if (data.getSpecificationList() != null && data.getSpecificationList().size() > 0) {
            final List<ProductDetailEntity.SpecificationListBean> specificationList = data.getSpecificationList();
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new ProductInfoSpecificationsAdapter();
            // The list is bound and filled before the initial selection is read, so the first
            // lookup uses each group's current index.
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setNewData(specificationList);
            List<String> specifications = getSelectSpecifications(specificationList);
            getSingleGoodsProduct(iv_url, goodsId, specifications);
            // Every choice the adapter reports repeats the lookup with the updated selection. The
            // click positions are not used here, because getSelectSpecifications reads each
            // group's index directly.
            mAdapter.setOnClickListener(new ProductInfoSpecificationsAdapter.OnClickListener() {
                @Override
                public void onClick(View view, int groupPosition, View childView, int childPosition) {
                    List<String> specifications = getSelectSpecifications(specificationList);
                    getSingleGoodsProduct(iv_url, goodsId, specifications);
                }
            });

        }
    }


    /**
     * 获取选择的规格值
     */
    private List<String> getSelectSpecifications(List<ProductDetailEntity.SpecificationListBean> specificationList) {
        // Returns one value per group, in group order, taken from each group's index into its
        // value list. For example, a colour group at index 1 of [red, blue] and a size group at
        // index 0 of [S, M] give [blue, S]. An index outside a group's value list throws
        // IndexOutOfBoundsException.
        List<String> specifications = new ArrayList<>();
        for (ProductDetailEntity.SpecificationListBean specification : specificationList) {
            int index = specification.getIndex();
            String value = specification.getValueList().get(index).getValue();
            specifications.add(value);
        }
        return specifications;
    }


    private void getSingleGoodsProduct(final ImageView iv_ulr, String goodsId, List<String> specifications) {
        // The JSON body holds goodsId as a string and specifications as an array of the chosen
        // values, serialized with Gson through the instrumentation wrapper.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("specifications", specifications);
        MediaType parse = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(parse, NBSGsonInstrumentation.toJson(gson, map));
        new CompositeSubscription(RetrofitUtils.get()
                .create(MallApi.class)
                .getSingleGoodsProduct(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<SingleGoodsProductEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the error is only logged, and the buy button keeps
                        // whatever state it had.
                        Log.e(TAG, "onError: ");
                    }

                    @Override
                    public void onNext(BaseResult<SingleGoodsProductEntity> singleGoodsProductEntityBaseResult) {
                        // A response counts as a match only when errno is 0 and data is present.
                        // Anything else disables the buy button with a "no matching specification"
                        // label and toast.
                        if (singleGoodsProductEntityBaseResult.errno == 0 && singleGoodsProductEntityBaseResult.data != null) {
                            SingleGoodsProductEntity singleGoodsProductEntity = singleGoodsProductEntityBaseResult.data;
                            // The displayed image and the image URL sent with the order change
                            // only when the response carries a non-empty URL.
                            if (!StringUtils.isEmpty(singleGoodsProductEntity.getUrl())) {
                                mProductImgUrl = singleGoodsProductEntity.getUrl();
                                Glide.with(ProductInfoPopupWindow.this.context).load(singleGoodsProductEntity.getUrl())
                                        .placeholder(R.mipmap.img_default_icon)
                                        .error(R.mipmap.img_default_icon).into(iv_ulr);
                            }

                            productId = singleGoodsProductEntity.getId();
                            String price = singleGoodsProductEntity.getPrice();
                            // Re-prices with the returned unit price and the current quantity, so
                            // a quantity change shows its new total here.
                            setPrice(price, mProductNum);

                            int number = singleGoodsProductEntity.getNumber();
                            // Passes the stock count to the adapter before it redraws.
                            mAdapter.number=number;
                            // Zero stock disables the buy button and shows an out-of-stock label
                            // and toast. Any other count re-enables it, so a later lookup with
                            // stock reverses an earlier out-of-stock state.
                            if (number == 0) {
                                setImmediatelyBuy("暂无库存",R.drawable.shape_999999_23dp,false);
                                ToastUtils.showShort("暂无库存");
                            }
                            else {
                                setImmediatelyBuy("立即购买", R.drawable.shape_6e83ff_23, true);
                            }
                            mAdapter.notifyDataSetChanged();
                        }else {
                            setImmediatelyBuy("暂无匹配规格", R.drawable.shape_999999_23dp, false);
                            ToastUtils.showShort("暂无匹配规格");
                        }
                    }
                }));

    }


    /**
     * Sets the buy button's label, background and enabled state together, so the look and the
     * clickability always change at once.
     */
    private void setImmediatelyBuy(String s, int backgroundRes, boolean b) {
        tv_immediatelyBuy.setText(s);
        tv_immediatelyBuy.setBackgroundResource(backgroundRes);
        tv_immediatelyBuy.setEnabled(b);

    }
}
