/*
 * Shows a list of user level tags, each row with the tag's detail text and a praise icon chosen by
 * its selfSureFlag. A single adapter-wide type string, set with setType, picks one background
 * drawable and text color for every row. onlyAddAll replaces the list, updatePraiseStatus changes
 * one tag's flag, and both refresh the list. getData hands out the live backing list.
 */
package com.elritro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.net.entity.ShowTagBean;

import java.util.ArrayList;
import java.util.List;

public class ImUserLevelTagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ShowTagBean> mDataList;
    private OnPraiseClickListener mOnPraiseClickListener;

    /**
     * The default "-1" matches no case in getView, so rows keep the layout's own background and
     * text color until setType is called.
     */
    String type = "-1";
    public ImUserLevelTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        mOnPraiseClickListener = onPraiseClickListener;
    }

    public void setType(String type) {
        // The new type applies to every row, so the whole list is redrawn.
        this.type = type;
        notifyDataSetChanged();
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
        // A fresh item view is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_level_tag, null);
        TextView tv = view.findViewById(R.id.tv_tag);
        ImageView imgPrise = view.findViewById(R.id.img_prise);
        LinearLayout linearLayout = view.findViewById(R.id.layout_items);
        ShowTagBean str = mDataList.get(position);
        if (str != null) {
            if (!TextUtils.isEmpty(str.detail)) {
                tv.setText(str.detail);
            } else {
                // A null or empty detail shows a single space.
                tv.setText(" ");
            }
            // A flag of 0 shows the default icon; any other value shows the selected icon.
            imgPrise.setImageResource(str.selfSureFlag == 0 ? R.mipmap.icon_im_prise_def : R.mipmap.icon_im_prise_select);
            // Types "0" to "11" each choose the matching shape_kp drawable numbered one higher and
            // a text color; for example "3" gives shape_kp_4. Any other value, including null or
            // empty, keeps the layout defaults.
            if (!TextUtils.isEmpty(type)){
                switch (type){
                    case "0":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_1));
                        tv.setTextColor(Color.parseColor("#DCD51C"));
                        break;
                    case "1":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_2));
                        tv.setTextColor(Color.parseColor("#FD5C77"));
                        break;
                    case "2":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_3));
                        tv.setTextColor(Color.parseColor("#93A7E1"));
                        break;
                    case "3":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_4));
                        tv.setTextColor(Color.parseColor("#4EC3FF"));
                        break;
                    case "4":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_5));
                        tv.setTextColor(Color.parseColor("#8F8AFF"));
                        break;
                    case "5":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_6));
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    case "6":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_7));
                        tv.setTextColor(Color.parseColor("#3FECEE"));
                        break;
                    case "7":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_8));
                        tv.setTextColor(Color.parseColor("#D38EFF"));
                        break;

                    case "8":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_9));
                        tv.setTextColor(Color.parseColor("#FF69FD"));
                        break;
                    case "9":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_10));
                        tv.setTextColor(Color.parseColor("#3FEE64"));
                        break;
                    case "10":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_11));
                        tv.setTextColor(Color.parseColor("#FF4B82"));
                        break;
                    case "11":
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_kp_12));
                        tv.setTextColor(Color.parseColor("#FF6000"));
                        break;
                    default:break;
                }
            }
        }
        return view;
    }


    /**
     * 追加
     */
    public void onlyAddAll(List<ShowTagBean> datas) {
        // Clearing first makes this a replace, not an append. Passing the list that getData
        // returns would end up empty, because clear also empties the source.
        mDataList.clear();
        mDataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Only the first tag whose id matches is changed, because of the break, and null entries are
     * skipped. An empty list returns without refreshing; a non-empty one refreshes even when no id
     * matched.
     */
    public void updatePraiseStatus(int selfSureFlag, int tagId) {
        if (mDataList.size() > 0){
            for (ShowTagBean showTagBean : mDataList){
                if (showTagBean != null){
                    if (tagId == showTagBean.id){
                        showTagBean.selfSureFlag = selfSureFlag;
                        break;
                    }
                }
            }
            this.notifyDataSetChanged();
        }
    }


    /**
     * Reports a tag id together with its sure flag, the same pair that updatePraiseStatus takes.
     */
    public interface OnPraiseClickListener{
        void onPraiseClick(int tagId, int sureFlag);
    }

    public List<ShowTagBean> getData(){
        // The internal list itself is returned, so changes made by the caller alter the adapter's
        // rows without a refresh.
        return mDataList;
    }
}
