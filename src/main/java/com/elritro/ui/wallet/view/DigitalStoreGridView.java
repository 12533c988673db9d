/*
 * Shows one group of wallet goods as a two-column, vertically staggered grid under a time label,
 * with a check icon and a timeline row that the owner can toggle. The constructors inflate the
 * layout and bind the views. setData then builds a fresh adapter from the group's goods list, sets
 * the label and sends item taps to a detail screen. Each row is drawn by handing its entity to the
 * item view's own setData in onBindViewHolder.
 */
package com.elritro.ui.wallet.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.StoreAccountGoodEntity;
import com.elritro.entity.StoreAccountGoodsEntity;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.ui.mall.ProductDetailActivity;

import java.util.List;

public class DigitalStoreGridView  extends FrameLayout {
    @BindView(R.id.ll_timeline_container)
    public LinearLayout timeLineContainer;
    @BindView(R.id.iv_store_check)
    public ImageView ivCheck;
    @BindView(R.id.tv_store_timeline)
    public TextView tvTimeLine;
    @BindView(R.id.item_grid_recycler_view)
    public RecyclerView itemGridView;

    /**
     * Replaced on every setData call. The click listener reads items through this field, so it
     * must be the adapter currently set on the grid.
     */
    private ItemAdapter itemAdapter;
    public DigitalStoreGridView(Context context) {
        super(context);
        initView();
    }

    public DigitalStoreGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DigitalStoreGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this view as root must come before ButterKnife.bind, because binding looks
     * the annotated views up inside the inflated layout.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_digital_store_grid,this);
        ButterKnife.bind(this);
        StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        itemGridView.setLayoutManager(gridManager);
        itemGridView.setHasFixedSize(true);
    }

    public void setData(StoreAccountGoodsEntity data){
        itemAdapter = new ItemAdapter(data.getNumberAccountGoodsAllList());
        itemGridView.setAdapter(itemAdapter);

        itemAdapter.notifyDataSetChanged();

        tvTimeLine.setText(data.getTimeDes());

        // Asset type 4 opens the blind box detail with its id under "blindBox_id", and every other
        // type opens the product detail under "product_id". Both ids are sent as strings, e.g. id
        // 57 becomes "57".
        itemAdapter.setOnItemClickListener((adapter, iv, position) ->{
        StoreAccountGoodEntity goodEntity = itemAdapter.getData().get(position);
            Intent intent;
            if (4 == goodEntity.getAssetType()){
                intent = new Intent(getContext(), OpenBlindBoxDetailActivity.class);
                intent.putExtra("blindBox_id",String.valueOf(goodEntity.getId()));
            }else{
                intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("product_id", String.valueOf(goodEntity.getId()));
            }
            getContext().startActivity(intent);
        });

    }

    /**
     * Only swaps the icon; the checked state itself is kept by the caller.
     */
    public void setSelector(boolean isCheck){
        ivCheck.setImageResource(isCheck?R.mipmap.icon_check_ed:R.mipmap.icon_uncheck_ed);
    }

    public void setTimeLineVisibility(int visibility){
        timeLineContainer.setVisibility(visibility);
    }

    class ItemAdapter extends BaseQuickAdapter<StoreAccountGoodEntity, BaseViewHolder> {

        public ItemAdapter(List<StoreAccountGoodEntity> data) {
            super(R.layout.item_digital_store_view_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, StoreAccountGoodEntity item) {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
            super.onBindViewHolder(viewHolder, position);
            if (viewHolder.getItemViewType() == viewHolder.itemView.VISIBLE){
                // Adapter positions count header views, so the header count is subtracted to index
                // the data list, e.g. position 3 with one header reads item 2.
                StoreAccountGoodEntity goodsEntity = getItem(position - getHeaderLayoutCount());
                DigitalStoreItemView itemView = (DigitalStoreItemView) viewHolder.itemView;
                itemView.setData(goodsEntity);
            }
        }
    }
}
