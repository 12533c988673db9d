/*
 * Computes and sorts pinyin index keys for a list of entities, draws a vertical column of index
 * letters, and maps touches on that column to list scrolls. setmSourceDatas writes pinyin into
 * each entity that asks for it, sorts the list in place with # entries last, and rebuilds the
 * letter column. A touch picks a cell, shows its letter in the optional hint TextView and scrolls
 * the LinearLayoutManager to the first entry with that letter, shifted by the header count.
 * toPinyin uses the ICU transliterator on Android 10 and later, and otherwise falls back to a
 * collator lookup that yields initials only.
 */
package com.elritro.customview.index.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elritro.entity.BaseIndexPinyinEntity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Side bar of index letters for a list of BaseIndexPinyinEntity. setmSourceDatas fills in the
 * pinyin of every entry and sorts the list by it in place; touching a letter shows it in the hint
 * TextView and scrolls the list to the first entry under that letter.
 */
public class IndexBar extends View {
    /**
     * The full column of 27 entries; its length also sets the measured height and the minimum cell
     * count.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    static final String OTHER_TAG = "#";
    // First characters of each initial in Chinese pinyin collation order, for systems without
    // the ICU transliterator.
    private static final String PINYIN_BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Paired by position with the characters of PINYIN_BOUNDARIES, 23 each; it has no I, U or V,
     * so the fallback never yields those letters.
     */
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * Created on first use and then shared by all instances.
     */
    private static Transliterator sTransliterator;

    /**
     * Letters currently drawn and hit-tested; it starts as the full column.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinEntity> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    /**
     * -1 means no letter is pressed.
     */
    private int mPressedIndex = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = Color.parseColor("#666666");
    private final int mPressedTextColor = Color.parseColor("#6E83FF");
    private final int mPressedBackground = Color.parseColor("#33000000");

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * With a real index only the letters present in the data are shown; otherwise A-Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * Rows before the data (headers) that the scroll position must skip.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * Modifies the entities and reorders the caller's own list, so an adapter over that list shows
     * the new order only after it is notified.
     */
    public <T extends BaseIndexPinyinEntity> IndexBar setmSourceDatas(List<T> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        if (mSourceDatas != null) {
            for (T entity : mSourceDatas) {
                // Entities that don't ask for pinyin keep the value they already hold.
                if (entity != null && entity.isNeedToPinyin()) {
                    entity.setBaseIndexPinyin(toPinyin(entity.getTarget()));
                }
            }
            Collections.sort(mSourceDatas, new Comparator<T>() {
                @Override
                public int compare(T o1, T o2) {
                    String tag1 = getTag(o1);
                    String tag2 = getTag(o2);
                    // Entries that do not start with a letter go last.
                    if (OTHER_TAG.equals(tag1) != OTHER_TAG.equals(tag2)) {
                        return OTHER_TAG.equals(tag1) ? 1 : -1;
                    }
                    // Example: pinyin "BEIJING", "123" and "AN" have tags B, # and A, so they sort
                    // as AN, BEIJING, 123. Within a group the order follows String.compareTo.
                    return getPinyin(o1).compareTo(getPinyin(o2));
                }
            });
        }
        initIndexDatas();
        requestLayout();
        invalidate();
        return this;
    }

    private void initIndexDatas() {
        mIndexDatas.clear();
        // The real index lists distinct tags in list order, which after sorting is ascending
        // letters with # last; with no data the column stays empty.
        if (isNeedRealIndex && mSourceDatas != null) {
            for (BaseIndexPinyinEntity entity : mSourceDatas) {
                String tag = getTag(entity);
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else if (!isNeedRealIndex) {
            mIndexDatas.addAll(Arrays.asList(INDEX_STRING));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Each cell is 1.4 times the font's line height, and the width is twice that of "W".
        float letterHeight = (fm.descent - fm.ascent) * 1.4f;
        float letterWidth = mPaint.measureText("W") * 2f;
        int width = resolveSize((int) letterWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The height always fits all 27 letters, even when the real index shows fewer.
        int height = resolveSize((int) (letterHeight * INDEX_STRING.length) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        float cellHeight = getCellHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Centre of cell i; the baseline shift below centres the glyph on it.
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2;
            mPaint.setColor(i == mPressedIndex ? mPressedTextColor : mTextColor);
            canvas.drawText(mIndexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    /**
     * With few letters each keeps the height it would have in the full index, from the top.
     */
    private float getCellHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: with height 540 and no padding, 27 letters get 20 px each; 5 letters also get
        // 20 px each and fill only the top 100 px.
        return available / Math.max(mIndexDatas.size(), INDEX_STRING.length);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                if (!mIndexDatas.isEmpty()) {
                    // Example: y = 105 with 20 px cells gives 5, which is clamped to 4 when only 5
                    // letters exist, so touches below the column pick the last letter.
                    int index = (int) ((event.getY() - getPaddingTop()) / getCellHeight());
                    index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                    // Only a change of cell scrolls, so moving within one cell doesn't scroll
                    // again.
                    if (index != mPressedIndex) {
                        mPressedIndex = index;
                        onIndexPressed(mIndexDatas.get(index));
                        invalidate();
                    }
                }
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Reset so that the next press on the same letter triggers again.
                mPressedIndex = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void onIndexPressed(String index) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(index);
        }
        if (mLayoutManager != null && mSourceDatas != null) {
            // Linear search for the first match; a letter with no entries shows the hint but
            // doesn't scroll.
            for (int i = 0; i < mSourceDatas.size(); i++) {
                if (index.equals(getTag(mSourceDatas.get(i)))) {
                    // Adding the header count turns a data index into an adapter position; offset
                    // 0 puts the entry at the top.
                    mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                    return;
                }
            }
        }
    }

    private static String getPinyin(BaseIndexPinyinEntity entity) {
        if (entity == null || entity.getBaseIndexPinyin() == null) {
            // A missing entity or pinyin counts as "", which getTag maps to #.
            return "";
        }
        return entity.getBaseIndexPinyin();
    }

    /**
     * The index letter of an entry: the first letter of its pinyin, or # if that is not A-Z.
     */
    static String getTag(BaseIndexPinyinEntity entity) {
        // Examples: "beijing" gives B, "123" gives #, and "" gives #.
        String pinyin = getPinyin(entity);
        if (pinyin.length() > 0) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return OTHER_TAG;
    }

    /**
     * Upper-case pinyin of the text without spaces, e.g. "北京" gives "BEIJING". Before Android 10
     * only the initial of each Chinese character is given ("BJ").
     */
    static String toPinyin(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (sTransliterator == null) {
                // Converts Han characters to Latin, then reduces accented letters to ASCII.
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Removes only ASCII spaces; Locale.ROOT keeps upper-casing independent of the device
            // locale.
            return sTransliterator.transliterate(target).replace(" ", "").toUpperCase(Locale.ROOT);
        }
        // Fallback that produces one character per input character.
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            // ASCII characters pass through upper-cased, so digits and punctuation stay as they
            // are.
            if (c < 128) {
                builder.append(Character.toUpperCase(c));
                continue;
            }
            char initial = OTHER_TAG.charAt(0);
            // Scans from the last boundary down and takes the first one that c collates at or
            // after, i.e. the greatest boundary not after c; characters before the first boundary
            // keep #.
            for (int j = PINYIN_LETTERS.length() - 1; j >= 0; j--) {
                if (collator.compare(String.valueOf(c), PINYIN_BOUNDARIES.substring(j, j + 1)) >= 0) {
                    initial = PINYIN_LETTERS.charAt(j);
                    break;
                }
            }
            builder.append(initial);
        }
        return builder.toString();
    }
}
