/*
 * Callbacks a navigator receives: the page-change events, data refreshes, and its attach and
 * detach from a MagicIndicator.
 */
package com.elritro.customview.tabfragmentviews;

public interface IPagerNavigator {
    //  ViewPager.OnPageChangeListener
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
