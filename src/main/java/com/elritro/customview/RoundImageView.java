/*
 * Rounds an image's corners. onDraw renders the normal ImageView content into an offscreen layer,
 * erases everything outside a rounded rectangle the size of the view, and composites the result
 * back. The radius comes from getCornerRadius, which subclasses may override; by default it
 * returns mRadius, which is 6dp unless a subclass constructor stores another value.
 */
package com.elritro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners (6dp).
 */
public class RoundImageView extends AppCompatImageView {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Radius in pixels; protected so subclass constructors can replace it.
     */
    protected float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
        // DST_OUT clears the already-drawn pixels wherever the mask paints and leaves the rest.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Corner radius in px for a view of this size.
     */
    protected float getCornerRadius(int width, int height) {
        return mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The offscreen layer keeps the erase within this view's own picture; drawn straight to
        // the canvas, DST_OUT would also clear what lies beneath the view.
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // Everything outside the rounded shape is cut out of the drawn picture.
        float radius = getCornerRadius(width, height);
        mRect.set(0, 0, width, height);
        mMaskPath.reset();
        // Inverse filling paints everything outside the rounded rectangle, so only the corners are
        // erased.
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
        mMaskPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
