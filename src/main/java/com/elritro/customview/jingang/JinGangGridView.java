/*
 * Hosts a RecyclerView grid inside a FrameLayout and turns styled XML attributes into defaults for
 * span count, row and column spacing, image size, text size and color. initView must inflate and
 * bind before getAttributeSet runs, because the item decoration and GridLayoutManager are built
 * from the span count and spacings it reads. Each setData call builds a fresh ItemJinGangAdapter
 * from the stored text style plus either the attribute image sizes or sizes passed by the caller.
 */
package com.elritro.customview.jingang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.customview.recyclerview.GridSpaceItemDecoration;
import com.elritro.utils.WonderfulDpPxUtils;

import java.util.List;

public class JinGangGridView extends FrameLayout {

    /**
     * Dimension defaults here are in dp and are converted to pixels with dip2px when attributes
     * are read; the color is an ARGB int.
     */
    private static final int DEFAULT_IMAGE_DEFAULT_SIZE = 28;
    public static final int DEFAULT_IMAGE_TEXT_DEFAULT_SPACING = 6;
    private static final int DEFAULT_SPAN_COUNT = 5;
    private static final int DEFAULT_ITEM_SPACING = 10;
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");
    @BindView(R.id.recycler_jingang_view)
    public RecyclerView recyclerJinGangView;
    private GridLayoutManager gridLayoutManager;
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private ItemJinGangAdapter itemJinGangAdapter;
    private int spanCount;

    private int rowSpacing;
    private int columnSpacing;

    private int imgWidth;
    private int imgHeight;
    private int imageTextSpacing;

    private int jinGangTextSize;
    private int jinGangTextColor;

    public JinGangGridView(Context context) {
        super(context);
        initView(context, null);
    }

    public JinGangGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public JinGangGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_jingang_grid_view, this);
        ButterKnife.bind(this);
        getAttributeSet(context, attrs);
        // Built after getAttributeSet so it uses the span count and spacings just read, not the
        // zero field values.
        gridSpaceItemDecoration = new GridSpaceItemDecoration(spanCount, rowSpacing, columnSpacing, false);
        recyclerJinGangView.removeItemDecoration(gridSpaceItemDecoration);
        recyclerJinGangView.addItemDecoration(gridSpaceItemDecoration);
        // Span count comes from the attribute, or 5 when absent, e.g. when the view is created in
        // code with null attributes.
        gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerJinGangView.setLayoutManager(gridLayoutManager);
        recyclerJinGangView.setHasFixedSize(true);
    }

    /**
     * A null listener means items get no click listener.
     */
    public void setData(List<JinGangEntity> data) {
        setData(data, null);
    }
    /**
     * Falls back to the image width, height and spacing read from attributes (28 dp, 28 dp and 6
     * dp by default).
     */
    public void setData(List<JinGangEntity> data, BaseQuickAdapter.OnItemClickListener listener) {
        setData(data,listener,imgWidth,imgHeight,imageTextSpacing);
    }

    /**
     * A null or empty list returns without touching the current adapter, so the previous items
     * stay shown.
     */
    public void setData(List<JinGangEntity> data, BaseQuickAdapter.OnItemClickListener listener,int imgWidth,int imgHeight,int imageTextSpacing) {
        if (data != null && !data.isEmpty()) {
            itemJinGangAdapter = new ItemJinGangAdapter(data, jinGangTextSize, jinGangTextColor,imgWidth,imgHeight,imageTextSpacing);
            if (listener != null) {
                itemJinGangAdapter.setOnItemClickListener(listener);
            }
            recyclerJinGangView.setAdapter(itemJinGangAdapter);
        }
    }

    private void getAttributeSet(Context context, AttributeSet attrs) {
        // attrs may be null from the one-argument constructor, in which case every read below
        // returns its default. The integer indices refer to positions in the styleable array and
        // must match its attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerJinGangListView);
        spanCount = typedArray.getInteger(4, DEFAULT_SPAN_COUNT);
        // Default is 10 dp; on a density of 2.0 that gives 20 px, and both spacings share this
        // default.
        rowSpacing = typedArray.getDimensionPixelOffset(3, WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_ITEM_SPACING));
        columnSpacing = typedArray.getDimensionPixelOffset(0, WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_ITEM_SPACING));
        imgWidth = typedArray.getDimensionPixelOffset(2, WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_IMAGE_DEFAULT_SIZE));
        imgHeight = typedArray.getDimensionPixelOffset(1, WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_IMAGE_DEFAULT_SIZE));
        // Text size is read as a pixel offset because the adapter applies it with the pixel unit.
        jinGangTextSize = typedArray.getDimensionPixelOffset(7, WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_TEXT_SIZE));
        jinGangTextColor = typedArray.getColor(5, DEFAULT_TEXT_COLOR);
        imageTextSpacing = typedArray.getDimensionPixelOffset(6,WonderfulDpPxUtils.dip2px(getContext(), DEFAULT_IMAGE_TEXT_DEFAULT_SPACING));

    }
}
