/*
 * Binds theme entries into a two-column grid of cards, each showing an image, a name and a
 * selection mark. convert fills in each card's content. onBindViewHolder then runs it through
 * super and resizes the image so that two cards fit the screen width at a fixed 160:87 aspect
 * ratio, with side margins that alternate by column.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.UserThemeEntity;
import com.elritro.utils.WonderfulDpPxUtils;

import java.util.List;

public class UserThemeAdapter extends BaseQuickAdapter<UserThemeEntity.DataEntity, BaseViewHolder> {
    private Context mContext;
    public UserThemeAdapter(Context context,int itemLayoutResId, List<UserThemeEntity.DataEntity> data) {
        super(itemLayoutResId, data);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, UserThemeEntity.DataEntity item) {
        ImageView ivBg = holder.getView(R.id.img_theme);
        ImageView ivSelect = holder.getView(R.id.img_select);
        TextView tvName = holder.getView(R.id.tv_name);
        // imgUrl is parsed as an integer and loaded as a resource id, so a non-numeric value
        // throws before Glide is called.
        Glide.with(mContext).load(Integer.valueOf(item.imgUrl))
                .placeholder(R.mipmap.img_default_product).error(R.mipmap.img_default_product).into(ivBg);
        // The name is set on every bind, to a space when empty, so a recycled holder never keeps
        // the previous theme's name.
        if(!TextUtils.isEmpty(item.name)) {
            tvName.setText(item.name);
        }else{
            tvName.setText(" ");
        }
        // Both branches set the visibility, because holders are reused and a mark left visible
        // would otherwise carry over.
        if(item.isSelected) {
            ivSelect.setVisibility(View.VISIBLE);
        }else{
            ivSelect.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first; the size set below then overrides whatever the layout gave the
        // image.
        super.onBindViewHolder(holder, position);
        ImageView ivBg = holder.getView(R.id.img_theme);
        if(ivBg!=null){
            // Width is half of (screen width minus 55 dp), using integer division, and height is
            // width times 87/160. For a 1080 px screen where 55 dp is 165 px, width is 457 and
            // height is 248.
            int itemHeight = (int) ((WonderfulDpPxUtils.getScreenWidth(mContext) - WonderfulDpPxUtils.dip2px(mContext, 55)) / 2 * (float) 87/(float) 160);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((WonderfulDpPxUtils.getScreenWidth(mContext) - WonderfulDpPxUtils.dip2px(mContext, 55)) / 2, itemHeight);
            // Even positions are the left column, with 20 dp on the outer left and 8 dp toward the
            // middle; odd positions mirror this on the right.
            if (position % 2 == 0) {//单数显示
                params.setMargins(WonderfulDpPxUtils.dip2px(mContext, 20F), 0, WonderfulDpPxUtils.dip2px(mContext, 8F), 0);
            } else {//双数显示
                params.setMargins( WonderfulDpPxUtils.dip2px(mContext, 8F), 0,WonderfulDpPxUtils.dip2px(mContext, 20F), 0);
            }
            ivBg.setLayoutParams(params);
        }
    }
}
