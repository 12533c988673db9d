/*
 * Builds a product detail page as a list with many row types. The constructor maps view types 0 to
 * 14 to their layouts. convert sends each holder, by its view type, to the matching init method on
 * one ProductDetailItemViewType created with the activity. The host should pass its onStop and
 * onDestroy to this adapter, which hands them to that helper; onResume does nothing.
 */
package com.elritro.ui.mall.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.adapter.ProductDetailItemViewType;
import com.elritro.entity.ProductDetailItemTypeEntity;

import java.util.List;

public class ProductDetailAdapter extends BaseMultiItemQuickAdapter<ProductDetailItemTypeEntity, BaseViewHolder> {
    /**
     * One helper serves every row, so any state it keeps covers all bound rows, not just one.
     */
    private final ProductDetailItemViewType productDetailItemViewType;

    public ProductDetailAdapter(Activity activity, List<ProductDetailItemTypeEntity> data) {
        super(data);
        // These type numbers must equal the item types the entities report, because
        // BaseMultiItemQuickAdapter picks the layout from the entity's type.
        addItemType(0, R.layout.item_product_detail_gallery);
        addItemType(1, R.layout.item_product_detail_music);
        addItemType(2, R.layout.item_product_detail_width_video);
        addItemType(3, R.layout.item_product_detail_height_video);
        addItemType(4, R.layout.item_product_detail_width_exhibition_booth);
        addItemType(5, R.layout.item_product_detail_height_exhibition_booth);
        addItemType(6, R.layout.item_product_detail_width_video_exhibition_booth);
        addItemType(7, R.layout.item_product_detail_height_video_exhibition_booth);
        addItemType(8, R.layout.item_product_detail_music_exhibition_booth);
        addItemType(9, R.layout.item_product_detail_product_info);
        addItemType(10, R.layout.item_product_detail_copyright_info);
        addItemType(11, R.layout.item_product_detail_hash_info);
        addItemType(12, R.layout.item_product_detail_shop_info);
        addItemType(13, R.layout.item_product_detail_web_view);
        addItemType(14, R.layout.item_product_detail_main_points);
        productDetailItemViewType = new ProductDetailItemViewType(activity);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductDetailItemTypeEntity item) {
        // The holder's view type is the registered type number. There is no default case, so a
        // type outside 0 to 14 binds nothing here.
        switch (helper.getItemViewType()) {
            //详情-横版图集-非展位
            case 0:
                productDetailItemViewType.initGallery(helper, item);
                break;
            case 1:
                productDetailItemViewType.initMusic(helper, item);
                break;
            case 2:
                productDetailItemViewType.initWidthVideo(helper, item);
                break;
            case 3:
                productDetailItemViewType.initHeightVideo(helper, item);
                break;
            case 4:
                productDetailItemViewType.initWidthExhibitionBooth(helper, item);
                break;
            //竖版图集
            case 5:
                productDetailItemViewType.initHeightExhibitionBooth(helper, item);
                break;
            case 6:
                productDetailItemViewType.initWidthVideoExhibitionBooth(helper, item);
                break;

            case 7:
                productDetailItemViewType.initHeightVideoExhibitionBooth(helper, item);
                break;
            //音频藏品详情-展位
            case 8:
                productDetailItemViewType.initMusicExhibitionBooth(helper, item);
                break;
            case 9:
                productDetailItemViewType.initProductInfo(helper, item);
                break;
            case 10:
                productDetailItemViewType.initCopyrightInfo(helper, item);
                break;
            case 11:
                productDetailItemViewType.initHashInfo(helper, item);
                break;
            case 12:
                productDetailItemViewType.initShopInfo(helper, item);
                break;
            case 13:
                productDetailItemViewType.initWebView(helper, item);
                break;

            case 14:
                // This is the one init method that receives only the holder, not the item.
                productDetailItemViewType.initMainPoints(helper);
                break;
        }
    }

    /**
     * This is empty; the helper is given no resume call.
     */
    public void onResume() {
    }

    /**
     * Call this from the host's onStop so the helper stops what it is running.
     */
    public void onStop() {
        productDetailItemViewType.onStop();
    }

    public void onDestroy() {
        productDetailItemViewType.onDestroy();
    }
}
