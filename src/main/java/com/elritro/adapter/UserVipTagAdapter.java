/*
 * Feeds user tags to a flow-tag layout. Each entry is drawn either as a tag, with a delete icon
 * that can shake, or as an add-tag button, depending on its flags. Clicks go to optional delete
 * and add listeners set by the caller. The flow layout asks isSelectedPosition which tags start
 * out selected.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.customview.flowtag.OnInitSelectedPosition;
import com.elritro.entity.UserVipTagEntity;

import java.util.ArrayList;
import java.util.List;

public class UserVipTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<UserVipTagEntity.TagListEntity> mDataList;
    /**
     * Optional; while it is null, delete clicks do nothing.
     */
    OnDeleteListener mOnDeleteListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        public void onDeleteClick(int position);
    }
    OnAddTagListener mOnAddTagListener;
    public void setOnAddTagListener(OnAddTagListener onAddTagListener) {
        mOnAddTagListener = onAddTagListener;
    }

    public interface OnAddTagListener {
        public void onAddTagClick();
    }
    public UserVipTagAdapter(Context context) {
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
        // A fresh view is inflated on each call, so the delete icon starts out as the layout
        // defines it and only ever needs to be turned on here.
        View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_user_vip_tag, null);
        TextView tv = tagView.findViewById(R.id.labelName);
        ImageView ivDelete = tagView.findViewById(R.id.img);
        RelativeLayout rl = tagView.findViewById(R.id.layout_tag);
        FrameLayout flAdd = tagView.findViewById(R.id.layout_add_tag);
        UserVipTagEntity.TagListEntity entity = mDataList.get(position);
        // A null entry yields the bare inflated view with no text and no click handlers.
        if(entity!=null) {
            if(!TextUtils.isEmpty(entity.detail))
                tv.setText(entity.detail);
            if(entity.isShowDelete) {
                // The shake animation restarts on each getView call for entries flagged for
                // deletion, including every rebuild after a data refresh.
                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shaking);
                ivDelete.startAnimation(shakeAnimation);
                ivDelete.setVisibility(View.VISIBLE);
            }
            if(entity.isShowAdd){
                rl.setVisibility(View.GONE);
                flAdd.setVisibility(View.VISIBLE);
            }else{
                rl.setVisibility(View.VISIBLE);
                flAdd.setVisibility(View.GONE);
            }
            // The add button and the delete icon get handlers on every entry, but only the one
            // made visible can be clicked.
            flAdd.setOnClickListener(v->{
                if(mOnAddTagListener!=null){
                    mOnAddTagListener.onAddTagClick();
                }
            });
            ivDelete.setOnClickListener(view->{
                if(mOnDeleteListener!=null){
                    // Reports the position this view was built for. Removing the entry and
                    // refreshing is left to the listener, so that rebuilt views report the shifted
                    // positions.
                    mOnDeleteListener.onDeleteClick(position);
                }
            });
        }
        return tagView;
    }
    /**
     * Appends without clearing, so calling it twice with the same list shows each tag twice; use
     * clearAndAddAll to replace.
     */
    public void onlyAddAll(List<UserVipTagEntity.TagListEntity> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<UserVipTagEntity.TagListEntity> tags) {
        mDataList.clear();
        onlyAddAll(tags);
    }
    /**
     * Returns the live backing list, so edits made through it appear only after
     * notifyDataSetChanged is called.
     */
    public List<UserVipTagEntity.TagListEntity>  getData(){
        return mDataList;
    }
    @Override
    public boolean isSelectedPosition(int position) {
        // Read from the entry's isSelected flag; the position must be in range and the entry must
        // be non-null.
        return mDataList.get(position).isSelected;
    }

}
