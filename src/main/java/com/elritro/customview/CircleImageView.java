/*
 * Makes RoundImageView circular by giving half the shorter side as the corner radius; for a
 * non-square view it first clips drawing to the centred square.
 */
package com.elritro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView whose picture is cropped to the largest circle that fits the view.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getCornerRadius(int width, int height) {
        // For a 120 x 80 view the radius is 40.
        return Math.min(width, height) / 2f;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // A non-square view keeps the circle in its middle.
        int width = getWidth();
        int height = getHeight();
        if (width == height) {
            super.onDraw(canvas);
            return;
        }
        int size = Math.min(width, height);
        int save = canvas.save();
        // For 120 x 80 the clip is the square from x 20 to 100 and y 0 to 80; restoring the canvas
        // keeps later drawing unclipped.
        canvas.clipRect((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
