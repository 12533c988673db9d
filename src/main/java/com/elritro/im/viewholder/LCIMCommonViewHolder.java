/*
 * Base class for the chat list's RecyclerView holders. The constructor inflates the given layout,
 * and setData passes the item on to the subclass's bindData. ViewHolderCreator lets an adapter
 * build holders from the parent, the view type and the orientation.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.AVIMConversation;

public abstract class LCIMCommonViewHolder<T> extends RecyclerView.ViewHolder {
    public LCIMCommonViewHolder(Context context, ViewGroup root, int layoutResId) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(context).inflate(layoutResId, root, false));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setData(T t) {
        bindData(t);
    }

    public abstract void bindData(T t);

    public abstract void setmImConversation(AVIMConversation imConversation);

    public interface ViewHolderCreator<VH extends LCIMCommonViewHolder> {
        VH createByViewGroupAndType(ViewGroup parent, int viewType, int orientation);
    }
}
