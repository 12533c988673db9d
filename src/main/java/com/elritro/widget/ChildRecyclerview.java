package com.elritro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Inner list of a ParentRecyclerView. Its scrolls and flings go through nested scrolling, so the
 * parent list moves first where it can and takes what the inner list leaves over.
 */
public class ChildRecyclerview extends RecyclerView {

    public ChildRecyclerview(Context context) {
        this(context, null);
    }

    public ChildRecyclerview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Nested scrolling offers each scroll and fling to the ParentRecyclerView, which moves
        // itself first where it can and scrolls with whatever this list leaves unused.
        setNestedScrollingEnabled(true);
    }
}
