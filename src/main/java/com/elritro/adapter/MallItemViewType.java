/*
 * Binds each kind of mall list row to its views, given a BaseViewHolder and an entity whose
 * getObject() payload is cast to the type that row expects. The mall row builds one
 * MallChannelFragment per channel and keeps them, with their titles, in fields that the inner
 * pager adapter reads and that later refresh calls use to reach the selected tab's fragment.
 * Product, buy-give and auction rows restore full width and wrapped height when they have a
 * payload and shrink to zero size through setLayoutParams when it is null. The buy-give and
 * auction rows choose between a single-item layout and a horizontal RecyclerView that gets its own
 * adapter and click handling.
 */
package com.elritro.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.flyco.tablayout.SlidingTabLayout;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.entity.MallBannerEntity;
import com.elritro.entity.MallChannelEntity;
import com.elritro.entity.MallNewEntity;
import com.elritro.entity.PageActivityRecommendEntity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.manager.LoginManager;
import com.elritro.ui.compound.CollectionActivity;
import com.elritro.ui.mall.BuyGiveActivity;
import com.elritro.ui.mall.MallChannelFragment;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.ui.mall.entity.HomeSpecialEntity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulDpPxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城不同类型的item视图
 */
public class MallItemViewType {


    /**
     * Rebuilt on every non-refresh initMall call; the ViewPager holds whichever instance was
     * created last.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Position i holds the fragment for tab i. The refresh path and MyPagerAdapter both index into
     * it, so it must stay aligned with mTitles.
     */
    public ArrayList<Fragment> mFragments;
    /**
     * Parallel to mFragments: entry i is the tab title for fragment i.
     */
    private String[] mTitles;
    public FragmentActivity fragmentActivity;

    /**
     * The activity supplies Glide's context, the support FragmentManager for the pager, and the
     * context for every screen these rows open.
     */
    public MallItemViewType(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;

    }

    /**
     * 商城
     */
    public void initMall(BaseViewHolder helper, MallNewEntity item, boolean isRefresh) {
        // A refresh reloads only the visible channel and leaves the tabs as they are. A normal
        // bind rebuilds the tabs and fragments from the banner entity's channel list.
        SlidingTabLayout mSlidingTabLayout = helper.getView(R.id.mSlidingTabLayout);
        ViewPager mViewPager = helper.getView(R.id.mMallViewPager);
        MallBannerEntity bannerEntity = (MallBannerEntity) item.getObject();
        if (isRefresh) {
            //商城分类item刷新
            int currentTab = mSlidingTabLayout.getCurrentTab();
            // Guards a refresh that arrives before any non-refresh bind has created the fragments.
            if (mFragments != null && mFragments.size() > 0) {
                // The current tab index doubles as the list index because tabs and fragments were
                // added in the same order; every element is a MallChannelFragment, so the cast
                // holds.
                MallChannelFragment mallChannelFragment = (MallChannelFragment) mFragments.get(currentTab);
                mallChannelFragment.initNetWork();
            }
        } else {
            // With no channels nothing is rebuilt, and any pager from an earlier bind stays in
            // place.
            if (bannerEntity != null && bannerEntity.channel != null && bannerEntity.channel.size() > 0) {
                mFragments = new ArrayList<>();
                // Inserts the "全部" tab with id "-1" at index 0 of the entity's own channel list,
                // unless a previous non-refresh call on the same entity already inserted it.
                if (!"-1".equals(bannerEntity.channel.get(0).id)) {
                    bannerEntity.channel.add(0, new MallBannerEntity.ChannelBean("-1", "全部"));
                }
                // Sized after the possible insertion, so 3 server channels give 4 titles and 4
                // fragments, with the "-1" channel at index 0.
                mTitles = new String[bannerEntity.channel.size()];
                for (int i = 0; i < bannerEntity.channel.size(); i++) {
                    mTitles[i] = bannerEntity.channel.get(i).name;
                    mFragments.add(MallChannelFragment.getInstance(bannerEntity.channel.get(i).id));
                }
                // A fresh MyPagerAdapter is set on each rebuild, so the pager reads the newly
                // filled mFragments and mTitles.
                FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                mAdapter = new MyPagerAdapter(fm);
                mViewPager.setAdapter(mAdapter);
                // The tab layout gets the same titles and fragment list, so tab i and page i
                // always match.
                mSlidingTabLayout.setViewPager(mViewPager, mTitles, fragmentActivity, mFragments);
                // Both tab and page are reset to the first position, so a rebuild always starts on
                // the "-1" channel.
                mSlidingTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * 推荐商品
     */
    public void initProduct_list(MallChannelAdapter mallChannelAdapter, BaseViewHolder helper, MallChannelEntity item, boolean isShowShop) {

        TextView tvGoodsType = helper.getView(R.id.tv_goodsType);
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvShopGoto = helper.getView(R.id.tv_shop_goto);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvRetailPrice = helper.getView(R.id.tv_retailPrice);
        TextView tvRetailPriceDecimal = helper.getView(R.id.tv_retailPrice_decimal);
        TextView tvName = helper.getView(R.id.tv_name);
        LabelsView labels = helper.getView(R.id.labels);
        TextView tv_discount_price = helper.getView(R.id.tv_discount_price);
        LinearLayout ll_commodity_value = helper.getView(R.id.ll_commodity_value);

        // A null payload shrinks the row to 0x0 in the else branch. The non-null path must set the
        // size back, because a recycled holder may still be collapsed from an earlier item.
        if (item.getObject() != null) {
            RecommendProductEntity.ListBean RecommendProductEntity = (RecommendProductEntity.ListBean) item.getObject();
            if (RecommendProductEntity != null) {
                //初始化布局
                setLayoutParams(helper.getView(R.id.root),LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                //图片
                setLayoutParams(ivImg, LinearLayout.LayoutParams.MATCH_PARENT, (int) ((WonderfulDpPxUtils.getScreenWidth(fragmentActivity) - WonderfulDpPxUtils.dip2px(fragmentActivity, 30)) / 2D));
                // The image height set just above is half of (screen width minus dip2px(30)). For
                // example, a width of 1080 with dip2px returning 90 gives (1080-90)/2 = 495 px,
                // which sizes the image for a two-column grid.
                Glide.with(fragmentActivity)
                        .load(RecommendProductEntity.picUrl)
                        .placeholder(R.mipmap.img_default_icon)
                        .error(R.mipmap.img_default_icon)
                        .into(ivImg);
                //金额
                showPrice(RecommendProductEntity.retailPrice, tvRetailPrice, tvRetailPriceDecimal);

                //标签
                if (RecommendProductEntity.labelInfo != null && RecommendProductEntity.labelInfo.size() > 0) {
                    // The label view is shown only when the list has at least one entry, so a null
                    // list and an empty list both hide it.
                    labels.setVisibility(View.VISIBLE);
                    labels.setLabels(RecommendProductEntity.labelInfo);
                } else {
                    labels.setVisibility(View.GONE);
                }

                //标签
                String goodsType = RecommendProductEntity.getGoodsType();
                // These defaults stay in place for any goodsType other than "1" to "4". The empty
                // str then hides the type tag further down, and the -1 background is never
                // applied.
                int imgBackground = -1;
                String str = "";
                switch (goodsType) {
                    case "1":
                        imgBackground = R.drawable.shape_9257fd_solid_8_6_2_6_dp;
                        str = "藏品";
                        break;
                    case "2":
                        imgBackground = R.drawable.shape_fe6032_solid_8_6_2_6_dp;
                        str = "积分";
                        break;
                    case "3":
                        imgBackground = R.drawable.shape_0ad2ae_solid_8_6_2_6_dp;
                        str = "版权";
                        break;
                    case "4":
                        imgBackground = R.drawable.shape_fda900_solid_8_6_2_6_dp;
                        str = "盲盒";
                        break;
                }

                // Only type "4" shows the discount price and the min-max value range, each
                // formatted to 2 decimal places by numberScale2. Every other type hides both views
                // so a recycled row does not keep them.
                if ("4".equals(goodsType)) {
                    tv_discount_price.setVisibility(View.VISIBLE);
                    ll_commodity_value.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_blindboxPriceMin, NumberUtils.numberScale2("" + RecommendProductEntity.getBlindboxPriceMin(), 2))
                            .setText(R.id.tv_blindboxPriceMax, NumberUtils.numberScale2("" + RecommendProductEntity.getBlindboxPriceMax(), 2));
                } else {
                    tv_discount_price.setVisibility(View.GONE);
                    ll_commodity_value.setVisibility(View.GONE);
                }
                //标签
                if (!StringUtils.isEmpty(str)) {
                    tvGoodsType.setVisibility(View.VISIBLE);
                    tvGoodsType.setText(str);
                    tvGoodsType.setBackgroundResource(imgBackground);
                } else {
                    tvGoodsType.setVisibility(View.GONE);
                }
                //会员标签
                if (RecommendProductEntity.memberPrebuy) {
                    tvType.setVisibility(View.GONE);
                    ivType.setImageResource(R.mipmap.ic_for_member);
                    ivType.setVisibility(View.VISIBLE);
                } else {
                    ivType.setVisibility(View.GONE);
                }

                //商品名称
                tvName.setText(RecommendProductEntity.name);
                //店铺入口
                if (!isShowShop || TextUtils.isEmpty(RecommendProductEntity.shopName)) {
                    // The shop entry shows only when the caller allows it and the item has a shop
                    // name.
                    tvShopGoto.setVisibility(View.GONE);
                } else {
                    tvShopGoto.setText(RecommendProductEntity.shopName + "  |  " + "进店>");
                    tvShopGoto.setVisibility(View.VISIBLE);
                    // The listener is reattached on every bind and captures this item's shopId, so
                    // a recycled row opens the shop of the item it now shows.
                    tvShopGoto.setOnClickListener(view -> {
                        ShopDetailActivity.start(fragmentActivity,RecommendProductEntity.shopId);
                    });
                }
            }
        }else{
            // Collapsing rather than hiding removes the row's space from the list.
            setLayoutParams(helper.getView(R.id.root),0,0);
        }
    }

    /**
     * Splits the formatted price at its first dot: "12.50" puts "12" in tvRetailPrice and ".50",
     * dot included, in the decimal view. If numberScale2 returns no dot, the decimal view is
     * hidden and the whole string goes to tvRetailPrice.
     */
    private void showPrice(String price, TextView tvRetailPrice, TextView tvRetailPriceDecimal) {
        price = NumberUtils.numberScale2(price, 2);
        if (price.contains(".")) {
            tvRetailPriceDecimal.setVisibility(View.VISIBLE);
            tvRetailPriceDecimal.setText(price.substring(price.indexOf(".")));
            price = price.substring(0, price.indexOf("."));
        } else {
            tvRetailPriceDecimal.setVisibility(View.GONE);
        }
        tvRetailPrice.setText(price);

    }

    /**
     * 买一赠N
     */
    public void initBuyGive(BaseViewHolder helper, MallChannelEntity item) {

        // The root is collapsed when there is no payload and restored to full width and wrapped
        // height when there is one, as in the product row.
        LinearLayout root = helper.getView(R.id.root);

        if (item.getObject() != null) {
            RelativeLayout rl_one = helper.getView(R.id.rl_one);
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
            setLayoutParams(root,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            PageActivityRecommendEntity pageActivityRecommendEntity = (PageActivityRecommendEntity) item.getObject();
            if (pageActivityRecommendEntity != null) {
                List<PageActivityRecommendEntity.ListBean> list = pageActivityRecommendEntity.getList();
                // Exactly one entry uses the static rl_one layout. Zero or several entries use the
                // horizontal list, which shows nothing for an empty list.
                if (list.size() == 1) {
                    PageActivityRecommendEntity.ListBean listBean = list.get(0);

                    mRecyclerView.setVisibility(View.GONE);
                    rl_one.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_goodsName, listBean.getGoodsName());

                    Glide.with(fragmentActivity)
                            .load(listBean.getGoodsPicUrl())
                            .placeholder(R.mipmap.img_default_icon)
                            .error(R.mipmap.img_default_icon)
                            .into((ImageView) helper.getView(R.id.iv_goodsPicUrl));

                    // Concatenating with "" converts the numeric price to text for setText.
                    helper.setText(R.id.tv_goodsPrice, "" + listBean.getGoodsPrice());

                } else {
                    rl_one.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    initBuyGiveAdapter(mRecyclerView, list);
                }
            }
        }else{
            setLayoutParams(root,0,0);
        }
    }

    /**
     * Edits the view's existing LayoutParams in place, so the view must already have them.
     * Subclass fields such as margins are kept, and only width and height change. The values
     * passed here are MATCH_PARENT, WRAP_CONTENT, or 0 to collapse the row. requestLayout makes
     * the new size take effect on the next layout pass.
     */
    private void setLayoutParams(View rl,int width,int height){
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rl.setLayoutParams(layoutParams);
        rl.requestLayout();
        rl.invalidate();
    }

    /**
     * Ignores the item and only makes the whole row open CollectionActivity.
     */
    public void initCompose(BaseViewHolder helper, MallChannelEntity item) {
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentActivity.startActivity(new Intent(fragmentActivity, CollectionActivity.class));
            }
        });
    }

    /**
     * Which auction rules are present decides the layout: both rules give a two-item list, and
     * either rule alone fills the single-goods layout.
     */
    public void initAuction(BaseViewHolder helper, MallChannelEntity item) {
        RelativeLayout root = helper.getView(R.id.root);
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        LinearLayout ll_one_goods = helper.getView(R.id.ll_one_goods);

        if (item.getObject() != null) {

            setLayoutParams(root,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            HomeSpecialEntity homeSpecialEntity = (HomeSpecialEntity) item.getObject();

            // The fields start empty, so when neither rule is present every setText call below is
            // skipped and the views keep their previous content.
            String goodsName = "";
            String useName = "";
            String remark = "";
            String price = "";
            String imageUrl = "";

            // Both rules go into the horizontal list as MallChannelEntity items with item types 1
            // and 2, in that order.
            if (homeSpecialEntity.getAuctionDajiaRuleCurrent() != null && homeSpecialEntity.getPrivateMakeRule() != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                ll_one_goods.setVisibility(View.GONE);
                List<MallChannelEntity> list = new ArrayList<>();
                list.add(new MallChannelEntity(1, homeSpecialEntity.getAuctionDajiaRuleCurrent()));
                list.add(new MallChannelEntity(2, homeSpecialEntity.getPrivateMakeRule()));
                initAuctionAdapter(mRecyclerView, list);
            } else if (homeSpecialEntity.getAuctionDajiaRuleCurrent() != null) {

                mRecyclerView.setVisibility(View.GONE);
                ll_one_goods.setVisibility(View.VISIBLE);
                HomeSpecialEntity.AuctionDajiaRuleCurrent auctionDajiaRuleCurrent = homeSpecialEntity.getAuctionDajiaRuleCurrent();

                imageUrl = auctionDajiaRuleCurrent.getAuctionPicHead();
                goodsName = auctionDajiaRuleCurrent.getGoodsName();
                // The minimum price has a suffix appended, so even a null price produces a
                // non-empty string and is still shown.
                price = auctionDajiaRuleCurrent.getMinPrice() + "起";
                useName = "大家拍";
                remark = "拍卖";
            } else if (homeSpecialEntity.getPrivateMakeRule() != null) {

                mRecyclerView.setVisibility(View.GONE);
                ll_one_goods.setVisibility(View.VISIBLE);
                HomeSpecialEntity.PrivateMakeRule privateMakeRule = homeSpecialEntity.getPrivateMakeRule();
                imageUrl = privateMakeRule.getPrivatePicHead();
                goodsName = privateMakeRule.getGoodsName();
                price = privateMakeRule.getLowPrice() + "起";
                useName = "私人订制";
                remark = "订制";
            }

            // Only values that were filled are written, so the single-goods path sets the image,
            // title, name, tag and price together.
            if (!StringUtils.isEmpty(imageUrl)) {
                Glide.with(fragmentActivity)
                        .load(imageUrl)
                        .placeholder(R.mipmap.img_default_icon)
                        .error(R.mipmap.img_default_icon)
                        .into((ImageView) helper.getView(R.id.iv_auctionPicHead));
            }

            if (!StringUtils.isEmpty(useName)) {
                helper.setText(R.id.tv_name, useName);
            }

            if (!StringUtils.isEmpty(goodsName)) {
                helper.setText(R.id.tv_goodsName, goodsName);
            }

            if (!StringUtils.isEmpty(remark)) {
                helper.setText(R.id.tv_tag, remark);
            }
            if (!StringUtils.isEmpty(price)) {
                helper.setText(R.id.tv_price, price);
            }


        }else{
            setLayoutParams(root,0,0);
        }
    }

    /**
     * Every item, whatever its position, opens the same web page. Users who are not logged in are
     * sent to login instead, and the page is not opened.
     */
    private void initAuctionAdapter(RecyclerView mRecyclerView, List<MallChannelEntity> list) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false));
        MallAuctionAdapter mallAuctionAdapter = new MallAuctionAdapter( );
        mRecyclerView.setAdapter(mallAuctionAdapter);
        mallAuctionAdapter.setNewData(list);
        mallAuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(fragmentActivity);
                    return;
                }

                MyWebViewActivity.start(fragmentActivity, "https://m-web.mall.example/zcp", true);
            }
        });
    }

    /**
     * Any tapped item opens BuyGiveActivity; the position and item are not used.
     */
    private void initBuyGiveAdapter(RecyclerView mRecyclerView, List<PageActivityRecommendEntity.ListBean> list) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false));
        MallBuyGiveMoreAdapter mallBuyGiveMoreAdapter = new MallBuyGiveMoreAdapter();
        mRecyclerView.setAdapter(mallBuyGiveMoreAdapter);
        mallBuyGiveMoreAdapter.setNewData(list);
        mallBuyGiveMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(fragmentActivity, BuyGiveActivity.class);
                fragmentActivity.startActivity(intent);
            }
        });
    }

    /**
     * Reads mFragments and mTitles from the outer class on every call, so getCount and the titles
     * follow whatever initMall assigned most recently.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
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
}
