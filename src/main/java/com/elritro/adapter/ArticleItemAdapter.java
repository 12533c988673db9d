package com.elritro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.ArticleEntity;
import com.elritro.ui.home.GlideRoundTransform;

import java.util.List;

/**
 * Article cards of the waterfall feed: picture (the cover for a video) at the height stored on the
 * item, title, author and view count; the play overlay shows only for videos.
 */
public class ArticleItemAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {

    public ArticleItemAdapter() {
        super(R.layout.item_info);
    }

    public ArticleItemAdapter(int layoutResId, @Nullable List<ArticleEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleEntity item) {
        ImageView iv_Pic = helper.getView(R.id.iv_Pic);
        // A height of 0 (not set by the feed) keeps the layout's own height.
        if (item.getHeight() > 0) {
            // The changed params are set back so the view is laid out again at the new height.
            ViewGroup.LayoutParams layoutParams = iv_Pic.getLayoutParams();
            layoutParams.height = item.getHeight();
            iv_Pic.setLayoutParams(layoutParams);
        }
        // Type 2 is a video and shows its cover (videoImg). Every other type shows imgUrl.
        String picUrl = item.getType() == 2 ? item.getVideoImg() : item.getImgUrl();
        // Center crop runs before rounding, so the 5-radius corners are cut from the cropped
        // picture.
        Glide.with(mContext)
                .load(picUrl)
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 5))
                .into(iv_Pic);

        // fallback shows the default head only when the url is null. DiskCacheStrategy.ALL caches
        // both the source and the transformed image.
        RequestOptions headOptions = new RequestOptions();
        headOptions.fallback(R.mipmap.head);
        headOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(headOptions)
                .into(ivHead);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.name, item.getNickName());
        // A null view count shows as "0".
        helper.setText(R.id.tv_count, (item.getViews() == null ? 0 : item.getViews()) + "");

        //1：图片，2：视频
        FrameLayout flLayout = helper.getView(R.id.fl_layout);
        flLayout.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);

        // A video card's player view carries its article, for the feed's snap playback.
        View videoView = helper.getView(R.id.video_view);
        if (videoView != null) {
            videoView.setTag(item);
        }
    }
}
