/*
 * On each measure the pager works out a height. A view registered for mCurrentPosition is measured
 * with no height limit and its height is used; otherwise every child is measured that way and the
 * largest height wins. resetHeight stores the position and requests layout, and the caller must
 * register page views with setViewForPosition for the per-page height to apply.
 */
package com.elritro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the page at the current position. Pages registered through
 * setViewForPosition are measured directly; otherwise the tallest child is used.
 */
public class AutoHeightViewPager extends ViewPager {
    /**
     * Views keyed by page position; a later call for the same position replaces the earlier view.
     */
    private final Map<Integer, View> mPageViews = new HashMap<>();
    private int mCurrentPosition;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View page = mPageViews.get(mCurrentPosition);
        if (page != null) {
            page.measure(widthMeasureSpec, unspecified);
            height = page.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // When the height is 0, for example before any child is added, the incoming height spec is
        // kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sizes the pager to the page at position.
     */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        mPageViews.put(position, view);
    }
}
