/*
 * Hosts the order list screen: a horizontal strip of five status tabs sits above a ViewPager that
 * has one OrderListFragment per tab, and each fragment's filter is its tab index as a string. The
 * Intent extra "index" picks the starting tab and page. Tab clicks move the pager, and page swipes
 * move the tab highlight. Both paths clear every tab's isSelected flag, set the flag at the new
 * position, refresh the strip and scroll it to that tab.
 */
package com.elritro.ui.mall.order;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CenterLayoutManager;
import com.elritro.entity.WallTabBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {


    @BindView(R.id.recyclerTab)
    RecyclerView recyclerTab;
    @BindView(R.id.vp)
    ViewPager viewPager;

    /**
     * One fragment per tab, built in initViews in tab order so that pager position i matches tab
     * i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    CenterLayoutManager mTabManager;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    MyTabAdapter mTabAdapter;
    /**
     * Currently shown page. It starts from the Intent extra and is updated on each page change.
     */
    private int index = 0;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        List<WallTabBean> items = new ArrayList<>();
        // Tab ids 0 to 4 match both the list positions and the showType string each fragment
        // receives below.
        items.add(new WallTabBean(0,"全部",false));
        items.add(new WallTabBean(1,"待支付",false));
        items.add(new WallTabBean(2,"已支付",false));
        items.add(new WallTabBean(3,"已完成",false));
        items.add(new WallTabBean(4,"退款",false));

        // Defaults to the first tab. A value outside 0 to 4 leaves no tab marked as selected.
        index = getIntent().getIntExtra("index",0);
        for (int i=0;i<items.size();i++){
            // The position, as a string, becomes the fragment's showType filter, so the fragment
            // at position 4 is the one OrderListFragment treats specially when binding rows.
            fragments.add(OrderListFragment.newInstance(""+i,""));
            if (index == i){
                items.get(i).isSelected = true;
            }

        }
        FmPagerAdapter fmPagerAdapter = new FmPagerAdapter(fragments,getSupportFragmentManager());
        viewPager.setAdapter(fmPagerAdapter);
        // The initial page is set before the listener is added, so it does not trigger
        // onPageSelected. That callback uses mTabAdapter and mTabManager, which are only created
        // further down.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<WallTabBean> wallTabBeans = mTabAdapter.getData();
                for (WallTabBean wallTabBean:wallTabBeans){
                    wallTabBean.isSelected = false;
                }
                // Exactly one tab ends up selected, because MyTabAdapter.convert draws bold text
                // and the indicator from this flag alone.
                wallTabBeans.get(position).isSelected = true;
                mTabAdapter.notifyDataSetChanged();
                mTabManager.smoothScrollToPosition(recyclerTab, new RecyclerView.State(), position);
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabManager = new CenterLayoutManager(this,CenterLayoutManager.HORIZONTAL, false);
        recyclerTab.setLayoutManager(mTabManager);
        recyclerTab.setHasFixedSize(true);
        mTabAdapter = new MyTabAdapter(this, R.layout.item_tab_order, items);
        recyclerTab.setAdapter(mTabAdapter);
        // Setting the pager's page here also fires onPageSelected when the page changes, so the
        // same selection update runs a second time with the same result, and index is updated
        // there.
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WallTabBean> wallTabBeans = mTabAdapter.getData();
            for (WallTabBean wallTabBean:wallTabBeans){
                wallTabBean.isSelected = false;
            }
            wallTabBeans.get(position).isSelected = true;
            mTabAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
            mTabManager.smoothScrollToPosition(recyclerTab,new RecyclerView.State(),position);
        });


        findViewById(R.id.ibBack).setOnClickListener(v -> finish());

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The isSetTitle flag limits the ImmersionBar title bar adjustment to one application,
        // even if this method runs again.
        if (!isSetTitle){
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }


    class MyTabAdapter extends BaseQuickAdapter<WallTabBean, BaseViewHolder> {
        private Context mContext;

        public MyTabAdapter(Context context, int layoutResId,
                            List<WallTabBean> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, WallTabBean item) {

            TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
            ImageView tv_tab_name_icon = helper.getView(R.id.tv_tab_name_icon);


            // Null or empty names are shown as a single space.
            if (!TextUtils.isEmpty(item.name)) {
                tv_tab_name.setText(item.name);
            } else {
                tv_tab_name.setText(" ");
            }
            // The unselected indicator is INVISIBLE rather than GONE, so it keeps its layout space
            // and the tab's size does not change when the selection moves.
            if (item.isSelected) {
                tv_tab_name.setTextSize(16);
                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab_name_icon.setVisibility(View.VISIBLE);
            } else {
                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab_name.setTextSize(12);
                tv_tab_name_icon.setVisibility(View.INVISIBLE);

            }
        }

    }

    /**
     * Serves the prebuilt fragment list by position, and getCount is that list's size, so pages
     * and tabs line up one to one.
     */
    public class FmPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;

        public FmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
