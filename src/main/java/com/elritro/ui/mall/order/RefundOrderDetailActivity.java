/*
 * Shows a refund request form for one mall order and sends it to the server. initViews reads the
 * order id from the intent extra "id", creates the MallApi client and the horizontal picture list.
 * loadData then fetches the order detail, and setData fills the product, price and hash views and
 * saves the reason list, order status and actual price. The user picks a reason in a bottom popup,
 * may add up to three pictures through a picture dialog, may type a remark, and taps tv_refund to
 * post them as JSON. The amount, type and shopId in that request come from what setData saved, so
 * a submit made before a successful detail reply lacks them.
 */
package com.elritro.ui.mall.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.customview.PopWindow;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.AftersaleSubmitEntity;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.UploadPictureSelectEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.dialog.UploadPictureSelectDialogFragment;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.adapter.PicAdapter;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.StringUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class RefundOrderDetailActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_refund_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both getOrderDetail and aftersaleSubmit call through this client, so it must be set
        // before either runs.
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        // This id is sent as orderId by both the detail request and the refund submit; a missing
        // extra makes it null instead of the empty default.
        id = getIntent().getStringExtra("id");
        initAdapter();
    }

    private void initAdapter() {
        // Pictures added for the refund show in one horizontal row, and picAdapter's data is the
        // list aftersaleSubmit sends as pictures.
        mRecyclerView_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new PicAdapter();
        mRecyclerView_pic.setAdapter(picAdapter);

    }

    private MallApi mMallApi;

    @Override
    protected void fillWidget() {

    }

    private String id = "";//用户参数订单id
    private String mQrCode = "";
    /**
     * Saved from the last successful detail reply so aftersaleSubmit can add its orderInfo.shopId;
     * stays null if the request failed or errno was non-zero.
     */
    private MallOrderDetailEntity mallOrderDetailEntity = null;

    /*获取详情*/
    private void getOrderDetail() {
        // The loading popup is hidden again in both onNext and onError.
        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("userId", SharedPreferenceInstance.getInstance().getID());
        addSubscriptions(mMallApi
                .getOrderDetail(map)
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
                    public void onNext(BaseResult<MallOrderDetailEntity> baseResult) {
                        hideLoadingPopup();
                        // Only errno 0 fills the screen; any other code leaves the views and saved
                        // state as they were and shows no message.
                        if (baseResult.errno == 0) {
                            setData(baseResult.data);
                            mallOrderDetailEntity = baseResult.data;
                        }


                    }
                }));

    }


    @BindView(R.id.iv_order)
    RoundImageView ivOrder;
    @BindView(R.id.tv_order_title)
    TextView tvTitle;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_shipping)
    RelativeLayout mLayoutShipping;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv_order_amount_usdt)
    TextView tvOrderAmountUsdt;//app实际支付的USDT
    @BindView(R.id.tv_order_amount_usdt2)
    TextView tvOrderAmount;//app实际支付的人民币
    @BindView(R.id.tv_amount)
    TextView tvAmount;//价格人民币
    @BindView(R.id.tv_amount_usdt)
    TextView tvAmountUsdt;//价格USDT


    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;//商品数量

    private String addTime;
    /**
     * Read by aftersaleSubmit to choose the type key; it stays 0 until setData runs.
     */
    private int orderStatus;

    @BindView(R.id.tv_pay_unit)
    TextView tvPayUnit;//实际支付的单位
    @BindView(R.id.tv_unit)
    TextView tvUnit;//人民币前单位

    private void setData(MallOrderDetailEntity data) {
        if (data == null) {
            return;
        }
        orderStatus=data.getOrderInfo().getOrderStatus();
       //是否支持退款
        if (data.isRefund()){
            // The submit button appears only when the server marks the order refundable.
            tv_refund.setVisibility(View.VISIBLE);
        }else {
            tv_refund.setVisibility(View.GONE);
        }

        //付款的单位
        tvUnit.setText(KeyConstants.MALL_UNIT);
        tvPayUnit.setText(KeyConstants.MALL_UNIT);
        //退款原因
        refundReasonTypes = data.getRefundReasonTypes();

        // Each known label picks its own icon, with 周边游 and 生活服务 sharing the hotel icon; any other
        // label still sets the title but leaves the icon as it was.
        if (!TextUtils.isEmpty(data.goodsTypeStr)) {
            if (!TextUtils.isEmpty(data.goodsTypeStr)) {
                mTvTitle.setText(data.goodsTypeStr);
            }
            if (TextUtils.equals("好物", data.goodsTypeStr)) {
                mImgType.setImageResource(R.mipmap.icon_good);
            }
            if (TextUtils.equals("美食", data.goodsTypeStr)) {
                mImgType.setImageResource(R.mipmap.icon_mall_gourmet);
            }
            if (TextUtils.equals("周边游", data.goodsTypeStr)) {
                mImgType.setImageResource(R.mipmap.icon_mall_hotel);
            }
            if (TextUtils.equals("生活服务", data.goodsTypeStr)) {
                mImgType.setImageResource(R.mipmap.icon_mall_hotel);
            }
            if (TextUtils.equals("演出赛事", data.goodsTypeStr)) {
                mImgType.setImageResource(R.mipmap.icon_mall_show);
            }
        }

        if (data.orderInfo != null && !TextUtils.isEmpty(data.orderInfo.actualPrice)) {
            //u==人民币
            String div = NumberUtils.div(data.orderInfo.actualPrice, String.valueOf(MainActivity.rate), 2).toString();
            //usdt
            if (!TextUtils.isEmpty(div)) {
                tvOrderAmountUsdt.setText(String.format("≈%s", div));
            }
            // Kept as the refund amount that aftersaleSubmit sends and uses to decide the type
            // key.
            actualPrice = data.orderInfo.actualPrice;
            tvOrderAmount.setText(String.format("￥%s", data.orderInfo.actualPrice));
        }


        //加载商品数据
        if (data.orderGoods != null && data.orderGoods.size() > 0) {
            // Only the first goods entry is shown, even when the order holds several.
            MallOrderDetailEntity.OrderGoods orderGoods = data.orderGoods.get(0);
            if (orderGoods != null) {

                if (!TextUtils.isEmpty(orderGoods.picUrl)) {
                    // Every "https" in the URL, not only the scheme, becomes "http", and the
                    // entity's own field is changed before Glide loads it.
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
                //订单号
                if (!TextUtils.isEmpty(data.orderInfo.orderSn)) {
                    // With no order number the label gets a single space, which clears any earlier
                    // text.
                    tv1.setText("订单号:" + data.orderInfo.orderSn);
                } else {
                    tv1.setText(" ");
                }

                //商品的hash
                if (data.shops != null && data.shops.size() > 0) {
                    ProductDetailEntity.ShopBean shopBean = data.shops.get(0);
                    if (!TextUtils.isEmpty(shopBean.chainHash)) {
                        tv2.setText("哈希值:" + shopBean.chainHash);
                    } else {
                        tv2.setText("哈希值:---");
                    }
                } else {
                    tv2.setText("哈希值:" + "---");
                }

                //商品数量
                if (!TextUtils.isEmpty(orderGoods.number)) {
                    tvGoodsNum.setText(orderGoods.number);
                } else {
                    tvGoodsNum.setText("");
                }

                //商品单价
                if (!TextUtils.isEmpty(data.orderInfo.goodsPrice)) {
                    tvAmount.setText(String.format("￥%s", data.orderInfo.goodsPrice));
                    //u==人民币
                    String div = NumberUtils.div(data.orderInfo.goodsPrice, String.valueOf(MainActivity.rate), 2).toString();
                    //usdt
                    if (!TextUtils.isEmpty(div)) {
                        tvAmountUsdt.setText(String.format("≈%s", div));
                    } else {
                        tvAmountUsdt.setText(" ");
                    }
                } else {
                    tvAmount.setText("");
                }


            }
        }


        try {
            // surplusTime is in seconds. For "3600", 3,600,000 ms minus 1,800,000 ms is added to
            // now, giving a time 30 minutes ahead. A non-numeric or null value is caught and
            // leaves addTime as it was.
            addTime = StringUtils.stampToTime(Long.parseLong(data.surplusTime) * 1000 - 30 * 60 * 1000 + System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data.surplusTime)) {

        }

        if (!TextUtils.isEmpty(data.twoCode)) {
            // The code is saved in mQrCode as received.
            mQrCode = data.twoCode;
            data.twoCode.replaceAll("(.{4})", "$1  ");
        }
    }

    @OnClick({R.id.rl_add_pic, R.id.tv_refund_bef, R.id.tv_refund})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.rl_add_pic:
                showUploadPictureSelectDialogFragmentDialog();
                break;
            case R.id.tv_refund_bef:
                showProductInfoPop();
                break;
            case R.id.tv_refund:
                // refundReasonType starts at -1 and only the popup's confirm button sets it, so a
                // submit needs a reason confirmed first.
                if (refundReasonType == -1) {
                    ToastUtils.showShort("请选择退款原因");
                } else {
                    aftersaleSubmit();
                }
                break;

        }
    }


    /**
     * The popup now or last shown; it is dismissed only while it is still showing.
     */
    private PopWindow mPopWindow;
    private int curPosi;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open so its window is not left attached to the destroyed
        // activity.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dissmiss();
        }
    }


    private MyAdapter mMallAdapter;


    /**
     * 显示退款原因选择弹窗
     */
    private void showProductInfoPop() {
        // A new view, adapter and PopWindow are built on every tap, so the popup opens with no row
        // marked even after an earlier choice. refundReasonType keeps that earlier choice until
        // the confirm button is pressed again.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_order_cannel2, null);
        initProductInfoPopView(view);
        mPopWindow = new PopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//宽高
                .setFocusable(true)//是否获取焦点
                .setAnimationStyle(R.style.bottomDialog)//设置动画
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//popWindow显示时是否顶起键盘
                .create();
        mPopWindow.showBottom(this);

    }

    private void initProductInfoPopView(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        mMallAdapter = new MyAdapter(this, R.layout.item_order_cancle);
        recyclerView.setAdapter(mMallAdapter);
        // Uses the list saved by setData; before a successful detail reply it is still null.
        mMallAdapter.setNewData(refundReasonTypes);
        mMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row only marks it; the choice is taken when tv_buy is pressed.
                mMallAdapter.setSetPositon(position);
            }
        });
        iv_close.setOnClickListener(v -> {
            if (mPopWindow != null && mPopWindow.isShowing()) {
                mPopWindow.dissmiss();
            }
        });

        tv_buy.setOnClickListener(v -> {
            // The stored value is the list position, not a server code. Confirming with no row
            // marked sets it back to -1, so tv_refund will again ask for a reason.
            refundReasonType = mMallAdapter.getSetPositon();
            if (refundReasonType == -1) {
                WonderfulToastUtils.showToast("请选择退款原因");
                return;
            }
            // The row's text value is what aftersaleSubmit sends as reason; tapping the third row
            // gives position 2 and that row's value, which is also shown on tv_refund_bef.
            refundReason = mMallAdapter.getItem(refundReasonType).getValue();
            tv_refund_bef.setText(refundReason);
            if (mPopWindow != null && mPopWindow.isShowing()) {
                mPopWindow.dissmiss();
            }

        });

    }


    /**
     * Single-choice list of refund reasons. setPositon holds the marked row, -1 for none, and
     * every rebind compares it with the row's adapter position to choose the selected or
     * unselected icon.
     */
    class MyAdapter extends BaseQuickAdapter<MallOrderDetailEntity.RefundReasonTypes, BaseViewHolder> {
        private int setPositon = -1;
        private Context mContext;

        public MyAdapter(Context context, int layoutResId) {
            super(layoutResId);
            mContext = context;
        }

        public void setSetPositon(int setPositon) {
            this.setPositon = setPositon;
            // Rebinds every row so the old mark is cleared and the new one drawn.
            notifyDataSetChanged();
        }

        public int getSetPositon() {
            return setPositon;
        }

        @Override
        protected void convert(BaseViewHolder helper, MallOrderDetailEntity.RefundReasonTypes item) {
            TextView tv_tab = helper.getView(R.id.tv_tab_name);
            ImageView tv_tab_name_icon = helper.getView(R.id.tv_tab_name_icon);

            tv_tab.setText(item.getValue());
            if (setPositon == helper.getAdapterPosition()) {
                tv_tab_name_icon.setImageResource(R.mipmap.icon_wall_sel1);
            } else {
                tv_tab_name_icon.setImageResource(R.mipmap.icon_wall_sel2);
            }
        }
    }

    private PicAdapter picAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView_pic;
    // 上传图片选择器
    private UploadPictureSelectDialogFragment uploadPictureSelectDialogFragment;

    private int maxSelectNum = 3;//最多上传3张图片
    @BindView(R.id.rl_add_pic)
    RelativeLayout rl_add_pic;//添加图片

    private void showUploadPictureSelectDialogFragmentDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (uploadPictureSelectDialogFragment == null) {
            uploadPictureSelectDialogFragment = new UploadPictureSelectDialogFragment(new UploadPictureSelectDialogFragment.TakeResultListener() {
                @Override
                public void takeSuccess(List<UploadPictureSelectEntity> uploadPictureEntities) {
                    // Each successful pick appends its upload paths to the picture list.
                    for (UploadPictureSelectEntity bean : uploadPictureEntities) {
                        picAdapter.addData(bean.getUploadPath());
                    }
                    // With three or more pictures held, the add button is hidden, so no fourth
                    // pick can be started from it.
                    if (picAdapter.getData().size() >= maxSelectNum) {
                        rl_add_pic.setVisibility(View.GONE);
                    } else {
                        rl_add_pic.setVisibility(View.VISIBLE);

                    }

                    uploadPictureSelectDialogFragment.dismiss();
                }

                @Override
                public void takeFail(List<UploadPictureSelectEntity> uploadPictureEntities, String errMsg) {
                    // On failure only a toast is shown; the dialog is not dismissed here.
                    ToastUtils.showShort("上传失败,请重试");
                }
            });
        }
        Bundle bundle = new Bundle();
        // The dialog gets the number still allowed: with one picture already held it may take 2,
        // with none it may take 3.
        bundle.putInt("maxSelectNum", maxSelectNum - picAdapter.getData().size());
        uploadPictureSelectDialogFragment.setArguments(bundle);
        uploadPictureSelectDialogFragment.show(getSupportFragmentManager(), "refund_3");
    }


    private List<MallOrderDetailEntity.RefundReasonTypes> refundReasonTypes;
    @BindView(R.id.tv_refund_bef)
    TextView tv_refund_bef;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    /**
     * Position of the reason confirmed in the popup, or -1 while none is confirmed.
     */
    private int refundReasonType = -1;
    /**
     * refundReason is the confirmed reason text; remarks is read from et_info when the request is
     * built.
     */
    private String refundReason, remarks;
    private String actualPrice;
    @BindView(R.id.et_info)
    EditText et_info;
    private List<String> vouchers=new ArrayList<>();

    @Override
    protected void loadData() {
        getOrderDetail();
    }

    /*提交退款*/
    private void aftersaleSubmit() {
        // The remark is read at submit time and left out of the request when empty.
        remarks = et_info.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("reason", refundReason);
        map.put("amount", actualPrice);
        // Sent as a list of upload paths, and only when at least one picture was added.
        if (picAdapter.getData() != null && picAdapter.getData().size() > 0) {
            map.put("pictures", picAdapter.getData());
        }
        if (!StringUtils.isEmpty(remarks)) {
            map.put("comment", remarks);
        }
        // actualPrice is parsed only when it is set. If setData never set it (no orderInfo or an
        // empty actualPrice), no "type" key is sent. Zero or negative
        // amounts, and statuses other than 201, 301, 401 and 402, send no "type" key at all.
        if (!TextUtils.isEmpty(actualPrice) && Double.parseDouble(actualPrice) > 0) {
            // For example, an actualPrice of "12.50" with status 301 adds type 0, and the same
            // price with status 402 adds type 2.
            if (orderStatus == 201 || orderStatus == 301) {
                map.put("type", 0);
            } else if (orderStatus == 401 || orderStatus == 402) {
                map.put("type", 2);
            }
        }
        if (mallOrderDetailEntity != null && mallOrderDetailEntity.orderInfo != null) {
            // shopId is added only after a successful detail reply with orderInfo.
            map.put("shopId", mallOrderDetailEntity.orderInfo.shopId);
        }
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        // Gson turns the map into a JSON object, with pictures as an array of path strings.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        addSubscriptions(mMallApi
                .aftersaleSubmit(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<AftersaleSubmitEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<AftersaleSubmitEntity> baseResult) {
                        // Success shows a toast and closes the activity; otherwise the server's
                        // errmsg is shown and the form stays filled for another try.
                        if (baseResult.errno == 0) {
                            ToastUtils.showShort("退款成功");
                            finish();
                        } else {
                            ToastUtils.showShort(baseResult.errmsg);
                        }
                    }


                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle keeps setTitleBar from being applied to llTitle again if initImmersionBar
        // runs more than once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

}
