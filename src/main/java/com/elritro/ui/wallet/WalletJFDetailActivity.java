/*
 * Shows one shop's points balance, taken from the ShopBean passed as the "bean" extra, together
 * with a list of that balance's detail records fetched from the server. initViews reads the bean
 * into a field, fills the header texts, builds a horizontal tab strip and the record list, and
 * wires the back and send buttons. loadData runs the query for the current member and the bean's
 * coinName, and the login event handler calls it again. The query refills the shared goods list
 * that MyAdapter displays. The send button copies the bean into a SendGiftBody and opens
 * WalletJFZZSelActivity. A static flag records whether a navigation bar view is present each time
 * window focus changes.
 */
package com.elritro.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.WallTabJFAdapter;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CenterLayoutManager;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.WaterMarkBg;
import com.elritro.dto.SendGiftBody;
import com.elritro.entity.QueryShopBean;
import com.elritro.entity.StorepointsBean;
import com.elritro.entity.WallTabBean;
import com.elritro.manager.AccountManager;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class WalletJFDetailActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;

    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.recyclerTab)
    RecyclerView mTabView;
    private CenterLayoutManager mTabManager;
    private WallTabJFAdapter mTabAdapter;

    @BindView(R.id.backWallet)
    View backWallet;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Backing list handed to MyAdapter; the response handler clears and refills this same
     * instance, so the adapter sees new rows after notifyDataSetChanged, which would not happen if
     * the field were reassigned.
     */
    private List<QueryShopBean.DataBean> goods = new ArrayList<>();

    MyAdapter adapter;
    /**
     * Shop entry from the intent: it supplies the header texts, the symbol sent in the detail
     * query and every field copied into SendGiftBody.
     */
    StorepointsBean.DataBean.ShopBean bean;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes here and never reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_jf_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The starting intent must carry a ShopBean under "bean"; the header lines below read its
        // fields straight away.
        bean = (StorepointsBean.DataBean.ShopBean) getIntent().getSerializableExtra("bean");

        tv1.setText(bean.shopName);
        tv2.setText(String.valueOf(bean.balance));
        tv3.setText(bean.coinNameCN);

        tv4.setVisibility(View.GONE);
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletJFDetailActivity.this, WalletGetLianghaoActivity.class));
            }
        });


        // Five tabs with ids 0 to 4; only the first starts selected.
        List<WallTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new WallTabBean(0, "全部", true));
        tabBeans.add(new WallTabBean(1, "店铺赠送", false));
        tabBeans.add(new WallTabBean(2, "消费抵扣", false));
        tabBeans.add(new WallTabBean(3, "好友赠送", false));
        tabBeans.add(new WallTabBean(4, "赠送他人", false));
        mTabManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTabView.setLayoutManager(mTabManager);
        mTabView.setHasFixedSize(true);
        mTabAdapter = new WallTabJFAdapter(this, R.layout.item_tab_wall_jf_detail, tabBeans);
        mTabView.setAdapter(mTabAdapter);
        // Keeps exactly one tab selected: clears every flag, marks position i, redraws the whole
        // strip, then smooth-scrolls the strip to i, so tapping the fourth tab scrolls to position
        // 3.
        mTabAdapter.setOnItemClickListener((adapter1, view, i) -> {
            List<WallTabBean> beans = mTabAdapter.getData();
            for (WallTabBean wallTabBean : beans) {
                wallTabBean.isSelected = false;
            }
            beans.get(i).isSelected = true;
            mTabAdapter.notifyDataSetChanged();
            mTabManager.smoothScrollToPosition(mTabView, new RecyclerView.State(), i);
        });

        adapter = new MyAdapter(R.layout.item_wall_jf_detail, goods);
        // BaseQuickAdapter shows this view while goods is empty, both before the first response
        // and when the server returns no records.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_btn.setOnClickListener(view -> {
            // No transfer without a bean or with a balance of zero or less; a toast is shown and
            // nothing is opened.
            if (bean == null || bean.balance <= 0) {
                WonderfulToastUtils.showToast("暂无积分");
                return;
            }
            SendGiftBody body = new SendGiftBody();
            body.assetType = bean.assetType;
            body.goodsId = bean.id;
            // TextUtils.isEmpty covers both null and "", so either falls back to coinName; number
            // and amount below are fixed at 1.
            body.goodsName = TextUtils.isEmpty(bean.nameCn) ? bean.coinName : bean.nameCn;
            body.goodsBalance = bean.balance;
            body.coinName = bean.coinName;
            body.shopName = bean.shopName;
            body.number = 1;
            body.amount = 1;
            Intent intent = new Intent(WalletJFDetailActivity.this, WalletJFZZSelActivity.class);
            // The id goes out twice, as the "product_id" extra and as goodsId inside the body.
            intent.putExtra("product_id", bean.id);
            intent.putExtra(KeyConstants.SEND_GIFT_BODY, body);
            startActivity(intent);
        });

        backWallet.setBackground(new WaterMarkBg(MyApplication.getApp().getCurrentUser().getMobilePhone()));
    }

    /**
     * 是否有底部导航栏
     */
    public static boolean isHasBottomBar = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Recomputed on every focus change; the flag is static, so all instances share it until
        // onDestroy resets it.
        isHasBottomBar = isNavigationBarExist(this);
    }

    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * Checks only the decor view's direct children; a child counts as the navigation bar when it
     * has an id other than -1 whose resource entry name equals NAVIGATION, otherwise the result is
     * false.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1 &&
                     NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void obtainData() {
    }

    @Override
    protected void fillWidget() {
    }


    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {
        // Every load, including the one after login, repeats the same shop query.
        getAPI_queryShopDetails();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes setTitleBar apply to llTitle once, even if initImmersionBar runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    /**
     * Each row shows the record's userName, createTime and amount, with the avatar loaded by Glide
     * into the round header image.
     */
    class MyAdapter extends BaseQuickAdapter<QueryShopBean.DataBean, MyAdapter.ViewHolder> {
        public MyAdapter(int layoutResId, List<QueryShopBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(ViewHolder helper, QueryShopBean.DataBean item) {
            helper.tv1.setText(item.userName);
            // Concatenating with "" turns the value into text; a null object prints as "null".
            helper.tv2.setText(item.createTime + "");
            helper.tv3.setText(item.amount + "");

            Glide.with(WalletJFDetailActivity.this).load(item.avatar).into(helper.ivHeader);


        }

        /**
         * Looks the row views up once when the holder is built, so convert only sets values.
         */
        public class ViewHolder extends BaseViewHolder {

            TextView tv1;
            TextView tv2;
            TextView tv3;
            CircleImageView ivHeader;

            public ViewHolder(View view) {
                super(view);
                tv1 = view.findViewById(R.id.tv1);
                tv2 = itemView.findViewById(R.id.tv2);
                tv3 = itemView.findViewById(R.id.tv3);
                ivHeader = itemView.findViewById(R.id.ivHeader);
            }
        }
    }

    /**
     * Delivered on the main thread after a login: hides the login prompt and reloads the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        hideToLoginView();
        loadData();
    }


    @Override
    protected void onDestroy() {
        // Resets the shared static flag so a later screen does not read a stale value.
        isHasBottomBar = false;
        super.onDestroy();
    }






    private void getAPI_queryShopDetails() {
        // Without a bean there is no symbol to query, so no request and no loading popup.
        if (bean == null) {
            return;
        }
        displayLoadingPopup();
        // The query is built as ?memberId=<user id>&symbol=<coinName>.
        String url = UrlFactory.queryShopDetails() + "?memberId=" + AccountManager.getInstance().getUserID() + "&symbol=" + bean.coinName;
        Log.i("elritro-log-appRUL:", url);
        WonderfulOkhttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        // Each callback hides the popup first, so it closes on both failure and
                        // success.
                        hideLoadingPopup();
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onResponse(String response) {
                        hideLoadingPopup();
                        Log.i("elritro-log-app成功查询:", response);
                        Gson gson = new Gson();
                        QueryShopBean queryShopBean = gson.fromJson(response, QueryShopBean.class);
                        // Any code other than 200 shows the server message and leaves the current
                        // list unchanged.
                        if (queryShopBean.code != 200) {
                            Toast.makeText(WalletJFDetailActivity.this, queryShopBean.message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Clear then addAll on the same instance replaces the rows without
                            // detaching the adapter's list.
                            goods.clear();
                            goods.addAll(queryShopBean.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


}
