/*
 * Hosts a two-tab screen: a ViewPager of child fragments driven by a SlidingTabLayout. initViews
 * builds one fragment per mTitles entry, in the same order, and sets the pager adapter over that
 * list. It then hands the pager, the titles and the fragments to the tab strip. getPageTitle and
 * getItem read mTitles and mFragments by the same position, so the two must stay index-aligned.
 */
package com.elritro.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elritro.R;
import com.elritro.base.BaseTransFragment;

import java.util.ArrayList;

public class IndexFragment extends BaseTransFragment{
    public static final String TAG = IndexFragment.class.getSimpleName();

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Each title also picks its fragment type in initViews. A title that matches neither string
     * adds no fragment, which would misalign the titles with the pages.
     */
    private final String[] mTitles = {
            "推荐", "关注"
    };

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;


    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected String getmTag() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        for (String title : mTitles) {
            if (title.equals("推荐")) {
                mFragments.add(new IndexRecommendFragment());
            }
            if (title.equals("关注")) {
                mFragments.add(new IndexFollowFragment());
            }
        }

        // Uses the child fragment manager for pages nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);

        // Runs after setAdapter, so the tab strip receives a pager that already has its pages.
        mSlidingTabLayout.setViewPager(mViewPager,mTitles,getmActivity(),mFragments);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    /**
     * getItem hands back the stored instance from mFragments rather than creating a new fragment,
     * so each page keeps one fragment object.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
