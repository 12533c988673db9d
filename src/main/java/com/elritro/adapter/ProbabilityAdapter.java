/*
 * Lists related entries with a scarcity label and a probability percentage. Each entry sits next
 * to a small rounded color swatch, and the swatch color cycles through the four entries of
 * levelColor by row position.
 */
package com.elritro.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.RelatedListEntity;

public class ProbabilityAdapter extends BaseQuickAdapter<RelatedListEntity,BaseViewHolder> {
    /**
     * These are color resource ids, not color values; convert resolves them with
     * ContextCompat.getColor.
     */
    int[] levelColor = {
            R.color.color_5F56B6, R.color.color_F9DE8B, R.color.color_48C888, R.color.color_77FFF8,
    };
    public ProbabilityAdapter() {
        super(R.layout.item_probability);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedListEntity item) {
        helper.setText(R.id.tv_scarcity,item.getScarcity()+"产品")
                .setText(R.id.tv_probability,"概率: "+item.getProbability()+"%");
        // A new drawable is made per bind, so rows never share one mutable drawable.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(5.f);
        // Modulo 4 keeps the index inside levelColor. For example, position 5 gives 1, the second
        // color, so the colors repeat every four rows.
        int position = helper.getAbsoluteAdapterPosition() % 4;
        drawable.setColor(ContextCompat.getColor(mContext,levelColor[position]));
        ImageView imageView =helper.getView(R.id.iv_img);
        imageView.setImageDrawable(drawable);
    }
}
