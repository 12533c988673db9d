/*
 * Binds project list rows: a rounded picture, texts for name, address, category, amount and
 * progress, and a FlowTagLayout of the project's string tags. Each bind builds a new
 * ProjectTagAdapter, attaches it to the row's tag layout, and then fills it from item.tag. Because
 * of this, tags from an item shown earlier in a recycled row are not kept.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.customview.RoundImageView;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.ProjectEntity;

import java.util.List;

public class ProjectAdapter  extends BaseQuickAdapter<ProjectEntity.ListEntity, BaseViewHolder> {

    private Context mContext;

    public ProjectAdapter(Context mContext, int layoutResId, List<ProjectEntity.ListEntity> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }



    @Override
    protected void convert(BaseViewHolder helper, ProjectEntity.ListEntity item) {
        if(item != null) {
            RoundImageView roundImage = helper.getView(R.id.roundImageView);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvAddress = helper.getView(R.id.tv_address);
            TextView tvMoney = helper.getView(R.id.tv_money);
            TextView tvSchedule = helper.getView(R.id.tv_schedule);
            TextView tvCategory = helper.getView(R.id.tv_category);


            FlowTagLayout flowTagLayout = helper.getView(R.id.flowTagLayout);


            // No load is started for an empty picUrl. Otherwise the default icon is used while
            // loading and on error.
            if(!TextUtils.isEmpty(item.picUrl)) {
                Glide.with(mContext).load(item.picUrl)
                        .error(R.mipmap.img_default_icon)
                        .placeholder(R.mipmap.img_default_icon)
                        .into(roundImage);
            }


            if(!TextUtils.isEmpty(item.projectName)){
                tvName.setText(item.projectName);
            }else {
                // Each missing text field in this method is shown as a single space.
                tvName.setText(" ");
            }

            if(!TextUtils.isEmpty(item.address)){
                // A non-empty address gets a vertical separator appended, so "A" is shown as "A︱".
                tvAddress.setText(String.format("%s︱",item.address));
            }else {
                tvAddress.setText(" ");
            }

            if(!TextUtils.isEmpty(item.category)){
                tvCategory.setText(item.category);
            }else {
                tvCategory.setText(" ");
            }

            if(!TextUtils.isEmpty(item.amount)){
                tvMoney.setText(item.amount);
            }else {
                tvMoney.setText(" ");
            }

            if(!TextUtils.isEmpty(item.companyProgress)){
                tvSchedule.setText(item.companyProgress);
            }else {
                tvSchedule.setText(" ");
            }

            // Attached before being filled. When the item has no tags, the layout keeps this empty
            // adapter.
            ProjectTagAdapter adapter = new ProjectTagAdapter(mContext);
            flowTagLayout.setAdapter(adapter);

            if(item.tag != null && item.tag.size() > 0)
            {
                // onlyAddAll replaces the adapter's list and already notifies, so the next line
                // notifies a second time.
                adapter.onlyAddAll(item.tag);

                adapter.notifyDataSetChanged();
            }

        }

    }
}
