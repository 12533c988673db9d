/*
 * Lays out and paints letter-group titles for a RecyclerView whose rows come from mDatas after
 * mHeaderViewCount header rows. getItemOffsets reserves mTitleHeight above each row that starts a
 * group. onDraw paints a title into that gap beneath the rows. onDrawOver then paints one more
 * title over everything for the group of the first visible child. All three map adapter positions
 * through getDataPosition, so the list and header count must match what the adapter shows.
 */
package com.elritro.customview.index.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.entity.BaseIndexPinyinEntity;

import java.util.List;

/**
 * Draws the index letter as a title above the first row of each letter group, and keeps the
 * current group's title floating at the top of the list. The list must be sorted by IndexBar
 * first; header rows before the data are skipped.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read on every offset and draw pass; setmDatas only swaps the reference, so new offsets
     * appear on the next layout pass.
     */
    private List<? extends BaseIndexPinyinEntity> mDatas;
    /**
     * Subtracted from adapter positions, so header rows map to negative data positions and never
     * get a title.
     */
    private int mHeaderViewCount;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mTextPaddingLeft;
    private final Rect mBounds = new Rect();

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinEntity> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 30dp to pixels; at density 3 the title band is 90 px.
        mTitleHeight = (int) (30 * density);
        mTextPaddingLeft = (int) (16 * density);
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public void setmDatas(List<? extends BaseIndexPinyinEntity> mDatas) {
        this.mDatas = mDatas;
    }

    private int getDataPosition(RecyclerView parent, View child) {
        // With one header, adapter position 1 maps to data index 0 and the header at 0 maps to -1;
        // a null list also gives -1.
        int position = parent.getChildAdapterPosition(child) - mHeaderViewCount;
        return (mDatas != null && position >= 0 && position < mDatas.size()) ? position : -1;
    }

    private boolean isGroupStart(int position) {
        // Index 0 always starts a group; for tags A, A, B only indexes 0 and 2 start groups.
        return position == 0 || !IndexBar.getTag(mDatas.get(position)).equals(IndexBar.getTag(mDatas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = getDataPosition(parent, view);
        if (position >= 0 && isGroupStart(position)) {
            // The top offset pushes the row down, leaving the band that onDraw fills.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = getDataPosition(parent, child);
            if (position >= 0 && isGroupStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The band ends at the child's top less its margin, plus its translation, so the
                // title moves with item animations.
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, IndexBar.getTag(mDatas.get(position)));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View child = parent.getChildAt(0);
        int position = getDataPosition(parent, child);
        if (position < 0) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's title pushes the floating one up as it arrives.
        if (position + 1 < mDatas.size() && isGroupStart(position + 1) && child.getBottom() < top + mTitleHeight) {
            // With a 90 px title, no top padding and the child's bottom at 60, top becomes -30 and
            // the title slides partly off screen.
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight,
                IndexBar.getTag(mDatas.get(position)));
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        // Text bounds give the glyph height used to centre the tag in the band.
        mTextPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits at top + (mTitleHeight + textHeight) / 2; for 90 and 30 it is top +
        // 60, centring the text because every caller passes a band exactly mTitleHeight tall.
        c.drawText(tag, left + mTextPaddingLeft, top + (mTitleHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
