/*
 * Keeps a header and a video view sized by the scroll offset. setDispatchTouchEvent stores both
 * views with their full and minimum sizes and applies the current offset at once; after that,
 * every scroll change passes its new offset to resize. Until the setter has run, resize returns
 * without doing anything.
 */
package com.elritro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that shrinks a header and the video inside it as the content scrolls up: from
 * their full sizes at the top to the minimum sizes once the header's height difference has been
 * scrolled, and back when scrolling down.
 */
public class StickyNestedScrollView extends NestedScrollView {
    private View mHeadView;
    private View mVideoView;
    private int mOriginHeight;
    private int mMinHeight;
    private int mOriginWidth;
    private int mMinWidth;

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchEvent(View headView, View videoView, int originHeight, int minHeight, int originWidth, int minWidth) {
        mHeadView = headView;
        mVideoView = videoView;
        mOriginHeight = originHeight;
        mMinHeight = minHeight;
        mOriginWidth = originWidth;
        mMinWidth = minWidth;
        // Applying the current offset here lets views handed over after the content has already
        // scrolled start at the matching size.
        resize(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        resize(t);
    }

    private void resize(int scrollY) {
        if (mHeadView == null || mVideoView == null) {
            return;
        }
        // The fraction is the offset divided by the header's height range, clamped to 0..1. For
        // example, a full height of 400, a minimum of 100 and a scroll of 150 give 0.5. A range of
        // zero or less jumps straight to the minimum sizes and never divides by it.
        int range = mOriginHeight - mMinHeight;
        float fraction = range <= 0 ? 1f : Math.max(0f, Math.min(1f, (float) scrollY / range));
        // In that example the height is 400 - 300 * 0.5 = 250, and a width going from 1080 to 360
        // becomes 720. The video takes the same height as the header.
        int height = Math.round(mOriginHeight - (mOriginHeight - mMinHeight) * fraction);
        int width = Math.round(mOriginWidth - (mOriginWidth - mMinWidth) * fraction);
        ViewGroup.LayoutParams headParams = mHeadView.getLayoutParams();
        ViewGroup.LayoutParams videoParams = mVideoView.getLayoutParams();
        // Returns before setLayoutParams when all three sizes are unchanged, so scroll steps
        // inside the clamped ends request no layout.
        if (headParams.height == height && videoParams.height == height && videoParams.width == width) {
            return;
        }
        headParams.height = height;
        mHeadView.setLayoutParams(headParams);
        videoParams.height = height;
        videoParams.width = width;
        mVideoView.setLayoutParams(videoParams);
    }
}
