/*
 * Shows the user's holdings: the sand-energy balance at the top, a list of per-shop point balances
 * under it, and a tabbed pager of asset fragments below. loadData fetches shop points and energy
 * separately, and each reply updates only its own part on the main thread. A login event hides the
 * login prompt and reloads both. Tapping the energy row or a shop row passes the current bean to
 * its detail screen. The optional asset-type extra picks the starting tab.
 */
package com.elritro.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.base.BaseActivity;
import com.elritro.entity.EnergyBean;
import com.elritro.entity.Property;
import com.elritro.entity.StorepointsBean;
import com.elritro.manager.AccountManager;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.WonderfulToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 数字仓库: the sand energy and the shop points on top, the held assets below with one tab per asset
 * type.
 */
@BindEventBus
public class Wallet2Activity extends BaseActivity {

    /**
     * Extra holding the asset type whose tab opens first; the plain actionStart leaves it out.
     */
    private static final String KEY_ASSET_TYPE = "asset_type";

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.llEnergy)
    LinearLayout llEnergy;
    @BindView(R.id.tvEnergy)
    TextView tvEnergy;
    @BindView(R.id.recyclerPoints)
    RecyclerView recyclerPoints;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Tab labels, in the same order as tabIds below.
     */
    private String[] titles = {"藏品", "版权", "盲盒"};
    //资产类型：1 藏品，3 版权，4 盲盒
    private String[] tabIds = {"1", "3", "4"};

    /**
     * The list the shop-points adapter is built with; getShopPoints refills it in place.
     */
    private List<StorepointsBean.DataBean.ShopBean> shops = new ArrayList<>();
    private PointsAdapter pointsAdapter;
    /**
     * Set by getEnergy; it stays null until a non-empty energy reply arrives.
     */
    private EnergyBean energyBean;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, Wallet2Activity.class));
    }

    /**
     * Opens the warehouse on the tab of the given asset type.
     */
    public static void actionStart(Activity activity, int assetType) {
        Intent intent = new Intent(activity, Wallet2Activity.class);
        // Stored as a string so it can be matched against tabIds. For example, assetType 3 opens
        // the second tab, and 2 matches no tab and opens the first.
        intent.putExtra(KEY_ASSET_TYPE, String.valueOf(assetType));
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ibBack.setOnClickListener(v -> finish());

        // Without energy data the detail screen shows no balance and refuses to give.
        llEnergy.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalletJFShaliDetailActivity.class);
            // The detail screen reads this back as "bean".
            intent.putExtra("bean", energyBean);
            startActivity(intent);
        });

        pointsAdapter = new PointsAdapter(shops);
        recyclerPoints.setLayoutManager(new LinearLayoutManager(this));
        recyclerPoints.setAdapter(pointsAdapter);
        pointsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WalletJFDetailActivity.class);
            // position indexes shops, the list the adapter was built with and that getShopPoints
            // rebuilds.
            intent.putExtra("bean", shops.get(position));
            startActivity(intent);
        });

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Creates the fragment for the asset type at the same index, so page 2 gets "4".
                // getCount comes from titles, so titles and tabIds must stay the same length.
                return WallProductCPFragment.getInstance(tabIds[position]);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab labels come from the pager adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        // An unknown asset type stays on the first tab.
        mViewPager.setCurrentItem(Math.max(0, Arrays.asList(tabIds).indexOf(getIntent().getStringExtra(KEY_ASSET_TYPE))));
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
        // The two requests run independently: either may finish first, and each changes only its
        // own views.
        getShopPoints();
        getEnergy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    /**
     * Runs on the main thread because it touches views; it hides the login prompt, then reloads
     * both balances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        hideToLoginView();
        loadData();
    }

    /**
     * 店铺积分: one row per shop.
     */
    private void getShopPoints() {
        // Requests shop points with type 2 for the current user. Success here is code 200, while
        // getEnergy checks errno 0.
        addSubscriptions(RetrofitUtils.get().create(ImApi.class)
                .getShopPoints(2, AccountManager.getInstance().getUserID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.code == 200) {
                        // The list is cleared only on success, so a failed reload keeps the old
                        // rows. A success without shop data leaves it empty.
                        shops.clear();
                        if (result.data != null && result.data.shop != null) {
                            for (Property property : result.data.shop) {
                                StorepointsBean.DataBean.ShopBean shop = new StorepointsBean.DataBean.ShopBean();
                                shop.id = property.id;
                                shop.shopName = property.shopName;
                                // A null balance is shown as 0.
                                shop.balance = property.balance == null ? 0 : property.balance;
                                shop.coinName = property.coinName;
                                shop.nameCn = property.nameCn;
                                // nameCn fills both name fields. Every row gets asset type 2, the
                                // same type as the request.
                                shop.coinNameCN = property.nameCn;
                                shop.assetType = 2;
                                shops.add(shop);
                            }
                        }
                        // Runs after every successful rebuild, including an empty one, so removed
                        // shops disappear from the list.
                        pointsAdapter.notifyDataSetChanged();
                    } else {
                        // The server's message is shown and the list keeps its old rows. A failed
                        // request shows the generic error instead.
                        WonderfulToastUtils.showToast(result.message);
                    }
                }, throwable -> ToastUtils.showShort(R.string.unknown_error)));
    }

    /**
     * 砂砾能量: the first account of asset type 0.
     */
    private void getEnergy() {
        // Requests accounts of asset type 0; only the first one returned is used.
        addSubscriptions(RetrofitUtils.get().create(ImApi.class)
                .getProperty(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.errno == 0) {
                        // An empty reply leaves energyBean and the shown balance as they were.
                        if (result.data != null && !result.data.isEmpty()) {
                            Property property = result.data.get(0);
                            energyBean = new EnergyBean();
                            // DataBean is an inner class, so it is created through the bean
                            // instance.
                            energyBean.data = energyBean.new DataBean();
                            // A null id or balance becomes 0; for example, a null balance shows as
                            // "0".
                            energyBean.data.id = property.id == null ? 0 : property.id;
                            energyBean.data.assetType = 0;
                            energyBean.data.coinName = property.coinName;
                            energyBean.data.coinNameCN = property.nameCn;
                            energyBean.data.balance = property.balance == null ? 0 : property.balance;
                            tvEnergy.setText(String.valueOf(energyBean.data.balance));
                        }
                    } else {
                        // The server's error message is shown, and any earlier energy value stays.
                        WonderfulToastUtils.showToast(result.errmsg);
                    }
                }, throwable -> ToastUtils.showShort(R.string.unknown_error)));
    }

    /**
     * Each row shows the shop name, the Chinese coin name and the balance.
     */
    class PointsAdapter extends BaseQuickAdapter<StorepointsBean.DataBean.ShopBean, BaseViewHolder> {

        PointsAdapter(List<StorepointsBean.DataBean.ShopBean> data) {
            super(R.layout.item_wall_shali, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorepointsBean.DataBean.ShopBean item) {
            helper.setText(R.id.tv1, item.shopName);
            helper.setText(R.id.tv2, item.nameCn);
            // String.valueOf makes sure setText gets text for the balance.
            helper.setText(R.id.tv3, String.valueOf(item.balance));
        }
    }
}
