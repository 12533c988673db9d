/*
 * A screen with two icon grids of menu entries, one self-run and one third-party, and a total
 * asset amount. initViews creates the presenter, sets the title and fills both grids with a fixed
 * default menu. loadData then requests the member's menu from the server and replaces a grid when
 * the reply has entries for it, ordered by their sort value. Asset data arrives through
 * myAssetSuccess into the static coins list, and calcuTotal turns that list into the displayed USD
 * total. Whenever another screen returns a result here, assets are requested again through the
 * presenter received in setPresenter.
 */
package com.elritro.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.anupcowkur.reservoir.Reservoir;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.PayClassifyAdapter;
import com.elritro.app.Injection;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.jingang.JinGangEntity;
import com.elritro.customview.jingang.JinGangGridView;
import com.elritro.entity.Coin;
import com.elritro.entity.PayClassifyEntity;
import com.elritro.entity.UserMenuEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.ui.wallet.Wallet2Activity;
import com.elritro.utils.JumpUtils;
import com.elritro.utils.WonderfulCodeUtils;
import com.elritro.utils.WonderfulMathUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.json.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 数字资产商店
 */
public class DigitalStoreActivity extends BaseActivity implements IPayContract.View {

    /**
     * Because the list is static, it is shared by all instances and outlives this activity;
     * myAssetSuccess replaces its contents in place.
     */
    public static List<Coin> coins = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.llMyAsset)
    LinearLayout llMyAsset;
    @BindView(R.id.ibBack)
    ImageButton ibBack;

    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvAmount2)
    TextView tvAmount2;
    @BindView(R.id.gr_jingang_self)
    JinGangGridView jinGangGridSelfView;
    @BindView(R.id.gr_jingang_third)
    JinGangGridView jinGangGridThirdView;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    private PayClassifyAdapter mPayClassifyAdapter;
    private IPayContract.Presenter presenter;

    //总的人民币
    double sumCny = 0;
    //总的美金
    double sumUsd = 0;
    /**
     * Backing list of mPayClassifyAdapter; setMyResources refills it in place, so the adapter
     * keeps the same list reference.
     */
    private List<PayClassifyEntity.TableEntity> mList = new ArrayList<PayClassifyEntity.TableEntity>();
    /**
     * Captures the generic type so that Reservoir can deserialize the cached "Jiu_gong_ge" entry
     * into a DataEntity.
     */
    Type mType = new JsonUtil.TypeToken<PayClassifyEntity.DataEntity>() {
    }.getType();
    //静态跳转方法
    public static void actionStart(Context context) {
        // Opens Wallet2Activity, not this screen.
        Wallet2Activity.actionStart(context);
    }

    //初始化布局
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_digital_store;
    }
    //初始化View
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The new presenter is not stored here; the presenter field is assigned only in
        // setPresenter.
        new PayPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        mPayClassifyAdapter = new PayClassifyAdapter(this, R.layout.item_pay_classify, mList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvTitle.setText(R.string.my_pay);
        initMenuView();
    }
    //加载数据
    @Override
    protected void loadData() {
        // Starts the network menu request first, then applies the cached "Jiu_gong_ge" data if it
        // exists. Any exception from the cache read is printed and ignored.
        getMyResources();
        try {
            if (Reservoir.contains("Jiu_gong_ge")) {
                setMyResources((PayClassifyEntity.DataEntity)Reservoir.get("Jiu_gong_ge", mType));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void fillWidget() {
    }
    @Override
    protected void obtainData() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes the title-bar adjustment for llTitle happen only once, even if
        // initImmersionBar runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    public void myAssetSuccess(List<Coin> coinData) {
        // A null list keeps the previous coins and the previous total.
        if (coinData == null) {
            return;
        }
        coins.clear();
        coins.addAll(coinData);
        calcuTotal();

    }

    /**
     * Each coin adds (balance + frozenBalance) times its rate; for example, balance 10, frozen 2
     * and usdRate 0.5 add 6 to sumUsd. A coin with no nested coin info adds 0. Only sumUsd is
     * shown, through getRundNumber with 4.
     */
    private void calcuTotal() {
        sumCny = 0;
        sumUsd = 0;
        for (final Coin coin : coins) {
            // A null element ends the method with return, so the sums keep only partial values and
            // tvAmount is not updated.
            if (coin == null) {
                return;
            }
            sumUsd += (coin.getBalance() + coin.getFrozenBalance()) * (coin.getCoin() == null ? 0 : coin.getCoin().getUsdRate());
            sumCny += (coin.getBalance() + coin.getFrozenBalance()) * (coin.getCoin() == null ? 0 : coin.getCoin().getCnyRate());

        }
        tvAmount.setText(WonderfulMathUtils.getRundNumber(sumUsd, 4, null));
    }

    @Override
    public void myAssetFail(final Integer errCode, final String errorMessage) {
        WonderfulCodeUtils.checkedErrorCode(this, errCode, errorMessage);
    }

    @Override
    public void setPresenter(final IPayContract.Presenter presenter) {
        this.presenter = presenter;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any result, whatever the request or result code, the loading popup is hidden and
        // assets are requested again with the current token. Any exception from that call is
        // ignored.
        hideLoadingPopup();

        try{
            presenter.myAsset(getToken());
        }catch (Exception e){

        }

    }

    @OnClick({R.id.ibBack, R.id.llMyAsset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;

            case R.id.llMyAsset:
                Wallet2Activity.actionStart(this);
                break;
        }
    }

    private void setMyResources(PayClassifyEntity.DataEntity dataEntity) {
        // A null entity, a null table or an empty table leaves the current list and the adapter
        // unchanged.
        if (dataEntity != null && dataEntity.table != null && dataEntity.table.size() > 0) {
            mList.clear();
            mList.addAll(dataEntity.table);
            mPayClassifyAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Shared by both grids. The position check keeps getItem within the adapter's count. An entry
     * with a non-empty uri is opened through JumpUtils; any other entry shows a maintenance toast.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = ((adapter, view, position) -> {
        if (adapter != null && adapter.getItemCount() > position) {
            JinGangEntity itemEntity = (JinGangEntity) adapter.getItem(position);
            if (itemEntity != null && !TextUtils.isEmpty(itemEntity.getUri())) {
                JumpUtils.jumpToPage(this, itemEntity.getUri(), itemEntity.isHideWebViewTitle());
            } else {
                WonderfulToastUtils.showToast("系统维护，敬请期待....");
            }
        }
    });

    // 初始化菜单
    private void initMenuView() {
        // 自营
        List<JinGangEntity> selfList = new ArrayList<>();
        // These defaults appear at once and remain whenever the server sends no usable entries for
        // a group.
        selfList.add(new JinGangEntity(R.drawable.icon_pay_menu_01, "登记", "https://portal.store.example/#/bqdj"));
        selfList.add(new JinGangEntity(R.drawable.icon_pay_menu_02, "存证", "https://portal.store.example/#/lscz"));
        selfList.add(new JinGangEntity(R.mipmap.main_tab_07, "线上拍卖", "https://m-web.store.example/zcp", true, true));
        selfList.add(new JinGangEntity(R.drawable.icon_pay_menu_05, "区块链浏览器", "https://portal.store.example/#/browser"));

        jinGangGridSelfView.setData(selfList, itemClickListener);

        // 第三方
        List<JinGangEntity> thirdList = new ArrayList<>();
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_06, "美术设计"));
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_07, "代理发行"));
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_08, "内容服务"));
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_09, "企业服务"));
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_10, "知识产权"));
        thirdList.add(new JinGangEntity(R.drawable.icon_pay_menu_11, "文旅服务"));
        jinGangGridThirdView.setData(thirdList, itemClickListener);
    }

    private void getMyResources(){
        HashMap<String, String> params = new HashMap<>();
        // A user who is not logged in is sent as memberId "0".
        params.put("memberId", MyApplication.getApp().isLogin() ? String.valueOf(MyApplication.getApp().getCurrentUser().getId()) : String.valueOf(0));
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).getUserResources(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ArrayList<UserMenuEntity.ItemsEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<ArrayList<UserMenuEntity.ItemsEntity>> baseResult) {
                        // Only code 200 with a non-empty list changes the grids. onError is empty,
                        // so failures and other codes leave the current grids in place.
                        if (baseResult.code == 200 && baseResult.data!=null && baseResult.data.size()>0){
                            List<JinGangEntity> selfList = new ArrayList<>();
                            List<JinGangEntity> thirdList = new ArrayList<>();
                            for (UserMenuEntity.ItemsEntity itemsEntity: baseResult.data ) {
                                // business 2 goes to the self grid and 3 to the third-party grid;
                                // other values are skipped. A reply holding only business 2 items
                                // replaces the self grid and keeps the default third-party grid.
                                if (itemsEntity.business == 2 || itemsEntity.business == 3){
                                    JinGangEntity jinGangEntity = new JinGangEntity();
                                    jinGangEntity.setTitle(itemsEntity.name);
                                    jinGangEntity.setIconUrl(itemsEntity.imgUrl);
                                    jinGangEntity.setUri(itemsEntity.url);
                                    jinGangEntity.setSort(itemsEntity.sort);
                                    jinGangEntity.setJumpType(itemsEntity.jumpType);
                                    if (itemsEntity.business == 2){
                                        selfList.add(jinGangEntity);
                                    }else if (itemsEntity.business == 3){
                                        thirdList.add(jinGangEntity);
                                    }
                                }
                            }
                            if (!selfList.isEmpty()){
                                // Sorts ascending by sort value, so an entry with sort 1 comes
                                // before one with sort 3.
                                Collections.sort(selfList , (o1, o2) -> o1.getSort()-o2.getSort());
                                jinGangGridSelfView.setData(selfList, itemClickListener);
                            }
                            if (!thirdList.isEmpty()){
                                Collections.sort(thirdList , (o1, o2) -> o1.getSort()-o2.getSort());
                                jinGangGridThirdView.setData(thirdList, itemClickListener);
                            }
                        }
                    }
                }));
    }
}
