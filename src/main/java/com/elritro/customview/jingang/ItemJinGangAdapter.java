/*
 * Binds each JinGangEntity into an item row of one icon and one caption, using the text size,
 * color, image size and spacing given at construction. The short constructor passes -2 for width
 * and height so no fixed size is applied, and a 6 dp gap under the image. In convert, the image
 * source and title are set first, then layout params, then text styling.
 */
package com.elritro.customview.jingang;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.utils.WonderfulDpPxUtils;

import java.util.List;

public class ItemJinGangAdapter extends BaseQuickAdapter<JinGangEntity, BaseViewHolder> {
    public ItemJinGangAdapter(List<JinGangEntity> data, int textSize, int textColor) {
        // -2 fails the positive check in convert, so the image keeps the size from its layout,
        // while the spacing defaults to 6 dp converted to pixels.
        this(data,textSize,textColor,-2,-2,WonderfulDpPxUtils.dip2px(MyApplication.getApp(),6));
    }
    public ItemJinGangAdapter(List<JinGangEntity> data, int textSize, int textColor,int imgWidth,int imgHeight,int imageTextSpacing) {
        super(R.layout.item_jingang_view, data);
        this.textSize = textSize;
        this.textColor = textColor;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imageTextSpacing = imageTextSpacing;
    }

    private int textSize;
    private int textColor;
    private int imgWidth ;
    private int imgHeight;
    private int imageTextSpacing;

    @Override
    protected void convert(BaseViewHolder helper, JinGangEntity item) {
        if (item == null) return;
        ImageView imageView = helper.getView(R.id.img_jingang_icon);
        TextView textView = helper.getView(R.id.tv_jingang_txt);
        // A resource id of zero or less is ignored. When a URL is also present, the Glide load
        // below targets the same view after the resource was set.
        if (item.getResId() > 0) {
            imageView.setImageResource(item.getResId());
        }
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(mContext).load(item.getIconUrl()).into(imageView);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            textView.setText(item.getTitle());
        }
        // Both dimensions must be positive; one positive value alone leaves the layout size
        // untouched.
        if (imgWidth > 0 && imgHeight > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            imageView.setLayoutParams(params);
        }
        if (imageTextSpacing > 0){
            // The cast holds when the block above replaced the params; otherwise it relies on the
            // inflated params being LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.setMargins(0,0,0,imageTextSpacing);
            imageView.setLayoutParams(params);
        }
        // textSize is already in pixels, so the pixel unit keeps it from being scaled a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        textView.setTextColor(textColor);
    }
}
