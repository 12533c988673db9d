/*
 * Renders specification values as selectable tags in a list-style widget, highlighting at most one
 * of them. The public index holds the selected position and number acts as a switch: a tag is
 * highlighted only when its position equals index and number is not zero. Tapping a tag moves
 * index to it, reports the tap to the registered listener, and redraws every tag so the old
 * highlight clears.
 */
package com.elritro.ui.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class TagAdapterSpecificationsValue<T> extends BaseAdapter {
    private final Context mContext;
    /**
     * Filled only through onlyAddAll or clearAndAddAll. getView casts each element to
     * ProductDetailEntity.SpecificationListBean.ValueListBean, so any other element type fails
     * when drawn.
     */
    private final List<T> mDataList;
    public interface OnClickListener{
        void onClick(View v, int position);
    }
    public OnClickListener onClickListener;
    /**
     * Selected position, starting at 0; it changes on a tap, or directly from outside code since
     * the field is public.
     */
    public int index=0;
    /**
     * Stays 0 unless outside code sets it, and while it is 0 no tag is highlighted, even the one
     * at index. For example, with index 0 and number 0 all tags use the grey style; after number
     * is set to 1, the first tag is highlighted on the next redraw.
     */
    public int number=0;
    public TagAdapterSpecificationsValue( Context context) {
        mContext = context;
        mDataList = new ArrayList<T>();
    }
    @Override
    public int getCount() {
        return mDataList.size();
    }
    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mView = inflater.inflate(R.layout.tag_item_specifications_value, null);
        // A null element would throw at data.getValue() just below.
        final ProductDetailEntity.SpecificationListBean.ValueListBean data = (ProductDetailEntity.SpecificationListBean.ValueListBean) mDataList.get(position);
        TextView tx = mView.findViewById(R.id.tv_value);
        if(!StringUtils.isEmpty(data.getValue())){
            tx.setText(data.getValue());
        }
        // Both branches set the background and the text colour explicitly, so no item keeps a
        // style from an earlier draw.
        if(index==position&&number!=0){
            tx.setBackgroundResource(R.drawable.shape_6e83ff_16);
            tx.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            tx.setBackgroundResource(R.drawable.shape_f4f5f7_solid_16dp);
            tx.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        }
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is updated before the listener runs, so the listener already sees the new
                // selection through the public field.
                index=position;
                // Called without a null check, so setOnClickListener must be called before any tag
                // can be tapped.
                onClickListener.onClick(view,position);
                // Redraws all items so that the previously selected tag returns to the grey style.
                notifyDataSetChanged();
            }
        });
        return mView;
    }
    /**
     * 清空后添加全部
     *
     * @param datas
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * 先清空再添加全部
     *
     * @param datas
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }
    /**
     * 获取当前数据
     */
    public List getData() {
        // Exposes the live list; changes made through it skip notifyDataSetChanged.
        return mDataList;
    }
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }
}
