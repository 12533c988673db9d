/*
 * RoundImageView whose constructor replaces the corner radius with 8dp, converted to pixels with
 * the display density.
 */
package com.elritro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners of 8dp.
 */
public class RoundCornerImageView extends RoundImageView {

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor has stored 6dp, so this value replaces it.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }
}
