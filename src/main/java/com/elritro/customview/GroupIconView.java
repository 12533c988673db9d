/*
 * Measuring and layout follow one grid rule. Only the first nine children count, the number of
 * columns depends on that count, and each cell is a square sized from the view's side minus the
 * padding and the 2 dp gaps between columns. Every child is measured at the cell size, including
 * any past the ninth, but only the shown ones get a place.
 */
package com.elritro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Square group avatar: lays out its child views (member avatars, at most nine) in a grid of
 * one, two or three columns, like a group chat icon.
 */
public class GroupIconView extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private int mGap;

    public GroupIconView(Context context) {
        this(context, null);
    }

    public GroupIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is 2 dp converted to pixels and truncated.
        mGap = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    private int getShownCount() {
        return Math.min(getChildCount(), MAX_COUNT);
    }

    private int getColumns(int count) {
        if (count <= 1) {
            return 1;
        }
        return count <= 4 ? 2 : 3;
    }

    private int getCellSize(int size, int columns) {
        // For example, a 100 px side with no padding, 3 columns and a 6 px gap gives (100 - 12) /
        // 3 = 29 px.
        return (size - getPaddingLeft() - getPaddingRight() - mGap * (columns - 1)) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit the view is as tall as it is wide; otherwise it takes the shorter
        // side, so it stays square.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        int count = getShownCount();
        int cell = getCellSize(size, getColumns(count));
        // A negative cell, which happens when padding and gaps exceed the side, is measured as
        // zero.
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getShownCount();
        int columns = getColumns(count);
        int size = r - l;
        int cell = getCellSize(size, columns);
        int rows = (count + columns - 1) / columns;
        // The rows are centred vertically; a short first row is centred horizontally.
        int top = (size - rows * cell - (rows - 1) * mGap) / 2;
        // The first row takes the remainder: 5 children in 3 columns give 2 rows, with 2 in the
        // first row and 3 in the second.
        int firstRowCount = count - (rows - 1) * columns;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRowCount : columns;
            int left = (size - inRow * cell - (inRow - 1) * mGap) / 2;
            for (int col = 0; col < inRow; col++) {
                View child = getChildAt(index++);
                child.layout(left, top, left + cell, top + cell);
                left += cell + mGap;
            }
            top += cell + mGap;
        }
        // Children past the ninth are not shown.
        for (int i = count; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }
}
