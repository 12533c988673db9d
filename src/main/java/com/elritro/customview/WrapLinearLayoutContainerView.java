/*
 * Lays out children left to right like tags, wrapping to a new row when the running width would
 * pass the available width. onMeasure forces fixed padding on each child, measures it at its
 * natural size and counts rows to get the height. onLayout repeats the same walk with the measured
 * sizes to place each child. Row height comes from the child being placed, so rows line up only
 * when the children share one height.
 */
package com.elritro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义Layout，将标签换行显示
 *
 */

public class WrapLinearLayoutContainerView extends ViewGroup {

    private static final int SIDE_MARGIN=20;// 控件距离屏幕两侧的边距
    private static final int TEXT_MARGIN=5;// 控件之间的间距
    private static final  int PADDING_HOR=20;//标签内部padding

    private static final int PADDING_VERTICAL = 20;

    public WrapLinearLayoutContainerView(Context context) {
        super(context);
    }

    public WrapLinearLayoutContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLinearLayoutContainerView(Context context, AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *  正式布局,将标签显示每一行的什么位置，第几行
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();//获取标签个数
        int width=r-l;
        int currentTop = 1;
        int currentX = SIDE_MARGIN;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            //判断一下是否需要换行
            currentX += childWidth + TEXT_MARGIN;
            if (currentX > width) {
                currentTop ++;
                currentX = childWidth + SIDE_MARGIN;
            }
            //将左上右下的位置确定
            int currentBottom = currentTop * (childHeight + TEXT_MARGIN);
            if (i == 0) {
                // For example, a first child of width 100 moves currentX from 20 to 125, and
                // subtracting TEXT_MARGIN gives left 20 and right 120. A wrapped child gets left
                // SIDE_MARGIN because currentX was reset to childWidth + SIDE_MARGIN.
                childView.layout(currentX - childWidth - TEXT_MARGIN, currentBottom - childHeight, currentX - TEXT_MARGIN, currentBottom);
            } else {
                childView.layout(currentX - childWidth, currentBottom - childHeight, currentX, currentBottom);
            }

        }
    }

    /**
     *  测量每一个标签的宽高，为标签布局做准备
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec) - 2 * SIDE_MARGIN;
        int currentWidth=0;
        int height = 0;
        int currentHeight = 1;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Padding is set again on every measure pass, replacing any padding the child already
            // had.
            childView.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR, PADDING_VERTICAL);

            // A spec of 0 is UNSPECIFIED mode with size 0, so each child reports its natural size
            // regardless of this view's bounds.
            childView.measure(0, 0);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            //判断是否需要换行，需要换行的处理方式
            currentWidth=currentWidth + childWidth + TEXT_MARGIN;
            //判断是否需要换行
            if (currentWidth + SIDE_MARGIN>width){//需要换行，高度要加，同时当前行宽度要重新算
                currentHeight++;
                currentWidth=childWidth;
            }
            // Height is recomputed for each child and ends as (last child height + TEXT_MARGIN) ×
            // rows; with no children it stays 0.
            height = (childHeight + TEXT_MARGIN)*currentHeight;
        }
        setMeasuredDimension(width, height);
    }
}
