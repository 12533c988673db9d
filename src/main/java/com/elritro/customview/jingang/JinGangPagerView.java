/*
 * Splits a list of entities into pages of 15 and shows each page as a JinGangGridView inside an
 * auto-height ViewPager, with a tab indicator shown only when there is more than one page. setData
 * replaces the list and listener and builds a new IndicatorViewPager; addData appends and creates
 * the pager lazily. The anonymous adapter reads the shared jinGangEntityList, pageCount and
 * listener fields, so countPageSize must run before notifyDataSetChanged for the page count to be
 * current.
 */
package com.elritro.customview.jingang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.customview.AutoHeightViewPager;
import com.elritro.utils.Utils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 金刚页自适应高度
 */
public class JinGangPagerView extends FrameLayout {
    private List<JinGangEntity> jinGangEntityList;
    /**
     * Page grids are created without attributes and so use 5 columns, making 15 items exactly
     * three full rows.
     */
    private final int pageSize = 15;
    private int pageCount = 0;

    @BindView(R.id.jingang_viewPager)
    public AutoHeightViewPager viewPager;

    @BindView(R.id.jingang_indicator)
    public FixedIndicatorView indicatorView;

    private IndicatorViewPager indicatorViewPager;

    /**
     * Passed through to every page grid; null means items have no click handling.
     */
    private BaseQuickAdapter.OnItemClickListener listener;



    public JinGangPagerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public JinGangPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JinGangPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_jingang_pager_view, this);
        // No styled attributes are read; the view's settings come only from setData.
        ButterKnife.bind(this);
    }

    public void setData(List<JinGangEntity> data) {
        setData(data, null);
    }

    public void setData(List<JinGangEntity> data, BaseQuickAdapter.OnItemClickListener listener) {
        if (data != null && !data.isEmpty()) {
            // The list is stored, not copied, so a later addData appends into the caller's list.
            this.jinGangEntityList = data;
            this.listener = listener;
            countPageSize();
            // A new IndicatorViewPager is created on each setData, rebinding the indicator and
            // pager to the adapter.
            indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
            indicatorViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            viewPager.resetHeight(0);
        }
    }

    public void addData(List<JinGangEntity> data) {
        if (data != null && !data.isEmpty()) {
            // addData before any setData adopts the given list directly.
            if (jinGangEntityList == null){
                jinGangEntityList = data;
            }else {
                jinGangEntityList.addAll(data);
            }
            countPageSize();
            // Only created here when setData has not run yet; otherwise the existing one is
            // reused.
            if (indicatorViewPager == null) {
                indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
                indicatorViewPager.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ceiling division of item count by page size: 30 items give 30 / 15 = 2 pages, while 31 items
     * give 31 / 15 + 1 = 3 pages.
     */
    private void countPageSize() {
        int countSize = jinGangEntityList.size();
        if (countSize % pageSize == 0) {
            pageCount = countSize / pageSize;
        } else {
            pageCount = countSize / pageSize + 1;
        }
        // With one page or none the indicator is removed from layout entirely.
        indicatorView.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
    }

    private IndicatorViewPager.IndicatorPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The tab layout is inflated once per tab and then reused as convertView.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tab_guide, container, false);
            }
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager treat every existing page as removed on
            // notifyDataSetChanged, so all pages are rebuilt with the current list.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Created in code with no attributes, so the grid uses its defaults: 5 columns and
                // 10 dp spacing.
                convertView = new JinGangGridView(getContext());
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Passes position plus one and the page size to Utils.subList, and overrides the
            // grid's default image size and gap with 45 dp images and a 2 dp gap.
            if (convertView instanceof JinGangGridView){
                ((JinGangGridView) convertView).setData(
                        Utils.subList(jinGangEntityList,position+1,pageSize),
                        listener,
                        WonderfulDpPxUtils.dip2px(getContext(),45),
                        WonderfulDpPxUtils.dip2px(getContext(),45),
                        WonderfulDpPxUtils.dip2px(getContext(),2));
            }
            // Registers the page view with the auto-height pager under its position.
            if (viewPager != null) {
                viewPager.setViewForPosition(convertView, position);
            }
            return convertView;
        }
    };
}
