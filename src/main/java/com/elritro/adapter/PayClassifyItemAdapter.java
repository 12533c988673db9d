/*
 * Supplies the cells of one classification grid. Each cell shows an item's name and image. Tapping
 * a cell jumps to the item's url through JumpUtils, or shows a short toast when no url is set. The
 * list passed in goes to the LinAdapter base and is also kept in mBeans, and cells read their item
 * from mBeans by position.
 */
package com.elritro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.base.LinAdapter;
import com.elritro.entity.PayClassifyEntity;
import com.elritro.utils.JumpUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class PayClassifyItemAdapter extends LinAdapter<PayClassifyEntity.ItemsEntity> {

    /**
     * The same list reference given to the base constructor. LgetView indexes into it, so every
     * requested position must be below its size.
     */
    private List<PayClassifyEntity.ItemsEntity> mBeans;

    public PayClassifyItemAdapter(Activity activity, List<PayClassifyEntity.ItemsEntity> beans) {
        super(activity, beans);
        mBeans = beans;
    }

    @Override
    protected View LgetView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when there is no view to reuse. Reused views have their children
        // looked up again through ViewHolders.get.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_classify_item,
                    parent, false);
        }
        final PayClassifyEntity.ItemsEntity bean = mBeans.get(position);
        TextView tvName = ViewHolders.get(convertView, R.id.tv_name);
        ImageView ivImg = ViewHolders.get(convertView, R.id.img);
        if (bean != null) {

            if (!TextUtils.isEmpty(bean.name)) {
                tvName.setText(bean.name);
            } else {
                // A missing name is shown as a single space rather than an empty string.
                tvName.setText(" ");
            }

            // With no imgUrl no load is started. Otherwise Glide shows the default product image
            // while loading and when loading fails.
            if (!TextUtils.isEmpty(bean.imgUrl)) {
                Glide.with(context).load(bean.imgUrl)
                        .placeholder(R.mipmap.img_default_product)
                        .error(R.mipmap.img_default_product)
                        .into(ivImg);
            }

            // The listener is replaced on every bind and captures this position's bean, so a
            // reused cell opens its current item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enter and exit calls bracket the handler for the NBS instrumentation
                    // library. Both run whichever branch is taken.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (!TextUtils.isEmpty(bean.url)) {

                        JumpUtils.jumpToPage(context, bean.url, false);

                    } else {
                        ToastUtils.showShort("敬请期待");
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
        return convertView;
    }
}
