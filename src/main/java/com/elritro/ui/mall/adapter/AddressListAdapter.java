/*
 * Shows delivery addresses in a RecyclerView, one item_address row per address bean.
 * onBindViewHolder fills the name and phone line and the joined address line, and shows the
 * location icon only for the default address. It sends three gestures back to the caller by row
 * position: a tap on the edit icon goes to onClick, a tap on the row goes to onSelect, and a long
 * press goes to onLongClick. Both listeners must be set before the first tap or long press,
 * because the handlers call them directly.
 */
package com.elritro.ui.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 描述: 地址列表的adapter
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The caller's list is kept as passed, so a change the caller makes to it shows once the
     * adapter is notified.
     */
    private List<ProductDetailEntity.AddressBean> datas;


    public AddressListAdapter(Context mContext, List<ProductDetailEntity.AddressBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    private AddressListAdapter.onClickListener onClickListener;

    public void setOnClickListener(AddressListAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private AddressListAdapter.onLongClickListener onLongClickListener;

    public void setOnLongClickListener(AddressListAdapter.onLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProductDetailEntity.AddressBean data = datas.get(position);
        // Name and phone are joined with two spaces, so a name "A" and a phone "1" show as "A  1".
        // The address parts are joined with no separator.
        holder.tvName.setText(data.name + "  " + data.tel);
        holder.tvAddress.setText(data.province + data.city + data.county + data.addressDetail);

        // Both branches are needed because holders are recycled; otherwise a reused row could keep
        // the icon from an earlier default address.
        if (data.isDefault) {
            holder.ivLocation.setVisibility(View.VISIBLE);
        } else {
            holder.ivLocation.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled row reports the position it was
        // last bound to rather than an older one.
        holder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The enter and exit calls wrap the callback so the instrumentation library
                // records the long press as one action.
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                onLongClickListener.onLongClick(position);
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long press, so the row click does not also fire.
                return true;
            }
        });
        // The edit icon and the whole row send taps to different callbacks, onClick and onSelect.
        holder.ivEdit.setOnClickListener(v -> onClickListener.onClick(position));
        holder.root.setOnClickListener(view -> {
            onClickListener.onSelect(position);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvAddress;

        private ImageView ivLocation, ivEdit;
        private RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivLocation = itemView.findViewById(R.id.iv_location);
            root = itemView.findViewById(R.id.root);
            ivEdit = itemView.findViewById(R.id.iv_edit);
        }
    }

    /**
     * onClick receives taps on the edit icon and onSelect receives taps on the row.
     */
    public interface onClickListener {
        void onClick(int position);

        void onSelect(int position);
    }


    public interface onLongClickListener {
        void onLongClick(int position);
    }

}
