/*
 * Draws one filled round rect along the bottom edge, whose left and right ends are blended between
 * two adjacent titles as the pager scrolls. The navigator must first hand in the title positions
 * through onPositionDataProvide; scrolling with an empty list changes nothing. Mode, width and
 * offset are read only when onPageScrolled recomputes the ends, height and radius at the next
 * draw, and only setColors asks for a redraw at once.
 */
package com.elritro.customview.tabfragmentviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line under the selected title that slides with the pager. Mode 0 spans the whole title, mode 1
 * the title's content, mode 2 has the fixed line width; the x offset insets the line on both
 * sides in modes 0 and 1.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * Current ends of the line in this view's x coordinates, written by onPageScrolled and read by
     * onDraw. Both start at 0, so the rect has no width until the first scroll.
     */
    private float mLineLeft;
    private float mLineRight;
    private List<PositionData> mPositionDataList = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3dp tall and 10dp wide, rounded to pixels by UIUtil; the width matters only
        // in mode 2.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    public void setColors(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setXOffset(int xOffset) {
        mXOffset = xOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect sits flush with the view's bottom edge and is mLineHeight tall.
        mLineRect.set(mLineLeft, getHeight() - mLineHeight, mLineRight, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        int size = mPositionDataList.size();
        // Both indexes are clamped to the list, so on the last page next equals current and the
        // line stays put instead of reading past the end.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(size - 1, position)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(size - 1, position + 1)));
        float currentLeft = lineLeft(current);
        float currentRight = lineRight(current);
        // Linear blend by the scroll fraction: a current left of 0, a next left of 200 and an
        // offset of 0.25 give 50.
        mLineLeft = currentLeft + (lineLeft(next) - currentLeft) * positionOffset;
        mLineRight = currentRight + (lineRight(next) - currentRight) * positionOffset;
        invalidate();
    }

    private float lineLeft(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            // Mode 2 centres a line of fixed width on the title: left 100, title width 80 and line
            // width 10 give a line from 135 to 145.
            return data.mLeft + (data.width() - mLineWidth) / 2;
        }
        // Any mode value other than 1 or 2 uses the title's outer edges. The offset pulls each end
        // inward by the same amount.
        return (mMode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft) + mXOffset;
    }

    private float lineRight(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() + mLineWidth) / 2;
        }
        return (mMode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight) - mXOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the caller's list itself, so later changes to that list show on the next scroll.
        mPositionDataList = dataList;
    }
}
