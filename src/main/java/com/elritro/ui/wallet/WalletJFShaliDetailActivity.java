/*
 * Shows a balance taken from the EnergyBean passed as the "bean" extra, together with the detail
 * records for it fetched from queryEnergyDetails. initViews wires the back, rules and send
 * buttons, sets up the list and then reads energyBean. The loader and the send button read
 * energyBean only when called and both skip or refuse when it or its data is null. Responses
 * refill the shared list shown by MyAdapter, and the static navigation-bar flag works as in the
 * shop points screen.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.dto.SendGiftBody;
import com.elritro.entity.EnergyBean;
import com.elritro.entity.EnergyDetailBean;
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
public class WalletJFShaliDetailActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ibDetail)
    TextView ibDetail;


    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv2)
    TextView tv2;


    MyAdapter adapter;
    /**
     * Backing list shared with MyAdapter and refilled in place by the response handler.
     */
    private List<EnergyDetailBean.DataBean> list = new ArrayList<>();

    /**
     * It may stay null when the extra is absent or of another type; the send button and the loader
     * both check it and its data before use.
     */
    EnergyBean energyBean;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_jf_shali_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ibDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletJFShaliDetailActivity.this, WalletJFShaliGZActivity.class);
                // The rules screen always gets an empty product_id.
                intent.putExtra("product_id", "");
                startActivity(intent);
            }
        });


        tv_btn.setOnClickListener(view -> {

            // Refuses when the bean is missing, when its data is missing or when the balance is
            // zero or less, showing a toast instead.
            if (energyBean == null || energyBean.data == null || energyBean.data.balance <= 0) {
                WonderfulToastUtils.showToast("暂无砂砾能量");
                return;
            }

            SendGiftBody body = new SendGiftBody();
            body.assetType = energyBean.data.assetType;
            body.goodsId = energyBean.data.id;
            // Falls back to coinName when coinNameCN is null or empty; unlike the shop screen, no
            // shopName is set.
            body.goodsName = TextUtils.isEmpty(energyBean.data.coinNameCN) ? energyBean.data.coinName : energyBean.data.coinNameCN;
            body.goodsBalance = energyBean.data.balance;
            body.coinName = energyBean.data.coinName;
            body.number = 1;
            body.amount = 1;
            Intent intent = new Intent(WalletJFShaliDetailActivity.this, WalletJFZZSelActivity.class);
            intent.putExtra("product_id", energyBean.data.id);
            intent.putExtra(KeyConstants.SEND_GIFT_BODY, body);
            startActivity(intent);
        });

        adapter = new MyAdapter(R.layout.item_wall_shali, list);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);


        // Read after the listeners exist; the click handler reads energyBean when tapped, so this
        // order still gives it the value.
        energyBean = (EnergyBean) getIntent().getSerializableExtra("bean");
        if(energyBean != null && energyBean.data != null){
            // Without data tv2 keeps its layout text; "" + turns the number into text.
            tv2.setText("" + energyBean.data.balance);
        }

    }

    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {
        getAPI_queryEnergyDetails();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // setTitleBar is applied to llTitle only on the first call.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    /**
     * 是否有底部导航栏
     */
    public static boolean isHasBottomBar = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Recomputed on each focus change into the static flag shared by all instances.
        isHasBottomBar = isNavigationBarExist(this);
    }

    private static final String NAVIGATION = "navigationBarBackground";
    /**
     * Same scan as the shop screen: a direct decor child whose id is not -1 and whose entry name
     * equals NAVIGATION.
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
    protected void onDestroy() {
        // Clears the static flag before the activity is destroyed.
        isHasBottomBar = false;
        super.onDestroy();
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes any loading popup left by a pending request before finishing; super.onKeyDown
            // is not reached.
            hideLoadingPopup();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        hideToLoginView();
        // After a login the records are requested again.
        loadData();
    }


    private void getAPI_queryEnergyDetails() {
        // Requests only when energy data is present; the URL carries no query parameters.
        if (energyBean != null && energyBean.data != null) {
            displayLoadingPopup();
            WonderfulOkhttpUtils.get()
                    .url(UrlFactory.queryEnergyDetails())
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Request request, Exception e) {
                            super.onError(request, e);
                            // Hides the popup before the error toast.
                            hideLoadingPopup();
                            Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                            ToastUtils.showShort(R.string.unknown_error);
                        }

                        @Override
                        public void onResponse(String response) {
                            hideLoadingPopup();
                            Log.i("elritro-log-app成功查询:", response);
                            Gson gson = new Gson();
                            EnergyDetailBean energyDetailBean = gson.fromJson(response, EnergyDetailBean.class);
                            // A code other than 200 shows the server message and keeps the current
                            // rows.
                            if (energyDetailBean.code != 200) {
                                Toast.makeText(WalletJFShaliDetailActivity.this, energyDetailBean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                // Clear and addAll keep the adapter's list instance.
                                list.clear();
                                list.addAll(energyDetailBean.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    class MyAdapter extends BaseQuickAdapter<EnergyDetailBean.DataBean, MyAdapter.ViewHolder> {
        public MyAdapter(int layoutResId, List<EnergyDetailBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(ViewHolder helper, EnergyDetailBean.DataBean item) {
            helper.tv1.setText(item.typeName);
            helper.tv2.setText(item.createTime);
            // The amount is read as a Double and shown with two decimals, so 3.5 shows as 3.50.
            helper.tv3.setText(String.format("%.2f", Double.valueOf(item.amount)));
        }

        public class ViewHolder extends BaseViewHolder {
            TextView tv1;
            TextView tv2;
            TextView tv3;

            /**
             * Row views are looked up once per holder, so convert only assigns text.
             */
            public ViewHolder(View view) {
                super(view);
                tv1 = view.findViewById(R.id.tv1);
                tv2 = view.findViewById(R.id.tv2);
                tv3 = view.findViewById(R.id.tv3);
            }
        }
    }

}
