/*
 * Turns an EditText into a six-box PIN field. The constructor limits input to six characters on a
 * numeric password keyboard and hides the text, the cursor and the background. onDraw replaces all
 * of EditText's own drawing with six bordered boxes and a dot for each entered character.
 * onSelectionChanged keeps the caret at the end, so typing and deleting always act on the last
 * digit.
 */
package com.elritro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit password input drawn as six boxes, with a dot in each box that holds a digit.
 */
public class SplitEditTextView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        // Uses the platform editTextStyle as defaults, the same attribute EditText itself uses.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDensity);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));
        // setFilters replaces the filter list, so text is capped at LENGTH characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setBackground(null);
        setCursorVisible(false);
        // No long-press menu, so text cannot be pasted in.
        setLongClickable(false);
        // The typed digits themselves are never shown.
        setTextColor(Color.TRANSPARENT);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret always stays after the last digit.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection re-enters this method with both ends at the length, which fails the
            // test, so the calls stop there.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the rect edge, so insetting by half its width keeps the border
        // inside the view.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float boxWidth = (float) getWidth() / LENGTH;
        int length = getText() == null ? 0 : getText().length();
        // Example: a 600×100 px view gives boxes 100 px wide and a dot radius of 12.5.
        float dotRadius = Math.min(boxWidth, getHeight()) / 8f;
        for (int i = 0; i < LENGTH; i++) {
            mRect.set(i * boxWidth + half, half, (i + 1) * boxWidth - half, getHeight() - half);
            canvas.drawRect(mRect, mBorderPaint);
            // The character count decides how many boxes, counted from the left, get a dot.
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), dotRadius, mDotPaint);
            }
        }
    }
}
