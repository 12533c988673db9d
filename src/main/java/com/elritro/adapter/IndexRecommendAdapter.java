/*
 * Binds a home recommendation list with three row kinds: type 0 shows an image banner, type 1 a
 * paged grid of shortcut entries, and type 2 a tab strip over a ViewPager of category pages.
 * convert picks the bind method from the row's view type. Each bind method reads its own list from
 * the IndexRecommedEntity and does nothing when that list is null or empty. The category row
 * stores its titles and fragments in the adapter's fields, and the inner pager adapter reads those
 * fields whenever the ViewPager asks, so both are filled before the pager adapter is set.
 */
package com.elritro.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.elritro.R;
import com.elritro.customview.jingang.JinGangEntity;
import com.elritro.customview.jingang.JinGangPagerView;
import com.elritro.entity.ArticleCateEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.entity.BannerEntity;
import com.elritro.entity.IndexRecommedEntity;
import com.elritro.ui.home.RecommentCategoryFragment;
import com.elritro.utils.JumpUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendAdapter extends BaseMultiItemQuickAdapter<IndexRecommedEntity, BaseViewHolder> {

    /**
     * mFragments and mTitles are rewritten on each bind of the category row, and MyPagerAdapter
     * reads them directly, so they hold the last bound category list.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Its child FragmentManager backs the category pages, and its activity is handed to the tab
     * layout.
     */
    private Fragment fragment;
    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    public IndexRecommendAdapter(Fragment fragment, List<IndexRecommedEntity> indexRecommedEntityList) {
        super(indexRecommedEntityList);
        this.fragment = fragment;
        // These numbers are the item types the entities report and must match the cases in
        // convert; for example, an entity of type 2 gets item_index_recomment_category and is
        // bound by initRecommentCategory.
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.item_index_jingang);
        addItemType(2, R.layout.item_index_recomment_category);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexRecommedEntity itemBean) {
        switch (helper.getItemViewType()) {
            case 0:
                initBanner(helper, itemBean);
                break;
            case 1:
                initJinGangView(helper, itemBean);
                break;
            case 2:
                initRecommentCategory(helper, itemBean);
                break;
        }
    }

    private void initRecommentCategory(BaseViewHolder helper, IndexRecommedEntity itemBean) {

        SlidingTabLayout mSlidingTabLayout = helper.getView(R.id.mSlidingTabLayout);
        ViewPager vp = helper.getView(R.id.vp);
        // A new list on each bind, so pages from an earlier bind are not carried into the new
        // pager.
        mFragments = new ArrayList<>();

        if (itemBean.getArticleCateResponseEntity() != null) {
            final ArticleCateResponseEntity articleCateResponseEntity = itemBean.getArticleCateResponseEntity();
            if (articleCateResponseEntity.getCates() != null && articleCateResponseEntity.getCates().size() > 0) {
                List<ArticleCateEntity> articleCateEntityList = articleCateResponseEntity.getCates();
                // Titles and pages are built at the same index, so tab i shows cate i's name and
                // holds the page for cate i's id; for example, three cates give three titles and
                // three fragments.
                mTitles = new String[articleCateEntityList.size()];
                for (int i = 0, length = articleCateEntityList.size(); i < length; i++) {
                    mTitles[i] = articleCateEntityList.get(i).getCateName();
                    mFragments.add(RecommentCategoryFragment.getInstance(articleCateEntityList.get(i).getCateId()));
                }
                // Uses the host fragment's child manager, so the pages are owned by the host and
                // go away with it.
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                mAdapter = new MyPagerAdapter(fragmentManager);
                vp.setAdapter(mAdapter);
                // The tab layout gets the titles and fragments along with the pager; tab 0 and
                // page 0 are then both selected so the strip and the pager start in step.
                mSlidingTabLayout.setViewPager(vp, mTitles, fragment.getActivity(), mFragments);
                mSlidingTabLayout.setCurrentTab(0);
                vp.setCurrentItem(0);
            }
        }
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the outer list, which has the same length as mTitles because
            // both are filled in one loop.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


    private void initJinGangView(BaseViewHolder helper, IndexRecommedEntity itemBean) {
        JinGangPagerView jinGangView = helper.getView(R.id.jingang_pager_view);
        if (itemBean.getJinGangEntityList() != null && itemBean.getJinGangEntityList().size() > 0) {
            jinGangView.setData(itemBean.getJinGangEntityList(), new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a click position at or beyond the current item count before the item
                    // is cast to JinGangEntity.
                    if (adapter != null && adapter.getItemCount() > position) {
                        JinGangEntity jinGangEntity = (JinGangEntity) adapter.getItem(position);
                        // An entry with a uri is opened through JumpUtils with its hide-title
                        // flag; a null entry or an empty uri only shows a toast.
                        if (jinGangEntity != null && !TextUtils.isEmpty(jinGangEntity.getUri())) {
                            JumpUtils.jumpToPage(mContext, jinGangEntity.getUri(), jinGangEntity.isHideWebViewTitle());
                        } else {
                            WonderfulToastUtils.showToast("系统维护，敬请期待....");
                        }
                    }
                }
            });
        }
    }

    private void initBanner(BaseViewHolder helper, IndexRecommedEntity itemBean) {
        BGABanner banner = helper.getView(R.id.banner);
        if (itemBean.getBannerEntityList() != null && itemBean.getBannerEntityList().size() > 0) {
            // Auto-play is on only when there is more than one banner, so a single image stays
            // still.
            banner.setAutoPlayAble(itemBean.getBannerEntityList().size() > 1);
            // 设置数据源
            banner.setData(itemBean.getBannerEntityList(), null);
            banner.setAdapter(new BGABanner.Adapter<ImageView, BannerEntity>() {

                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BannerEntity model, int position) {
                    // Glide loads each banner url into the item view and shows the default icon
                    // while loading and when the load fails.
                    if (model != null) {
                        Glide.with(mContext)
                                .load(model.getUrl())
                                .placeholder(R.mipmap.img_default_icon)
                                .error(R.mipmap.img_default_icon)
                                .into(itemView);
                    }
                }
            });
        }
    }

}
