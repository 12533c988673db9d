/*
 * Draws a radar chart: four concentric polygon rings and a spoke per entry, a text label past each
 * spoke tip, and a filled, outlined value polygon. Each vertex of that polygon sits at the entry's
 * total divided by the max value, clamped to 0..1, times the radius. setDataList copies entries
 * into its own list and setMaxValue changes the scale; both trigger a redraw. All geometry is
 * recomputed from the current size in onDraw, and only the Path object is reused between frames.
 */
package com.elritro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.elritro.entity.QueryVipEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart of the VIP tags: one axis per tag, labelled with its detail; each tag's total is
 * plotted against the maximum value.
 */
public class RadarView extends View {
    private static final int LAYER_COUNT = 4;
    /**
     * Holds a copy, so later changes to the caller's list are not seen until setDataList is called
     * again.
     */
    private final List<QueryVipEntity.ShowTagEntity> mDataList = new ArrayList<>();
    /**
     * A total equal to this reaches the outer ring; 0 or less puts every vertex at the centre.
     */
    private int mMaxValue = 100;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by the ring and value polygons and reset before each one.
     */
    private final Path mPath = new Path();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns dp into px: 1dp grid lines and a 1.5dp value outline; text uses
        // scaledDensity for 12sp.
        float density = context.getResources().getDisplayMetrics().density;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(density);
        mGridPaint.setColor(Color.parseColor("#DDDDDD"));
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.parseColor("#666E83FF"));
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mValueLinePaint.setStrokeWidth(1.5f * density);
        mValueLinePaint.setColor(Color.parseColor("#6E83FF"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A null list clears the chart.
     */
    public void setDataList(List<QueryVipEntity.ShowTagEntity> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mDataList.size();
        // With no entries nothing is drawn, not even the grid.
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left around the chart for the labels.
        float labelSpace = mTextPaint.getTextSize() * 2.5f;
        // Example: a 300×300 px view with 36 px text gives labelSpace 90 and radius 150 − 90 = 60;
        // a view too small for the labels leaves radius ≤ 0 and draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f - labelSpace;
        if (radius <= 0) {
            return;
        }
        // Angle between spokes; with 5 entries it is 2π/5, i.e. 72°.
        double angle = 2 * Math.PI / count;

        for (int layer = 1; layer <= LAYER_COUNT; layer++) {
            // Layers 1 to 4 give rings at 25%, 50%, 75% and 100% of the radius.
            float r = radius * layer / LAYER_COUNT;
            mPath.reset();
            for (int i = 0; i < count; i++) {
                float x = pointX(cx, r, angle * i);
                float y = pointY(cy, r, angle * i);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            canvas.drawPath(mPath, mGridPaint);
        }

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, angle * i), pointY(cy, radius, angle * i), mGridPaint);
            QueryVipEntity.ShowTagEntity tag = mDataList.get(i);
            if (tag != null && tag.detail != null) {
                // The label is centred halfway into the label space beyond the spoke tip.
                float lx = pointX(cx, radius + labelSpace / 2, angle * i);
                // ascent is negative, so subtracting half of ascent+descent moves the baseline
                // down until the text is vertically centred on the point.
                float ly = pointY(cy, radius + labelSpace / 2, angle * i) - (fm.ascent + fm.descent) / 2;
                canvas.drawText(tag.detail, lx, ly, mTextPaint);
            }
        }

        mPath.reset();
        for (int i = 0; i < count; i++) {
            QueryVipEntity.ShowTagEntity tag = mDataList.get(i);
            // Example: total 30 with max 100 gives 0.3; total 150 is clamped to 1 and a negative
            // total to 0; a null entry sits at the centre.
            float percent = (tag == null || mMaxValue <= 0) ? 0 : Math.min(1f, Math.max(0f, (float) tag.total / mMaxValue));
            float x = pointX(cx, radius * percent, angle * i);
            float y = pointY(cy, radius * percent, angle * i);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        // Fill first, then outline, using the same path, so the outline is drawn on top.
        canvas.drawPath(mPath, mValuePaint);
        canvas.drawPath(mPath, mValueLinePaint);
    }

    /**
     * The first axis points straight up; the others follow clockwise.
     */
    private float pointX(float cx, float r, double angle) {
        // Angle 0 gives (cx, cy − r), the top; π/2 gives (cx + r, cy), the right. Screen y grows
        // downward, so rising angles run clockwise.
        return (float) (cx + r * Math.sin(angle));
    }

    private float pointY(float cy, float r, double angle) {
        return (float) (cy - r * Math.cos(angle));
    }
}
