/*
 * Builds a tab bar from a CommonNavigatorAdapter once it is attached. init creates the view tree:
 * the title row and the indicator layer are stacked in one holder, placed directly in this frame
 * in adjust mode or inside a HorizontalScrollView otherwise. initTitlesAndIndicator fills them
 * from the adapter and requests layout. onLayout then records each title's bounds, hands them to
 * the indicator, replays the stored pager position and dispatches selection once. The pager
 * callbacks update the stored position, forward it to the indicator, drive title enter and leave,
 * and scroll the bar.
 */
package com.elritro.customview.tabfragmentviews;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar navigator: a row of title views from a CommonNavigatorAdapter with the adapter's
 * indicator drawn over them. In adjust mode the titles share the width equally; otherwise the row
 * scrolls horizontally and follows the selected title.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode; onPageScrolled skips centring when it is null.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    /**
     * Clamped into the title count on each rebuild and dispatched as selected after the next
     * layout.
     */
    private int mCurrentIndex;
    /**
     * Position and offset from the last pager scroll, replayed to the indicator after each layout.
     */
    private int mScrollPosition;
    private float mScrollOffset;
    /**
     * Set by a rebuild and cleared in the next onLayout, so selection is dispatched only once the
     * new titles have bounds.
     */
    private boolean mNeedDispatchSelection;
    /**
     * Rebuilt on every layout with one entry per title container child, in child order.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Any adapter data change rebuilds titles and indicator.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Read only by init, so a change takes effect on the next attach.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again does nothing, so the observer is never registered twice.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Before attach there is no container; init builds the titles later.
        if (mTitleContainer != null) {
            initTitlesAndIndicator();
        }
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    private void init() {
        // init may run again on a later attach, so the old tree is discarded first.
        removeAllViews();
        mScrollView = null;
        FrameLayout holder = new FrameLayout(getContext());
        if (mAdjustMode) {
            addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Only in adjust mode does the row fill the width; otherwise it wraps and may scroll.
        holder.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Added after the titles so the indicator is drawn on top of them.
        mIndicatorContainer = new FrameLayout(getContext());
        holder.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        mTitleContainer.removeAllViews();
        mIndicatorContainer.removeAllViews();
        // The indicator is dropped first, so an adapter cleared to null leaves no stale indicator.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Only titles that are Views are added to the row.
            if (titleView instanceof View) {
                // In adjust mode each title gets width 0 and weight 1, so three titles in 360 px
                // get 120 px each.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // If the count shrinks from 6 to 3, index 5 becomes 2; with no titles it becomes 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        mScrollPosition = mCurrentIndex;
        mScrollOffset = 0;
        mNeedDispatchSelection = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Bounds are read after super.onLayout, so they reflect the new positions.
        preparePositionData();
        if (mIndicator != null) {
            // Titles may have moved, so the indicator is placed again at the pager position.
            mIndicator.onPositionDataProvide(mPositionDataList);
            // Replays the stored pager position with zero pixel offset.
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        if (mNeedDispatchSelection) {
            mNeedDispatchSelection = false;
            dispatchSelected(mCurrentIndex);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View view = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = view.getLeft();
            data.mTop = view.getTop();
            data.mRight = view.getRight();
            data.mBottom = view.getBottom();
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) view;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                // Titles that don't report content bounds use their full view bounds.
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private IPagerTitleView getTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View view = mTitleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /**
     * The selected title is fully entered and every other title fully left.
     */
    private void dispatchSelected(int position) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getTitleView(i);
            if (titleView == null) {
                continue;
            }
            // Selection uses a full fraction of 1 and is not marked as a swipe.
            if (i == position) {
                titleView.onSelected(i, count);
                titleView.onEnter(i, count, 1f, false);
            } else {
                titleView.onDeselected(i, count);
                titleView.onLeave(i, count, 1f, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stored before the null check, so a later layout can replay the position.
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // While swiping from 1 toward 2 at offset 0.3, title 1 leaves and title 2 enters, both at
        // 0.3.
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView leaving = getTitleView(position);
            IPagerTitleView entering = getTitleView(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        // A scrolling bar keeps the title under the pager position in its middle.
        if (mScrollView != null && position >= 0 && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            // At the last title the next entry is the same title, so the centre stops moving.
            PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position + 1));
            // Title centres at 100 and 200 with offset 0.5 give 150, which is scrolled to the
            // middle of the bar.
            float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored even before attach, so initTitlesAndIndicator starts from this index.
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        dispatchSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mTitleContainer != null) {
            initTitlesAndIndicator();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching builds the whole view tree, reading the adjust mode set beforehand.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
