/*
 * Shows a tabbed set of article pages that is filled only for a logged-in user. On each resume it
 * checks login. When logged in it shows the follow layout and requests the article category list;
 * otherwise it shows a login prompt whose button starts login. Each category response rebuilds
 * fragmentList and mTitles side by side, one HomeBottomFragment per category, and initGroup then
 * binds them to the ViewPager and TabLayout with custom tab views. pageIndex tracks the selected
 * page, so the pull-to-refresh and load-more gestures are forwarded to that page's fragment.
 */
package com.elritro.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;
import com.elritro.adapter.TabPagerAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseTransFragment;
import com.elritro.customview.AutoHeightViewPager;
import com.elritro.customview.HomeRefreshHeader;
import com.elritro.entity.ArticleCateEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class FollowFragment extends BaseTransFragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.vp)
    AutoHeightViewPager newsViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Pages, one per category, index-aligned with mTitles; cleared and refilled on each category
     * response.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the page currently shown. It is updated by onPageSelected and read by the refresh
     * and load-more listeners, and reset to 0 after every rebuild.
     */
    private Integer pageIndex = 0;
    /**
     * Tab titles in the same order and of the same length as fragmentList; empty until the first
     * response.
     */
    private String[] mTitles = new String[0];

    Unbinder unbinder;

    @BindView(R.id.refresh_header)
    HomeRefreshHeader homeRefreshHeader;
    @BindView(R.id.s_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.ll_no_login)
    LinearLayout ll_no_login;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * The category list from the most recent response that carried one.
     */
    private List<ArticleCateEntity> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.elritro.ui.home.FollowFragment", container);
        // The unbinder kept here is released in onDestroyView; the bound fields are usable only
        // between these two points. Monitoring begin and end calls bracket view creation.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.elritro.ui.home.FollowFragment");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are null, so anything that runs later and reads them
        // sees null.
        unbinder.unbind();
        hideLoadingPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (fragmentList != null && !fragmentList.isEmpty()) {
                    // The cast holds because getBottomData adds only HomeBottomFragment instances.
                    // pageIndex stays within the list because it is reset to 0 after each rebuild
                    // and otherwise set only from pager positions.
                    HomeBottomFragment fragment = (HomeBottomFragment) fragmentList.get(pageIndex);
                    fragment.refresh();
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Clearing the no-more-data state keeps the footer able to trigger load-more again
                // next time.
                refreshLayout.setNoMoreData(false);
                if (fragmentList != null && !fragmentList.isEmpty()) {
                    HomeBottomFragment fragment = (HomeBottomFragment) fragmentList.get(pageIndex);
                    fragment.loadMore();
                }
            }
        });
    }

    /**
     * The base class's data hooks are left empty; loading starts from onResume instead.
     */
    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.elritro.ui.home.FollowFragment");
        super.onStart();
        hideLoadingPopup();

        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.elritro.ui.home.FollowFragment");
    }

    @Override
    protected String getmTag() {
        return null;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.elritro.ui.home.FollowFragment");
        super.onResume();

        // Login is checked on every resume, so returning from the login screen switches to the
        // follow content and requests categories. For a logged-in user, each resume refetches
        // categories and rebuilds all pages.
        if (MyApplication.getApp().isLogin()){
            ll_follow.setVisibility(View.VISIBLE);
            ll_no_login.setVisibility(View.GONE);
            getBottomData();
        }else {
            ll_follow.setVisibility(View.GONE);
            ll_no_login.setVisibility(View.VISIBLE);
            // The listener is reattached on each resume while logged out; setOnClickListener
            // replaces the previous one rather than adding another.
            tv_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    LoginManager.startLogin(getActivity());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.elritro.ui.home.FollowFragment");
    }

    /**
     * Builds a fresh adapter from the current fragmentList and mTitles, so it must run after both
     * have been filled together.
     */
    private void initGroup() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        // Keeps one page on each side of the shown page alive.
        newsViewPager.setOffscreenPageLimit(1);
        newsViewPager.setAdapter(adapter);
        newsViewPager.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter, so the custom views are attached
        // afterwards, one per tab, using mTitles by the same index.
        tabLayout.setupWithViewPager(newsViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Selecting a tab moves the pager and styles the tab bold at 20sp with its indicator
        // shown. Unselecting restores the normal typeface at 16sp and hides the indicator.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // newsViewPager is null once the views are unbound, so a late selection event
                // returns early.
                if (newsViewPager == null || tab == null) {
                    return;
                }
                newsViewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
                ImageView indicator = (ImageView) customView.findViewById(R.id.indicator);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                tv_title.setTextSize(20);
                if (tv_title != null && tv_title instanceof TextView) {
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab without a custom view has nothing to restyle, so the callback returns.
                if (tab == null) {
                    return;
                }
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
                tv_title.setTypeface(Typeface.DEFAULT);
                tv_title.setTextSize(16);
                ImageView indicator = (ImageView) customView.findViewById(R.id.indicator);
                if (tv_title != null && tv_title instanceof TextView) {
                    indicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is styled here as selected, because setCurrentItem(0) ran before the listener was
        // added and so fired no selection callback. With zero tabs, getTabAt(0) returns null and
        // this styling is skipped.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        if (firstTab != null && firstTab.getCustomView() != null) {
            View customView = firstTab.getCustomView();
            TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
            tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            ImageView indicator = (ImageView) customView.findViewById(R.id.indicator);
            indicator.setVisibility(View.VISIBLE);
            tv_title.setTextSize(20);
        }
        // Because setCurrentItem(0) ran before this listener was added, pageIndex keeps its reset
        // value 0 for the first page. Later page changes update it.
        newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Recording the position makes the pull gestures act on the page now shown;
                // resetHeight receives the same position.
                pageIndex = position;
                newsViewPager.resetHeight(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Inflates one tab view with no parent and sets its title; position must be below
     * mTitles.length.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText(mTitles[position]);
        return view;
    }

    /**
     * Only onNext rebuilds the pages. An error just hides the loading popup and leaves the
     * existing pages and titles in place.
     */
    private void getBottomData() {
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getArticleCateList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArticleCateResponseEntity>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(ArticleCateResponseEntity articleCateResponseEntity) {
                                // The refresh indicator is finished even when the response carries
                                // no categories.
                                smartRefreshLayout.finishRefresh();
                                // A null category list leaves the current pages, titles and tabs
                                // untouched.
                                if (articleCateResponseEntity.getCates()==null){
                                    return;
                                }
                                mList=articleCateResponseEntity.getCates();
                                mTitles=null;
                                // Sized to the category count: three categories give titles 0 to 2
                                // and three pages created with positions 0 to 2.
                                mTitles = new String[articleCateResponseEntity.getCates().size()];
                                // rebuild the page list so it matches the new titles
                                fragmentList.clear();
                                for (int i = 0; i < articleCateResponseEntity.getCates().size(); i++) {
                                    //标题
                                    mTitles[i] = articleCateResponseEntity.getCates().get(i).getCateName();
                                    // pageIndex doubles as the loop index here, giving each page
                                    // its category id and its position.
                                    pageIndex = i;
                                    HomeBottomFragment homeBottomFragment = new HomeBottomFragment(newsViewPager,
                                            articleCateResponseEntity.getCates().get(pageIndex).getCateId(), pageIndex, true);
                                    fragmentList.add(homeBottomFragment);
                                }
                                // Reset so the tracked page matches item 0, which initGroup
                                // selects.
                                pageIndex = 0;
                                // The tabs and pager are rebuilt from scratch after every
                                // successful response.
                                initGroup();
                            }
                        })
        );
    }
    @Override
    public void onPause() {
        // Reports the pause and the fragment's visibility to the monitoring session before the
        // base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported to monitoring before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
