package com.elritro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Outer vertical list whose last item holds inner lists (ChildRecyclerview). Scrolling up moves
 * this list until its end, then the inner list; scrolling down moves the inner list back to its
 * top first, then this list.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {
    /**
     * Distance this list actually moved during the latest scrollBy. Near its end this can be less
     * than asked: with dy 30 and 10 pixels left, it is 10.
     */
    private int mScrolledDy;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Called during scrollBy with the distance actually moved.
        mScrolledDy += dy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean intercept = super.onInterceptTouchEvent(e);
        // At the end of this list drags are left to the inner list.
        return intercept && canScrollVertically(1);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only vertical nested scrolls are taken; horizontal ones stay with the inner view.
        return target != this && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Up (dy > 0): this list moves first until its end. Down: this list moves only once the
        // inner list is back at its top. dy 0 moves nothing.
        boolean parentFirst = dy > 0 ? canScrollVertically(1) : (dy < 0 && !target.canScrollVertically(-1));
        if (parentFirst) {
            // Reset before scrollBy so consumed reports only this scroll. The inner list then gets
            // the remainder: dy 30 with 10 pixels left consumes 10 and leaves 20.
            mScrolledDy = 0;
            scrollBy(0, dy);
            consumed[1] = mScrolledDy;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed != 0) {
            // Distance the inner list could not use moves this list, so a downward drag carries on
            // past the inner list's top.
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // While this list can still move up, an upward fling of the inner list moves this one.
        if (velocityY > 0 && canScrollVertically(1)) {
            // Returning true keeps the inner list from flinging as well.
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }
}
