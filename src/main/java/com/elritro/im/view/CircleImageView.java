/*
 * Subclass in the IM view package that only forwards its three constructors to the app's round
 * image view, so IM layouts and code can refer to it by this package.
 */
package com.elritro.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The IM screens' name for the app's round avatar view.
 */
public class CircleImageView extends com.elritro.customview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
