// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), not served: binds tab views and page views to a ViewPager.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Fills a {@link FixedIndicatorView} with one tab per page and the ViewPager with the pages,
 * both from one adapter. Selecting a page selects its tab; clicking a tab opens its page.
 */
public class IndicatorViewPager {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.indicatorViewPager = null;
        }
        this.adapter = adapter;
        adapter.indicatorViewPager = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        updateTabs();
    }

    private void updateTabs() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < indicatorView.getChildCount() ? indicatorView.getChildAt(i) : null;
            View tab = adapter.getViewForTab(i, convertView, indicatorView);
            if (tab != convertView) {
                if (convertView != null) {
                    indicatorView.removeViewAt(i);
                }
                indicatorView.addView(tab, i);
            }
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }
        if (indicatorView.getChildCount() > count) {
            indicatorView.removeViews(count, indicatorView.getChildCount() - count);
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < indicatorView.getChildCount(); i++) {
            indicatorView.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Source of the tabs and pages.
     */
    public static abstract class IndicatorPagerAdapter {

        private IndicatorViewPager indicatorViewPager;

        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Every page is built with a null convertView in this stub, so page views are
                // never reused; the library's IndicatorViewPagerAdapter hands back a recycled page
                // view when it has one.
                View page = getViewForPage(position, null, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return IndicatorPagerAdapter.this.getItemPosition(object);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (indicatorViewPager != null) {
                indicatorViewPager.updateTabs();
            }
        }
    }

    /**
     * Adapter whose tabs and pages are plain views.
     */
    public static abstract class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {
    }
}
