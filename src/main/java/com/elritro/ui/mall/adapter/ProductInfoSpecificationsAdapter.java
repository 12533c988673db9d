/*
 * Lists specification groups, each row holding a flow of tag values. convert builds a new
 * TagAdapterSpecificationsValue for each bound row. The new adapter is seeded with the group's
 * stored index, and with number when the group has values. When a tag is tapped, the chosen value
 * position is written back into item.index. The row view, row position, tag view and tag position
 * then go to onClickListener, which must be set before any tap.
 */
package com.elritro.ui.mall.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * 描述: 商品信息-规格
 */
public class ProductInfoSpecificationsAdapter extends BaseQuickAdapter<ProductDetailEntity.SpecificationListBean, BaseViewHolder> {
    /**
     * After binding, this holds only the tag adapter of the row bound most recently.
     */
    public TagAdapterSpecificationsValue adapterContent;
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ProductInfoSpecificationsAdapter() {
        super(R.layout.item_product_info_specifications);

    }

    /**
     * This is copied to a row's tag adapter only when that group has values. Set it before the
     * rows are bound.
     */
    public int number = 0;

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.SpecificationListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Each bind makes a new tag adapter, which takes the selection kept in the item.
        FlowTagLayout FlowTagLayout = helper.getView(R.id.mFlowTagLayout);
        adapterContent = new TagAdapterSpecificationsValue(mContext);
        adapterContent.index = item.index;
        FlowTagLayout.setTagCheckedMode(1);
        FlowTagLayout.setAdapter(adapterContent);
        List<ProductDetailEntity.SpecificationListBean.ValueListBean> valueList = item.getValueList();
        // With a null or empty value list, the tag adapter stays empty and number is not copied.
        if (valueList != null && valueList.size() > 0) {
            adapterContent.onlyAddAll(valueList);
            adapterContent.number = number;
            adapterContent.notifyDataSetChanged();
        }
        adapterContent.setOnClickListener(new TagAdapterSpecificationsValue.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                //记录规格类型里面，被选中的规格值
                item.index = position;
                // item.index is written before this callback, so when this row is bound again with
                // a fresh tag adapter, the adapter starts from the new choice.
                onClickListener.onClick(helper.getConvertView(), helper.getLayoutPosition(), view, position);
            }
        });

    }

    /**
     * The first two arguments identify the group row; the last two identify the tapped tag within
     * it.
     */
    public interface OnClickListener {
        void onClick(View parent, int postion, View view, int position);
    }

}
