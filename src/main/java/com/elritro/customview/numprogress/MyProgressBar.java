/*
 * Draws a progress bar as three pieces along the vertical centre: a reached segment, the current
 * value as text, and an unreached segment. setProgress clamps the value to 0..mMax and
 * invalidates. onMeasure sizes the height to fit the taller of bar and text. onDraw takes the text
 * width and two gaps out of the bar length before splitting it by the progress ratio.
 */
package com.elritro.customview.numprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with its current value written at the end of the reached part:
 * reached bar, value, unreached bar.
 */
public class MyProgressBar extends View {
    /**
     * setMax ignores values of zero or below, so onDraw never divides by zero.
     */
    private int mMax = 100;
    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mBarHeight = 4 * density;
        mTextOffset = 4 * density;
        mReachedPaint.setColor(Color.parseColor("#6E83FF"));
        mUnreachedPaint.setColor(Color.parseColor("#E5E5E5"));
        mTextPaint.setColor(Color.parseColor("#6E83FF"));
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Wanted height is the bar or the text line, whichever is taller, plus vertical padding;
        // resolveSize lets the parent's spec override it.
        int wanted = (int) Math.max(mBarHeight, fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(mProgress);
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // Bar length leaves room for the text and a gap on each side; if nothing remains, nothing
        // is drawn.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * mTextOffset;
        if (width <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float barTop = centerY - mBarHeight / 2;
        float barBottom = centerY + mBarHeight / 2;
        // With width 200 and progress 30 of 100, the reached part ends 60 px right of the left
        // padding.
        float reachedEnd = left + width * mProgress / mMax;
        if (mProgress > 0) {
            canvas.drawRect(left, barTop, reachedEnd, barBottom, mReachedPaint);
        }
        // At zero no reached segment is drawn and the text starts at the left edge without a gap.
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting half of ascent plus descent from the centre puts the glyphs' middle on the
        // bar's centre line.
        canvas.drawText(text, textStart, centerY - (fm.ascent + fm.descent) / 2, mTextPaint);
        // The unreached bar starts one gap after the text and runs to the right padding.
        float unreachedStart = textStart + textWidth + mTextOffset;
        float right = getWidth() - getPaddingRight();
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, barTop, right, barBottom, mUnreachedPaint);
        }
    }
}
