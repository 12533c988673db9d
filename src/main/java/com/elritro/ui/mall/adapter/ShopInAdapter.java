/*
 * A BaseAdapter for mall channel entries, each shown as an item_mall_shop_in view with a name and
 * an icon. Data enters through onlyAddAll, which appends, or clearAndAddAll, which replaces. Both
 * notify the adapter. isSelectedPosition answers the OnInitSelectedPosition query from each
 * entry's isSelected flag.
 */
package com.elritro.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.flowtag.OnInitSelectedPosition;
import com.elritro.entity.MallBannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 商城频道adapter
 */
public class ShopInAdapter extends BaseAdapter implements OnInitSelectedPosition {
    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 数据源
     */
    private final List<MallBannerEntity.ChannelBean> mDataList;

    /**
     * 构造方法
     */
    public ShopInAdapter(Context context) {
        mContext = context;
        // The list belongs to the adapter and starts empty. Entries are added to it; the caller's
        // list is not kept.
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. Inflating with a
        // null parent means the layout_ attributes on the layout's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_shop_in, null);

        TextView tvType = view.findViewById(R.id.tv_type);
        ImageView ivType = view.findViewById(R.id.iv_type);
        MallBannerEntity.ChannelBean model = mDataList.get(position);

        if (model != null) {
            // An empty name or icon URL leaves the freshly inflated view's default for that part.
            // The view is always new, so no earlier entry's content can remain.
            if (!TextUtils.isEmpty(model.name)) {
                tvType.setText(model.name);
            }
            if (!TextUtils.isEmpty(model.iconUrl)) {
                Glide.with(mContext).load(model.iconUrl).into(ivType);
            }
        }
        return view;

    }

    /**
     * Appends without checking for duplicates, so passing the same list twice shows its entries
     * twice.
     */
    public void onlyAddAll(List<MallBannerEntity.ChannelBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before appending, so the result holds only the new list.
     */
    public void clearAndAddAll(List<MallBannerEntity.ChannelBean> list) {
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return mDataList.get(position).isSelected;
    }
}
