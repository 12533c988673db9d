/*
 * Binds draw records into a row that scrolls without end. getItemCount reports Integer.MAX_VALUE
 * whenever there are records, and onBindViewHolder maps each position back into the list with a
 * modulo. The list is kept by reference from the constructor, so a caller that changes it must
 * refresh the adapter itself.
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
import com.elritro.entity.BlindboxDetailEntity;

import java.util.List;

/**
 * Latest winners of a blind box as an endless row: the records repeat so the screen can keep
 * scrolling the row sideways.
 */
public class BlindBoxWinnersAdapter extends RecyclerView.Adapter<BlindBoxWinnersAdapter.ViewHolder> {
    private final Context mContext;
    private final List<BlindboxDetailEntity.BlindboxDrawRecordList> mData;

    public BlindBoxWinnersAdapter(Context context, List<BlindboxDetailEntity.BlindboxDrawRecordList> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, which also keeps the modulo in onBindViewHolder from
        // dividing by zero.
        return (mData == null || mData.isEmpty()) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_blind_box_winner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 records, position 7 shows record 7 % 3 = 1, so the records repeat in order.
        BlindboxDetailEntity.BlindboxDrawRecordList record = mData.get(position % mData.size());
        // For a null record, neither the avatar nor the text of this cell is set.
        if (record == null) {
            return;
        }
        Glide.with(mContext)
                .load(record.getAvatar())
                .placeholder(R.mipmap.icon_default_header)
                .error(R.mipmap.icon_default_header)
                .into(holder.ivAvatar);
        // The line congratulates the winner by nickname and names the goods they drew.
        holder.tvContent.setText("恭喜 " + record.getNickname() + " 抽中 " + record.getGoodsName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
