/*
 * Hosts three coupon list pages in a ViewPager with tabs, one MallCouponFragment per title.
 * initViews reads the optional page source and order price from the intent. It then creates each
 * fragment with its tab index as a string plus those two values, and links the tabs to the pager.
 * Every fragment receives the same two values.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;

import java.util.ArrayList;

public class MallCouponActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    // 优惠卷页面来源
    private int mPageSource;
    /**
     * An empty string when the intent has no order_product_price extra.
     */
    private String mOrderProductPrice;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order matters: index i becomes the first argument of fragment i and the text of tab i.
     */
    private String[] titles = {"待使用", "已使用", "已过期"};

    @Override
    protected void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        boolean hasExtra = intent.hasExtra("coupon_page_source");
        if (hasExtra) {
            // When the extra is absent, mPageSource keeps its default of 0.
            mPageSource = intent.getIntExtra("coupon_page_source", 0);
        }

        mOrderProductPrice = "";
        if (intent.hasExtra("order_product_price")) {
            mOrderProductPrice = intent.getStringExtra("order_product_price");
        }

        for (int i = 0; i < titles.length; i++) {
            fragments.add(MallCouponFragment.newInstance(i + "", mOrderProductPrice, mPageSource));
            tabLayout.addTab(tabLayout.newTab());
        }
        // Links the tabs to the pager. FmPagerAdapter supplies no page titles, so the loop below
        // sets each tab's text by index after the adapter is attached.
        tabLayout.setupWithViewPager(viewPager, false);
        FmPagerAdapter adapter = new FmPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mall_coupon;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Serves fragments from the list by position, and the page count is the list size. The list
     * must therefore hold exactly one fragment per tab title.
     */
    public class FmPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments;

        public FmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
            super(fm);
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
