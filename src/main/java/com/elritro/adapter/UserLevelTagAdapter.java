/*
 * Shows a list of tag texts in which every row gets the same background and text color, chosen by
 * one shared level type. onlyAddAll replaces the whole list and refreshes. setType restyles all
 * rows by triggering a refresh, so the type can be set before or after the data.
 */
package com.elritro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.entity.QueryVipEntity;

import java.util.ArrayList;
import java.util.List;

public class UserLevelTagAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Owned by the adapter; callers fill it only through onlyAddAll.
     */
    private final List<QueryVipEntity.ShowTagEntity> mDataList;
    /**
     * The default "-1" matches no case in getView, so tags keep the look defined in the item
     * layout until a level from "1" to "12" is set.
     */
    String type = "-1";
    public void setType(String type) {
        this.type = type;
        this.notifyDataSetChanged();
    }

    public UserLevelTagAdapter(Context context) {
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call and convertView is ignored, so styling never carries
        // over from a previous row. Passing a null parent means the layout params of the item root
        // are not applied.
        View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_user_level_tag, null);
        TextView tv = tagView.findViewById(R.id.tv_tag);
        QueryVipEntity.ShowTagEntity entity = mDataList.get(position);
        // A null entry, or one with empty detail, still takes a slot but shows the layout's
        // default, unstyled view with no text.
        if(entity!=null&&!TextUtils.isEmpty(entity.detail)) {
            if(!TextUtils.isEmpty(type)){
                // Each level "1" to "12" selects its own shape_kp_N drawable and text color; for
                // example, type "3" gives shape_kp_3 with #93A7E1. Any other non-empty value
                // leaves the default style but still sets the text.
                switch (type){
                    case "1":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_1));
                        tv.setTextColor(Color.parseColor("#DCD51C"));
                        break;
                    case "2":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_2));
                        tv.setTextColor(Color.parseColor("#FD5C77"));
                        break;
                    case "3":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_3));
                        tv.setTextColor(Color.parseColor("#93A7E1"));
                        break;
                    case "4":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_4));
                        tv.setTextColor(Color.parseColor("#4EC3FF"));
                        break;
                    case "5":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_5));
                        tv.setTextColor(Color.parseColor("#8F8AFF"));
                        break;
                    case "6":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_6));
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    case "7":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_7));
                        tv.setTextColor(Color.parseColor("#3FECEE"));
                        break;
                    case "8":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_8));
                        tv.setTextColor(Color.parseColor("#D38EFF"));
                        break;
                    case "9":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_9));
                        tv.setTextColor(Color.parseColor("#FF69FD"));
                        break;
                    case "10":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_10));
                        tv.setTextColor(Color.parseColor("#3FEE64"));
                        break;
                    case "11":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_11));
                        tv.setTextColor(Color.parseColor("#FF4B82"));
                        break;
                    case "12":tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_12));
                        tv.setTextColor(Color.parseColor("#FF6000"));
                        break;
                }
            }
            tv.setText(entity.detail);
        }
        return tagView;
    }
    /**
     * Replaces the contents rather than appending. The elements are copied into the adapter's own
     * list, so later changes to the argument do not show up, and a null argument throws.
     */
    public void onlyAddAll(List<QueryVipEntity.ShowTagEntity> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

}
