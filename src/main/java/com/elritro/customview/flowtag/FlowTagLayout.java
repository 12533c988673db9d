/*
 * Creates one child view per adapter item and places the children in rows that wrap when the next
 * child would overflow the padded width. onMeasure and onLayout apply the same wrap test, so
 * laid-out rows match the measured ones. A DataSetObserver on the adapter calls reloadData, which
 * recreates every view and resets the selection to the adapter's initial choice. Taps go to
 * onTagClick, which updates mCheckedTags and each view's selected state according to the mode and
 * limit, then reports the selected positions. Set the mode and limit before setAdapter, because
 * the initial selection is applied only during a reload.
 */
package com.elritro.customview.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter as tags from left to right, wrapping to a new line when a
 * row is full. Tag checked mode 0 only reports taps, 1 keeps at most one tag selected, 2 lets
 * several tags be selected (up to the select limit, if set). Selected tag views have
 * setSelected(true).
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * 0 or negative means no limit.
     */
    private int mSelectNumLimit;
    /**
     * Position to checked state; positions equal child indexes because reloadData adds views in
     * adapter order.
     */
    private final SparseBooleanArray mCheckedTags = new SparseBooleanArray();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    private OnTagLongClickListener mOnTagLongClickListener;

    public interface OnTagLongClickListener {
        void onItemLongClick(FlowTagLayout parent, View view, int position);
    }

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With UNSPECIFIED width there is no wrapping, so all children fall on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measures each child against this view's spec, less its padding and the child's
            // margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: maxLineWidth 300 and three children 120 wide with margins; the first two
            // make 240, and the third would make 360, so it starts a new line. The lineWidth > 0
            // test puts a child wider than a row on a line of its own instead of leaving an empty
            // line before it.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last line, which the loop never ends.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY keeps the given width; otherwise the widest line plus padding, capped at the
        // AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in view-local coordinates; since left starts at the left padding, this
        // matches measure's maxLineWidth test.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, so the rows match as long as the final width is at
            // least the widest measured line.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the child inside the slot reserved for it.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams; rejecting other
        // types makes addView convert them through generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }

    public void setTagCheckedMode(int tagMode) {
        // Applies to later taps and reloads; tags already shown keep their current selection.
        mTagCheckMode = tagMode;
    }

    /**
     * In multi mode, at most this many tags can be selected; 0 means no limit.
     */
    public void setSelectNumLimit(int selectNumLimit) {
        mSelectNumLimit = selectNumLimit;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public void setOnTagLongListener(OnTagLongClickListener listener) {
        mOnTagLongClickListener = listener;
    }

    /**
     * The tags are rebuilt from the adapter now and every time it notifies a change.
     */
    public void setAdapter(ListAdapter adapter) {
        // Detaches the old adapter so its changes no longer trigger reloads.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            // Builds the tags right away; with a null adapter the layout stays empty.
            reloadData();
        }
    }

    private void reloadData() {
        // A full rebuild: selections made by taps are lost and replaced by the adapter's initial
        // selection.
        removeAllViews();
        mCheckedTags.clear();
        boolean hasChecked = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // convertView is null, so a new view is made for every item on each reload.
            final View tagView = mAdapter.getView(i, null, this);
            boolean checked = false;
            // The adapter's initial selection is kept as far as the checked mode allows.
            if (mTagCheckMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
                // Example: in single mode with positions 1 and 3 reported, only 1 is checked; in
                // multi mode with limit 2 and positions 0, 2 and 4 reported, 0 and 2 are checked.
                // In none mode nothing is checked.
                if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI
                        ? (mSelectNumLimit <= 0 || getCheckedCount() < mSelectNumLimit) : !hasChecked) {
                    checked = true;
                    hasChecked = true;
                }
            }
            mCheckedTags.put(i, checked);
            tagView.setSelected(checked);
            addView(tagView);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(tagView, position);
                }
            });
            tagView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnTagLongClickListener != null) {
                        mOnTagLongClickListener.onItemLongClick(FlowTagLayout.this, tagView, position);
                        // Consumes the long press only when a listener is set; otherwise returns
                        // false so the press is left unconsumed.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private int getCheckedCount() {
        int count = 0;
        // reloadData stores an entry for every position, so this scans all tags.
        for (int i = 0; i < mCheckedTags.size(); i++) {
            if (mCheckedTags.valueAt(i)) {
                count++;
            }
        }
        return count;
    }

    private void onTagClick(View tagView, int position) {
        if (mOnTagClickListener != null) {
            // Fires in every mode and before the selection changes, including taps that the multi
            // limit then blocks.
            mOnTagClickListener.onItemClick(this, tagView, position);
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            boolean checked = mCheckedTags.get(position);
            // Clears every tag before re-selecting, so at most one stays selected.
            for (int i = 0; i < getChildCount(); i++) {
                mCheckedTags.put(i, false);
                getChildAt(i).setSelected(false);
            }
            // Tapping the selected tag again clears the selection.
            if (!checked) {
                mCheckedTags.put(position, true);
                tagView.setSelected(true);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            boolean checked = mCheckedTags.get(position);
            // The limit blocks only new selections, and deselecting is always allowed. Example:
            // with limit 2 and two selected, tapping a third returns with no change and no select
            // callback.
            if (!checked && mSelectNumLimit > 0 && getCheckedCount() >= mSelectNumLimit) {
                return;
            }
            mCheckedTags.put(position, !checked);
            tagView.setSelected(!checked);
        } else {
            // In none mode there is no selection change and no select callback.
            return;
        }
        if (mOnTagSelectListener != null) {
            List<Integer> selectedList = new ArrayList<>();
            // Positions are collected in ascending order.
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (mCheckedTags.get(i)) {
                    selectedList.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selectedList);
        }
    }
}
