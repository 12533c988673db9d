/*
 * Serves a fixed fragment list to the pager, and CustomTab_FragmentView reads that list back to
 * bound setCurrentItem; destroyItem does nothing, so pages are kept.
 */
package com.elritro.customview.tabfragmentviews;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ExamplePager_FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public List<Fragment> getmFragments() {
        return mFragments;
    }

    /**
     * With no list given, getCount reports zero pages.
     */
    public ExamplePager_FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public ExamplePager_FragmentAdapter(FragmentManager fm, List<Fragment> list){
        super(fm);
        mFragments=list;
    }

    @Override
    public int getCount() {
        return mFragments ==null?0: mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }
}
