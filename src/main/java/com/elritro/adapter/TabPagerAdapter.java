/*
 * Serves a fixed list of fragments to a pager, with page titles taken from either an array or a
 * list, depending on which constructor was used. setPageTitle edits a title in that same source
 * and refreshes the pager. clear removes from the FragmentManager every page fragment added for a
 * given container, finding each one by rebuilding the tag that FragmentPagerAdapter gives its
 * pages.
 */
package com.elritro.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    /**
     * Each constructor sets only one of titleString and titleList; the other stays null.
     */
    private String titleString[];
    private List<String> titleList;
    private FragmentManager mFragmentManager;
    public TabPagerAdapter(FragmentManager fm, List<Fragment> list, String titleString[]) {
        super(fm);
        this.mFragmentManager = fm;
        this.list = list;
        this.titleString = titleString;
    }
    public TabPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titleList) {
        super(fm);
        this.mFragmentManager = fm;
        this.list = list;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title source, or an empty one, the page gets an empty title; otherwise position
        // must be a valid index into that source.
        String title = "";
        if(titleString!=null&&titleString.length!=0) {
            title = titleString[position];
        }else{
            if(titleList!=null&&!titleList.isEmpty()){
                title = titleList.get(position);
            }
        }
        return title;
    }
    /**
     * Writes into the array or list the caller passed in, so the caller's copy changes too;
     * positions out of range are ignored and trigger no refresh.
     */
    public void setPageTitle(int position, String newTitle){
        if(titleString!=null&&titleString.length!=0) {
            if(position>=0&&position<titleString.length) {
                titleString[position] = newTitle;
                this.notifyDataSetChanged();
            }
        }else{
            if(titleList!=null&&!titleList.isEmpty()){
                if(position>=0&&position<titleList.size()) {
                    titleList.set(position,newTitle);
                    this.notifyDataSetChanged();
                }
            }
        }
    }
    private FragmentTransaction mCurTransaction;
    public void clear(ViewGroup container) {
        // The transaction is kept in the field until it is committed, so each call begins a
        // fresh one.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // getItemId is not overridden, so it returns the position; for container id 100 and page 2
        // the tag looked up is "android:switcher:100:2".
        for (int i=0; i<list.size(); i++) {
            final long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);

            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        // Runs the removals at once instead of queueing them, and does not fail if state was
        // already saved; the field is then reset.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
