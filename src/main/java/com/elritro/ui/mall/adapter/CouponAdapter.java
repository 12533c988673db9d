/*
 * Renders coupons in a RecyclerView, one item_mall_coupon row each. When a holder is created, it
 * sizes the left and right panels from the screen width. onBindViewHolder then fills the end time,
 * name, minimum-order tip and discount, with fallbacks for empty fields. It styles the row by
 * status: "0" shows text colors, the use label and the unused background images; "1" shows the
 * used ones; "2" shows the expired ones. A row tap passes the row position to the listener from
 * setOnClickListener, which must be set before any tap.
 */
package com.elritro.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.entity.CouponEntity;
import com.elritro.utils.WonderfulDpPxUtils;

import java.util.List;

/**
 * 描述: 优惠券Adapter
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept as passed. Entries may be null, and onBindViewHolder binds nothing
     * for them.
     */
    private List<CouponEntity.Item> datas;

    public CouponAdapter(Context mContext, List<CouponEntity.Item> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    private CouponAdapter.onClickListener onClickListener;

    public void setOnClickListener(CouponAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CouponEntity.Item data = datas.get(position);
        if (data != null) {
            holder.mTvUnit.setText(KeyConstants.MALL_UNIT);
            // The end time goes in front of the suffix "到期". An empty time shows the suffix alone.
            if (!TextUtils.isEmpty(data.endTime)) {
                holder.tvEndTime.setText(String.format("%s到期", data.endTime));
            } else {
                holder.tvEndTime.setText(String.format("%s到期", ""));
            }

            if (!TextUtils.isEmpty(data.name)) {
                holder.tvName.setText(data.name);
            } else {
                // A missing name shows a single space rather than an empty string.
                holder.tvName.setText(" ");
            }

            if (!TextUtils.isEmpty(data.min)) {
                // The tip is built as "订单满", then min, then the unit, then "使用". For example, min
                // "100" shows 订单满100, then the unit, then 使用.
                holder.tvTips.setText("订单满" + data.min + KeyConstants.MALL_UNIT+"使用");
            } else {
                holder.tvTips.setText("");
            }

            if (!TextUtils.isEmpty(data.discount)) {
                holder.tvNum.setText(data.discount);
            } else {
                holder.tvNum.setText("");
            }

            // With an empty status or any value other than "0", "1" or "2", no colors, label or
            // backgrounds are set, so the row keeps what its layout or an earlier bind left.
            if (!TextUtils.isEmpty(data.status)) {
                switch (data.status) {
                    case "0"://未使用
                        holder.tvTips.setTextColor(Color.parseColor("#999999"));
                        holder.tvEndTime.setTextColor(Color.parseColor("#999999"));
                        holder.tvName.setTextColor(Color.parseColor("#565AFF"));
                        holder.tvNum.setTextColor(Color.parseColor("#565AFF"));
                        holder.mTvUnit.setTextColor(Color.parseColor("#565AFF"));
                        holder.mTvStatus.setText("立 即\n使 用");
                        holder.root.setBackgroundResource(R.mipmap.img_coupon_unuse_left);
                        holder.mLayoutRight.setBackgroundResource(R.mipmap.img_coupon_unuse_right);
                        break;
                    case "1"://已使用
                        holder.tvTips.setTextColor(Color.parseColor("#999999"));
                        holder.tvEndTime.setTextColor(Color.parseColor("#999999"));
                        holder.tvName.setTextColor(Color.parseColor("#E3E3E3"));
                        holder.tvNum.setTextColor(Color.parseColor("#E3E3E3"));
                        holder.mTvUnit.setTextColor(Color.parseColor("#E3E3E3"));
                        holder.mTvStatus.setText("已使用");
                        holder.root.setBackgroundResource(R.mipmap.img_coupon_used_left);
                        holder.mLayoutRight.setBackgroundResource(R.mipmap.img_coupon_used_right);
                        break;
                    case "2"://已过期
                        // In Color.parseColor's #AARRGGBB form, the leading 52 is the alpha byte
                        // (82 of 255, about 32%). Expired coupons therefore use the unused-state
                        // hues at reduced opacity.
                        holder.tvTips.setTextColor(Color.parseColor("#52999999"));
                        holder.tvEndTime.setTextColor(Color.parseColor("#52999999"));
                        holder.tvName.setTextColor(Color.parseColor("#52565AFF"));
                        holder.tvNum.setTextColor(Color.parseColor("#52565AFF"));
                        holder.mTvUnit.setTextColor(Color.parseColor("#52565AFF"));
                        holder.mTvStatus.setText("已过期");
                        holder.root.setBackgroundResource(R.mipmap.img_coupon_expired_left);
                        holder.mLayoutRight.setBackgroundResource(R.mipmap.img_coupon_expired_right);
                        break;
                }
            }

            // The listener is set again on each bind with the bind-time position, so recycled rows
            // report their current item.
            holder.itemView.setOnClickListener(v -> onClickListener.onClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvStatus;
        private TextView tvTips, tvName, tvEndTime, tvNum, mTvUnit;
        private RelativeLayout root;
        private LinearLayout mLayoutRight;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvName = itemView.findViewById(R.id.tv_store);
            tvNum = itemView.findViewById(R.id.tv_num);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
            root = itemView.findViewById(R.id.root);
            mLayoutRight = itemView.findViewById(R.id.layout_right);

            //左边图片固定尺寸 -》前260 后115
            // 高 (int) (屏幕宽度*127/375)
            int height = (int) (WonderfulDpPxUtils.getScreenWidth(mContext) * 127.0F / 375.0F);
            // The multiplication happens before the integer division. On a 1080 px wide screen,
            // height is (int)365.76 = 365, width is 280800/375 = 748, and the right panel width
            // below is 124200/375 = 331. Together the two panels are 1079 px, about the full
            // width.
            final int width = WonderfulDpPxUtils.getScreenWidth(mContext) * 260 / 375;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            // The panels use LinearLayout.LayoutParams, which assumes their parent in
            // item_mall_coupon is a LinearLayout. Gravity CENTER centres them in that parent.
            root.setLayoutParams(params);

            // The right panel gets the same 127/375 height as the left panel, so the two halves
            // line up.
            int height2 = (int) (WonderfulDpPxUtils.getScreenWidth(mContext) * 127.0F / 375.0F);
            final int width2 = WonderfulDpPxUtils.getScreenWidth(mContext) * 115 / 375;
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width2, height2);
            params2.gravity = Gravity.CENTER;
            mLayoutRight.setLayoutParams(params2);
        }
    }

    public interface onClickListener {
        void onClick(int position);
    }
}
