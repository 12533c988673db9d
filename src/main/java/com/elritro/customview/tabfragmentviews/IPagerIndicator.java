/*
 * Callbacks an indicator receives: the three page-change events plus the list of tab positions to
 * draw against.
 */
package com.elritro.customview.tabfragmentviews;

import java.util.List;

public interface IPagerIndicator {
    // ViewPager.OnPageChangeListener
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
