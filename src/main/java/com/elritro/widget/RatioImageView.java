/*
 * Image view that keeps a fixed width-to-height ratio: the ratio comes from layout attributes or
 * setRatio, and onMeasure derives one side from the other whenever that side is given exactly. A
 * ratio of 0 means no ratio, and measuring is then left to the parent class.
 */
package com.elritro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elritro.R;

/**
 * 设置了宽高比的ImageView
 * 在onMeasure进行宽高比的值的保持
 */
public class RatioImageView extends AppCompatImageView {
    private static final String TAG = RatioImageView.class.getSimpleName();
    /**
     * Width divided by height; 0 turns the ratio logic off.
     */
    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView, defStyleAttr, 0);
        //获取宽高比的值
        ratio = typedArray.getFloat(0, 0);
        // A direct ratio wins; only when it is absent is it built from the separate width and
        // height values, and with both absent 0/1 gives 0 again.
        if (ratio == 0) {
            //2,1是指arr里的属性
            //获取宽，默认为0
            float width = typedArray.getFloat(2, 0);
            //获取高，默认为1
            float height = typedArray.getFloat(1, 1);
            //设置成宽高比
            ratio = width / height;

        }
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The new ratio changes the size, so the view is measured again.
        requestLayout();
        //调用onDraw
        invalidate();
    }

    public void setRatio(float width, float height) {
        setRatio(width / height);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int hMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int pl = getPaddingStart() + getPaddingEnd();
        int pt = getPaddingTop() + getPaddingBottom();
        int w = View.MeasureSpec.getSize(widthMeasureSpec) - pl;
        int h = View.MeasureSpec.getSize(heightMeasureSpec) - pt;
        if (ratio != 0) {
            if (wMode == View.MeasureSpec.EXACTLY) {
                //四舍五入
                h = (int) (w / ratio + 0.5F) + pt;
                w += pl;
            } else if (hMode == View.MeasureSpec.EXACTLY) {
                w = (int) (h * ratio + 0.5F) + pl;
                h += pt;
            }
            setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
