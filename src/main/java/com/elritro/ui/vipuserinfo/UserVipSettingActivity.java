/*
 * Hosts two swipeable pages under a tab bar: the sign picker first and the tag editor second. The
 * titles array fixes both the number of pages and the tab labels. The v_back view closes the
 * screen.
 */
package com.elritro.ui.vipuserinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;
import com.elritro.base.BaseActivity;

public class UserVipSettingActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Its length is the page count returned by getCount, so adding a title also requires a
     * matching branch in getItem.
     */
    private String[] titles = {"主题", "标签"};


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_user_level_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
        }
        // Passing false means the tabs are not rebuilt automatically when the adapter's data set
        // changes.
        mTabLayout.setupWithViewPager(mViewPager, false);

        UserVipSettingActivity.FmPagerAdapter fmPagerAdapter = new FmPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fmPagerAdapter);

        // Labels are applied after the adapter is attached, because the adapter supplies no page
        // titles of its own.
        for (int j = 0; j < titles.length; j++) {
            mTabLayout.getTabAt(j).setText(titles[j]);
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.v_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Creates a fresh fragment for each position it is asked for: 0 gives the sign picker and 1
     * gives the tag editor.
     */
    public class FmPagerAdapter extends FragmentPagerAdapter {

        public FmPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return PlanetSelectionFragment.newInstance();
            } else if (position == 1) {
                return SetTagFragment.newInstance();
            }
            // Not reached while getCount returns 2, since only positions 0 and 1 are requested.
            return null;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
