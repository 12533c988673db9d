// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), not served: a row of tabs, one marked selected.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Horizontal row holding the tab views given by an {@link IndicatorViewPager}; the tab of the
 * current page is in the selected state.
 */
public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
