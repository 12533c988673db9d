/*
 * Per-tab callbacks for selection changes and for the leave and enter progress while paging;
 * CustomTab_FragmentView scales icons with these percentages.
 */
package com.elritro.customview.tabfragmentviews;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
