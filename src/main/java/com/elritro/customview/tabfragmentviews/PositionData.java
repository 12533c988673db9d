package com.elritro.customview.tabfragmentviews;

/**
 * Position of one title inside the navigator: the edges of the title view and of its content.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    /**
     * Integer division rounds down: left 10 and right 15 give a centre of 12.
     */
    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
