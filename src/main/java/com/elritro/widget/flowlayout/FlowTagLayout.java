package com.elritro.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping tag layout of the product detail screens; it works like
 * com.elritro.customview.flowtag.FlowTagLayout.
 */
public class FlowTagLayout extends com.elritro.customview.flowtag.FlowTagLayout {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors are kept so the view can be inflated from XML with or without a
     * default style.
     */
    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
