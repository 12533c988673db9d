/*
 * Builds the home screen, which has three parts: a tab strip over a ViewPager of
 * HomeBottomFragment pages, a menu pager (JinGangPagerView) filled from server menu items, and a
 * row of shortcut buttons. Category tabs are first drawn from the Reservoir cache under
 * "home_tab", then rebuilt and re-cached when the category request succeeds. Menu items are first
 * read from the JSON saved in SharedPreferenceInstance, then refreshed by getMyResources, which
 * skips automatic calls made within five minutes of the last successful save. pageIndex follows
 * the visible page, so that pull-to-refresh, load-more and EventBus events all reach the
 * HomeBottomFragment on screen.
 */
package com.elritro.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.anupcowkur.reservoir.Reservoir;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elritro.R;
import com.elritro.adapter.TabPagerAdapter;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.Injection;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseTransFragment;
import com.elritro.common.util.PermissionUtil;
import com.elritro.customview.HomeRefreshHeader;
import com.elritro.customview.jingang.JinGangEntity;
import com.elritro.customview.jingang.JinGangPagerView;
import com.elritro.entity.ArticleCateEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.entity.MemberByTokenEntity;
import com.elritro.entity.Message;
import com.elritro.entity.UserMenuEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.net.api.MainApi;
import com.elritro.ui.home.event.HomeRefreshSuccessEvent;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.ui.home.event.OneRefreshEventBus;
import com.elritro.ui.home.presenter.CommonPresenter;
import com.elritro.ui.home.presenter.ICommonView;
import com.elritro.ui.im.MyMessAgeNumberQrActivity;
import com.elritro.ui.mall.MoreProductActivity;
import com.elritro.ui.pay.DigitalStoreActivity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.JumpUtils;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulCodeUtils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.json.JsonUtil;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class OneFragment extends BaseTransFragment implements ICommonView {
    public static final String TAG = OneFragment.class.getSimpleName();
    /**
     * Throttle window for getMyResources(true): 5 * 60 * 1000 = 300000 ms.
     */
    public static final long REQUEST_INTERVAL_TIME = 5 * 60 * 1000L; // 5分钟
    static Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
    Unbinder unbinder;
    @BindView(R.id.vp)
    ViewPager newsViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_header)
    HomeRefreshHeader homeRefreshHeader;
    @BindView(R.id.s_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.jingang_pager_view)
    JinGangPagerView jinGangPager;
    private HomeApi homeApi;
    /**
     * Position of the selected page in newsViewPager and the index into fragmentList used for
     * refresh and load-more; onPageSelected updates it, and it returns to 0 whenever the pages are
     * rebuilt.
     */
    private Integer pageIndex = 0;
    /**
     * Parallel to fragmentList: mTitles[i] is the tab label for fragmentList.get(i). It stays
     * empty until cached or fetched categories arrive.
     */
    private String[] mTitles = {};
    private List<Fragment> fragmentList;
    /**
     * Handles taps on menu pager items; the position check keeps getItem inside the adapter's
     * range.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        if (adapter != null && adapter.getItemCount() > position) {
            JinGangEntity entity = (JinGangEntity) adapter.getItem(position);
            // Items flagged as needing login send a logged-out user to the login flow and stop
            // there, so the item's target does not open.
            if (entity.isNeedLogin() && !MyApplication.getApp().isLogin()) {
                LoginManager.startLogin(getActivity());
                return;
            }
            // The hide-title flag only affects pages opened through JumpUtils.jumpToPage; the
            // fixed-title branch below ignores it.
            boolean hideWebViewTitle = entity.isHideWebViewTitle();
            // Matched by exact title text, this item opens MoreProductActivity directly whatever
            // its URI is. Every other item is routed by its URI, and an item with an empty URI
            // shows the maintenance toast.
            if (entity.getTitle().equals("优选藏品")) {
                startActivity(new Intent(getActivity(), MoreProductActivity.class));
            } else {
                if (entity != null && !TextUtils.isEmpty(entity.getUri())) {
                    JumpUtils.jumpToPage(getContext(), entity.getUri(), hideWebViewTitle);
                } else {
                    WonderfulToastUtils.showToast("系统维护，敬请期待....");
                }
            }
        }
    };
    /**
     * Reservoir.get needs a runtime Type to rebuild the cached ArticleCateResponseEntity in
     * setBannerCacheData.
     */
    Type bannerType = new JsonUtil.TypeToken<ArticleCateResponseEntity>() {
    }.getType();
    /**
     * Full-screen loading overlay, created in initLoadingPopup, shown by displayLoadingPopup and
     * dismissed by hideLoadingPopup.
     */
    private PopupWindow loadingPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Unbinder is kept so onDestroyView can release the ButterKnife bindings.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Inflates pop_loading at full width and height; disabling clipping lets the window extend
     * past the screen bounds.
     */
    private void initLoadingPopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_loading, null);
        loadingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingPopup.setFocusable(true);
        loadingPopup.setClippingEnabled(false);
        // PopupWindow handles outside touches and the back key through its background, so a
        // background drawable is set.
        loadingPopup.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The menu request inside is throttled, but the message request is
        // not.
        this.loadData();
    }

    @Override
    protected String getmTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // homeApi must exist before getBottomData below uses it.
        homeApi = RetrofitUtils2.get().create(HomeApi.class);
        initLoadingPopup();
        // The presenter receives this fragment as its view; no reference to it is kept here, and
        // setPresenter ignores it.
        new CommonPresenter(Injection.provideTasksRepository(getActivity().getApplicationContext()), this);
        getBottomData();
        initJinGangView();
    }

    /**
     * With no saved menu, the list built here is always empty, so the pager stays hidden until
     * getMyResources delivers items.
     */
    private void initJinGangView() {
        String menuData = SharedPreferenceInstance.getInstance().getHomeMenu();
        if (TextUtils.isEmpty(menuData)) {
            List<JinGangEntity> jinGangEntityList = new ArrayList<>();
            if (jinGangEntityList.isEmpty()) {
                jinGangPager.setVisibility(View.GONE);
            } else {

                jinGangPager.setData(jinGangEntityList, itemClickListener);
                jinGangPager.setVisibility(View.VISIBLE);
            }
        } else {
            // The saved string is the Gson form of the list that getMyResources writes, so it is
            // read back with that same element type and then filtered and sorted by setMenuData.
            Type bannerType = new JsonUtil.TypeToken<List<UserMenuEntity.ItemsEntity>>() {
            }.getType();

            List<UserMenuEntity.ItemsEntity> users = new Gson().fromJson(menuData, bannerType);

            setMenuData(users);
        }

    }

    /**
     * Draws cached tabs at once, then requests categories; observeOn moves the callbacks to the
     * main thread, where they touch views.
     */
    private void getBottomData() {
        setBannerCacheData();
        addSubscriptions(homeApi.getArticleCateList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleCateResponseEntity>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the cache is applied again, which rebuilds the pager from the cache a
                // second time.
                setBannerCacheData();
                hideLoadingPopup();
            }

            @Override
            public void onNext(ArticleCateResponseEntity entityResultBean) {

                if (entityResultBean.getCates() != null) {
                    // Titles and fragments are rebuilt together so index i matches in both. Each
                    // page receives the ViewPager, its category id and its position.
                    mTitles = null;
                    mTitles = new String[entityResultBean.getCates().size()];
                    fragmentList = new ArrayList<>();
                    for (int i = 0; i < entityResultBean.getCates().size(); i++) {
                        mTitles[i] = entityResultBean.getCates().get(i).getCateName();
                        pageIndex = i;
                        HomeBottomFragment listFragment = new HomeBottomFragment(newsViewPager, entityResultBean.getCates().get(pageIndex).getCateId(), pageIndex, false);
                        fragmentList.add(listFragment);
                    }
                    // The loop used pageIndex as a temporary; resetting it to 0 matches
                    // setCurrentItem(0) in initGroup.
                    pageIndex = 0;
                    initGroup();
                    try {
                        // Reservoir serialises the object to JSON. A failed write is only logged,
                        // since the fresh tabs are already on screen.
                        Reservoir.put("home_tab", entityResultBean);//对象可以存储任意的Java对象，其底层会将其转换成json.
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A response without a category list keeps the cached tabs.
                    setBannerCacheData();
                }
            }
        }));
    }


    /**
     * Rebuilds the tabs from the "home_tab" cache entry if one exists. Any exception, including
     * the one from a cached null category list, is logged and leaves the current tabs as they are.
     */
    private void setBannerCacheData() {
        try {
            if (Reservoir.contains("home_tab")) {//检查是否存在key为“home_tab”的数据对象
                ArticleCateResponseEntity result = Reservoir.get("home_tab", bannerType);//获取key为“home_tab”的数据对象
                mTitles = null;
                mTitles = new String[result.getCates().size()];
                fragmentList = new ArrayList<>();
                for (int i = 0; i < result.getCates().size(); i++) {
                    mTitles[i] = result.getCates().get(i).getCateName();
                    pageIndex = i;
                    HomeBottomFragment listFragment = new HomeBottomFragment(newsViewPager, result.getCates().get(pageIndex).getCateId(), pageIndex, false);
                    fragmentList.add(listFragment);
                }
                pageIndex = 0;
                initGroup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new adapter on each call. An offscreen limit of 4 keeps up to four pages on each
     * side alive, so switching to nearby tabs does not recreate them.
     */
    private void initGroup() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        newsViewPager.setOffscreenPageLimit(4);
        newsViewPager.setAdapter(adapter);
        newsViewPager.setCurrentItem(0);
        // setupWithViewPager creates the tabs, so the custom tab views can only be set after it.
        tabLayout.setupWithViewPager(newsViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Selected tabs get bold 20sp text and a visible indicator; unselected tabs get normal
        // 16sp text and a hidden indicator.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (newsViewPager == null || tab == null) {
                    return;
                }
                newsViewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
                    ImageView indicator = tabView.findViewById(R.id.indicator);
                    tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_title.setTextSize(20);
                    if (tv_title != null && tv_title instanceof TextView) {
                        indicator.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
                    tv_title.setTypeface(Typeface.DEFAULT);
                    tv_title.setTextSize(16);
                    ImageView indicator = tabView.findViewById(R.id.indicator);
                    if (tv_title != null && tv_title instanceof TextView) {
                        indicator.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 was already selected before the listener was attached, so it is styled by hand
        // here. This needs at least one category; with none, getTabAt(0) is null.
        View tabView = tabLayout.getTabAt(0).getCustomView();
        TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        ImageView indicator = tabView.findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);
        tv_title.setTextSize(20);
        newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex on the visible page so refresh and load-more go to the right
                // child.
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Inflates item_home_layout with mTitles[position] as its label; position must be below
     * mTitles.length.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_layout, null);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(mTitles[position]);
        return v;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width = (screen width - 36dp) / 3 and height = width * 57 / 113. For example, a 1080px
        // screen at density 3 gives (1080 - 108) / 3 = 324 px wide and 324 * 57 / 113 = 163 px
        // tall.
        int itemWidth1 = (int) ((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3); // 屏幕宽度/3
        int itemHeight1 = (int) (itemWidth1 * 57.0F / 113.0F);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3, itemHeight1);
        // The margins are 12+6 dp on the first item, 0 on the second and 6+12 dp on the third,
        // which adds up to the 36dp taken from the width, so three items exactly fill the screen.
        linearParams.setMargins(WonderfulDpPxUtils.dip2px(getActivity(), 12), 0, WonderfulDpPxUtils.dip2px(getActivity(), 6), 0); // 设置间距

        int itemWidth2 = (int) ((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3); // 屏幕宽度/3
        int itemHeight2 = (int) (itemWidth2 * 57.0F / 113.0F);
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3, itemHeight2);
        linearParams2.setMargins(0, 0, 0, 0); // 设置间距

        int itemWidth3 = (int) ((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3); // 屏幕宽度/3
        int itemHeight3 = (int) (itemWidth3 * 57.0F / 113.0F);
        LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams((WonderfulDpPxUtils.getScreenWidth(getActivity()) - WonderfulDpPxUtils.dip2px(getActivity(), 36)) / 3, itemHeight3);
        linearParams3.setMargins(WonderfulDpPxUtils.dip2px(getActivity(), 6), 0, WonderfulDpPxUtils.dip2px(getActivity(), 12), 0); // 设置间距

        // The content stays still while the header and footer are shown.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);//下拉刷新头部

        smartRefreshLayout.setEnableFooterTranslationContent(false);//加载更多尾部
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // The spinner is closed at once and the no-more-data flag is cleared; the visible
        // HomeBottomFragment then loads its own next page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
            if (fragmentList != null && fragmentList.size() > 0) {
                ((HomeBottomFragment) fragmentList.get(pageIndex)).loadMore();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed as a success straight away; the visible page then handles
                // its own refresh.
                smartRefreshLayout.finishRefresh(true);//刷新成功（如果加载失败，传 false）
                if (fragmentList != null && fragmentList.size() > 0) {
                    ((HomeBottomFragment) fragmentList.get(pageIndex)).refresh();
                }
            }
        });

    }

    /**
     * On success the refresh finishes and the current page reloads its data; on failure the header
     * closes in its failed state. It runs on the main thread because it touches views, and
     * fragmentList must already be built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshSuccessEvent event) {
        if (event.isSuccess) {
            smartRefreshLayout.finishRefresh();//如果加载成功
            ((HomeBottomFragment) fragmentList.get(pageIndex)).loadData();
        } else {
            smartRefreshLayout.finishRefresh(false);//如果加载失败
        }
    }


    /**
     * The first three tab buttons only show the maintenance toast. Each of the four menu
     * containers sends a logged-out user to the login flow before doing anything else.
     */
    @OnClick({R.id.main2_tab1, R.id.main2_tab2, R.id.main2_tab3, R.id.ll_main_menu_scan_container, R.id.ll_main_menu_hash_container, R.id.ll_main_menu_code_container, R.id.ll_main_menu_account_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main2_tab1:
            case R.id.main2_tab2:
            case R.id.main2_tab3:
            case R.id.main2_tab4:
                WonderfulToastUtils.showToast("系统维护，敬请期待....");
                break;
            case R.id.ll_main_menu_scan_container:
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                // Camera permission is requested first; CaptureActivity starts only if it is
                // granted, and a refusal does nothing.
                PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void askPermissionSucceed() {

                        CaptureActivity.startForResult(getActivity());

                    }

                    @Override
                    public void askPermissionFail() {

                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.ll_main_menu_hash_container:
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                // A saved address opens the web page directly; an empty one is fetched from the
                // server, and queryMemberByToken opens the page once an address arrives.
                String chainAddress = SharedPreferenceInstance.getInstance().getChainAddress();
                if (StringUtils.isEmpty(chainAddress)) {
                    queryMemberByToken();
                } else {
                    MyWebViewActivity.start(getContext(), "https://h5.mobile-app.example/#/searchDetails?transHash=" + chainAddress + "&isAndroid=1");
                }
                break;
            case R.id.ll_main_menu_code_container:
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyMessAgeNumberQrActivity.class));
                break;
            case R.id.ll_main_menu_account_container:
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                DigitalStoreActivity.actionStart(getActivity());
                break;
        }
    }

    /**
     * Counts the responses in a chain of address lookups; it returns to 0 only when an address
     * arrives.
     */
    int queryChainAddressCount = 0;

    /**
     * Requests the member record and retries while the count is below 3. For example, three empty
     * responses leave the count at 1, 2 and then 3, and the third stops the retries, so a chain
     * makes at most three requests.
     */
    private void queryMemberByToken() {
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).queryMemberByToken().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<MemberByTokenEntity>>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network error shows a generic toast and neither retries nor changes the count.
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onNext(BaseResult<MemberByTokenEntity> baseResult) {
                queryChainAddressCount++;
                // Success means errno 0 with data present; any other reply counts as an attempt
                // and may retry.
                if (baseResult.errno == 0 && baseResult.data != null) {
                    String chainAddress = baseResult.data.getChainAddress();
                    if (StringUtils.isEmpty(chainAddress)) {
                        if (queryChainAddressCount < 3) {
                            queryMemberByToken();
                        }
                    } else {
                        queryChainAddressCount = 0;
                        MyWebViewActivity.start(getContext(), "https://h5.mobile-app.example/#/searchDetails?transHash=" + chainAddress + "&isAndroid=1");
                    }
                } else {
                    if (queryChainAddressCount < 3) {
                        queryMemberByToken();
                    }
                }
            }
        }));
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // getMyResources(true) obeys the five-minute throttle; getMessage refreshes the message
        // titles.
        getMyResources(true);
        getMessage();
    }

    @Override
    public void setPresenter(CommonPresenter commonPresenter) {

    }

    @Override
    public void addSuccess(String response, int requestType) {
    }


    @Override
    public void addFail(Integer retCode, String errMsg){
        // retCode is a boxed Integer and is unboxed for this comparison, so it must not be null.
        // Code 4000 starts the login flow; every other code goes to WonderfulCodeUtils.
        if (retCode == 4000){
            LoginManager.startLogin(getActivity());
        }else {
            WonderfulCodeUtils.checkedErrorCode(getmActivity(), retCode, errMsg);
        }
    }

    @Override
    public void deleteSuccess(String response, int requestType) {
    }

    @Override
    public void deleteFail(Integer retCode, String errMsg){
        // Same handling as addFail: code 4000 starts the login flow, and any other code goes to
        // WonderfulCodeUtils.
        if (retCode == 4000){
            LoginManager.startLogin(getActivity());
        }else {
            WonderfulCodeUtils.checkedErrorCode(getmActivity(), retCode, errMsg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dismisses the overlay so it is not left on the activity window after this view is gone.
        hideLoadingPopup();
    }

    @Override
    public void displayLoadingPopup() {
        // Shown centred over the activity's decor view; initLoadingPopup must have run first, or
        // loadingPopup is still null.
        loadingPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void hideLoadingPopup() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        // A login bypasses the throttle so the menu reflects the new member id at once.
        getMyResources(false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Clears any overlay left open before the fragment becomes visible again.
        hideLoadingPopup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that carry an Intent are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {


                case 9998:
                    data.getStringExtra("location_city_name");
                    break;
                case 1001:
                    if (data != null) {
                        // The "result_string" extra is passed, together with the activity's token,
                        // to UIhelper.toJudgeScanCode.
                        String stringExtra = data.getStringExtra("result_string");
                        UIhelper.toJudgeScanCode(getContext(), getmActivity().getToken(), stringExtra);
                    }
                    break;

            }
        }

    }

    private final List<Message> messageList = new ArrayList<>();

    /**
     * Posts for page 1 with a page size of 8. A reply with "code" 0 replaces messageList with
     * data.content parsed by Gson and then filters the titles. A missing data or content field
     * throws a JSONException that is only logged, and request errors are ignored.
     */
    private void getMessage() {
        WonderfulOkhttpUtils.post().url(UrlFactory.getMessageUrl())
                .addParams("pageNo", "1")
                .addParams("pageSize", "8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 0) {
                                Gson gson = new Gson();
                                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
                                Type type = new TypeToken<List<Message>>() {
                                }.getType();
                                List<Message> lists = gson.fromJson(jsonArray.toString(), type);
                                messageList.clear();
                                messageList.addAll(lists);
                                setMarqueeView(messageList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }
                });
    }

    private final List<String> info = new ArrayList<>();
    private final List<Integer> infoss = new ArrayList<>();

    /**
     * With language code 1, titles containing at least one CJK character are kept, and any longer
     * than 20 characters are cut to their first 20 plus "...": a 25-character title becomes 23
     * characters. With any other code, only titles without CJK characters are kept, uncut.
     */
    private void setMarqueeView(List<Message> messages) {
        info.clear();
        if (SharedPreferenceInstance.getInstance().getLanguageCode() == 1) {

            for (int i = 0; i < messages.size(); i++) {
                Message message = messages.get(i);
                boolean chinese = isContainChinese(message.getTitle());
                if (chinese) {
                    if (message.getTitle().length() > 20) {
                        String substring = message.getTitle().substring(0, 20);
                        info.add(substring + "...");
                    } else {
                        info.add(message.getTitle());
                    }
                    // infoss receives the position in messages of each kept title.
                    infoss.add(i);
                }
            }
        } else {
            for (int i = 0; i < messages.size(); i++) {
                Message message = messages.get(i);
                boolean chinese = isContainChinese(message.getTitle());
                if (!chinese) {
                    info.add(message.getTitle());
                    infoss.add(i);
                }
            }
        }
    }

    /**
     * Returns true as soon as one character in the pattern's range appears anywhere in str.
     */
    public static boolean isContainChinese(String str) {
        Matcher matcher = p.matcher(str);
        return matcher.find();
    }

    /**
     * Automatic calls return early inside the window. For example, a last save at t and a resume
     * at t+4min gives 240000 < 300000, so the call is skipped; calls from the login event always
     * go out. The memberId sent is the user id, or "0" when logged out.
     */
    private void getMyResources(boolean isAuto) {
        long now = System.currentTimeMillis();
        if (isAuto && ((now - SharedPreferenceInstance.getInstance().getLastRequestMainMenuTime()) < REQUEST_INTERVAL_TIME) ) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", MyApplication.getApp().isLogin() ? String.valueOf(MyApplication.getApp().getCurrentUser().getId()) : String.valueOf(0));
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).getUserResources(params).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<ArrayList<UserMenuEntity.ItemsEntity>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors call UIhelper.clearJGGData; the pager on screen is not changed here.
                UIhelper.clearJGGData();
            }

            @Override
            public void onNext(BaseResult<ArrayList<UserMenuEntity.ItemsEntity>> baseResult) {
                // Only code 200 with a non-empty list updates the pager, the saved JSON and the
                // timestamp. Failed or empty replies therefore do not push back the next automatic
                // request.
                if (baseResult.code == 200) {
                    if (baseResult.data != null && baseResult.data.size() > 0) {
                        setMenuData(baseResult.data);
                        SharedPreferenceInstance.getInstance().saveHomeMenu(new Gson().toJson(baseResult.data));
                        SharedPreferenceInstance.getInstance().setLastRequestMainMenuTime(System.currentTimeMillis());
                    }
                }
            }
        }));
    }

    /**
     * Returns early when the pager view is not bound. Only items whose business value is 1 become
     * entries; needTitlebar 0 hides the web title and needLogin 1 requires login.
     */
    private void setMenuData(List<UserMenuEntity.ItemsEntity> items) {
        if(jinGangPager == null){
            return;
        }
        if (items == null || items.isEmpty()) {
            jinGangPager.setVisibility(View.GONE);
            return;
        }
        List<JinGangEntity> jinGangEntities = new ArrayList<>();
        for (UserMenuEntity.ItemsEntity item : items) {
            if (item.business == 1) {
                JinGangEntity jinGangEntity = new JinGangEntity();
                jinGangEntity.setTitle(item.name);
                jinGangEntity.setIconUrl(item.imgUrl);
                jinGangEntity.setId(item.id);
                jinGangEntity.setUri(item.url);
                jinGangEntity.setSort(item.sort);
                jinGangEntity.setHideWebViewTitle(item.needTitlebar == 0);
                jinGangEntity.setNeedLogin(item.needLogin == 1);
                jinGangEntities.add(jinGangEntity);
            }
        }


        if (!jinGangEntities.isEmpty()) {
            // 根据sort 排序
            Collections.sort(jinGangEntities, (o1, o2) -> o1.getSort() - o2.getSort());

            jinGangPager.setData(jinGangEntities, itemClickListener);
            jinGangPager.setVisibility(View.VISIBLE);
        } else {
            // Items that were all filtered out hide the pager, the same as an empty input list.
            jinGangPager.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneRefreshEventBus event) {
        // Switches to the requested page and refreshes it; the index must lie within fragmentList.
        newsViewPager.setCurrentItem(event.getChooseIndex());
        ((HomeBottomFragment) fragmentList.get(event.getChooseIndex())).refresh();
    }
}
