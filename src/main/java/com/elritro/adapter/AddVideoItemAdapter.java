/*
 * Shows the picked videos and, while there is room, one add cell at index mData.size().
 * getItemCount and isAddItem follow the same rule, so onBindViewHolder chooses the cell type from
 * the position alone. Taps on the add cell and on the delete button go to the listener given at
 * construction, and taps on a video cell go to the optional item listener. Deleting changes mData
 * in place, which is the same list object passed to setData, before the listener is told.
 */
package com.elritro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Grid of the videos picked for a post. While fewer than the maximum are picked, an "add" cell
 * follows them; each video has a delete button.
 */
public class AddVideoItemAdapter extends RecyclerView.Adapter<AddVideoItemAdapter.ViewHolder> {
    /**
     * One video can be posted.
     */
    private static final int MAX_COUNT = 1;
    private final Context mContext;
    private final onAddImgListener mOnAddImgListener;
    private onItemClickListener mOnItemClickListener;
    /**
     * Never null, because setData replaces a null argument with an empty list.
     */
    private ArrayList<LocalMedia> mData = new ArrayList<>();

    public interface onAddImgListener {
        void addImg(int position);

        void deleteImg(int position);
    }

    public interface onItemClickListener {
        void onItemClick(int position, View view);
    }

    public AddVideoItemAdapter(Context context, onAddImgListener onAddImgListener) {
        mContext = context;
        mOnAddImgListener = onAddImgListener;
    }

    /**
     * Shows the given list itself; later changes to it show after the next refresh.
     */
    public void setData(ArrayList<LocalMedia> data) {
        mData = data == null ? new ArrayList<LocalMedia>() : data;
        notifyDataSetChanged();
    }

    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The add cell sits just past the last video, and getItemCount includes it only while fewer
     * than MAX_COUNT videos are picked.
     */
    private boolean isAddItem(int position) {
        return position == mData.size();
    }

    @Override
    public int getItemCount() {
        // With MAX_COUNT at 1, no videos gives 0 + 1 = 1 cell (the add cell), and one video gives
        // 1 cell with no add cell.
        return mData.size() < MAX_COUNT ? mData.size() + 1 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddItem(position)) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.ivVideo.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            // The position is read at click time, because the holder may have moved since it was
            // bound.
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddImgListener != null) {
                    mOnAddImgListener.addImg(holder.getAdapterPosition());
                }
            });
            return;
        }
        LocalMedia media = mData.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivVideo.setVisibility(View.VISIBLE);
        holder.ivPlay.setVisibility(View.VISIBLE);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // Glide takes the first frame of the video as its picture.
        Glide.with(mContext)
                .load(media.getAvailablePath())
                .centerCrop()
                .into(holder.ivVideo);
        // This listener may still be null, since it is set later through setOnItemClickListener.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            // getAdapterPosition returns -1 while the holder is being removed or laid out again,
            // and the range check ignores such taps.
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && pos < mData.size()) {
                mData.remove(pos);
                // A full refresh is used because removing the only video brings the add cell back
                // and shifts later positions.
                notifyDataSetChanged();
                if (mOnAddImgListener != null) {
                    // The listener gets the removed index after the item is already gone from
                    // mData.
                    mOnAddImgListener.deleteImg(pos);
                }
            }
        });
    }

    /**
     * The views are looked up once, when a cell of item_add_video is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        ImageView ivPlay;
        ImageView ivDelete;
        TextView tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
