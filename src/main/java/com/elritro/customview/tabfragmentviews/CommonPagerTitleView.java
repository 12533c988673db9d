/*
 * Holds one content view, centred in a FrameLayout, and passes the pager's selection and scroll
 * progress to an optional listener. The four content-edge getters give the content's bounds in the
 * parent's coordinates, so a measuring indicator can wrap the content rather than the whole title.
 * With no child, those getters fall back to the frame's own bounds. Set the content before layout,
 * since the getters read laid-out positions.
 */
package com.elritro.customview.tabfragmentviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A pager title made of any content view; its state changes go to an OnPagerTitleChangeListener.
 */
public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier content. Passing null leaves the frame empty, and the content getters
     * then report the frame's own edges.
     */
    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mOnPagerTitleChangeListener = listener;
    }

    /**
     * Each of the four callbacks does nothing until a listener has been set.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * Only the first child counts. With no children the frame returns itself, and the getters
     * detect that case by identity.
     */
    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    @Override
    public int getContentLeft() {
        View content = getContent();
        // Child edges are relative to this frame, so adding getLeft() moves them into the parent's
        // coordinates: a frame left of 100 and a content left of 20 give 120.
        return content == this ? getLeft() : getLeft() + content.getLeft();
    }

    @Override
    public int getContentTop() {
        View content = getContent();
        return content == this ? getTop() : getTop() + content.getTop();
    }

    @Override
    public int getContentRight() {
        View content = getContent();
        // Right and bottom add the frame's left and top, not its right and bottom, because the
        // child's right is measured from the frame's left edge: frame left 100 and content right
        // 80 give 180.
        return content == this ? getRight() : getLeft() + content.getRight();
    }

    @Override
    public int getContentBottom() {
        View content = getContent();
        return content == this ? getBottom() : getTop() + content.getBottom();
    }
}
