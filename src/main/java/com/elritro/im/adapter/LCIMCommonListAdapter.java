package com.elritro.im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.im.viewholder.LCIMCommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the IM lists: the items and the list mode (plain list with actions, or picking items).
 */
public abstract class LCIMCommonListAdapter<T> extends RecyclerView.Adapter<LCIMCommonViewHolder> {

    /**
     * The int values let a mode travel as a plain number.
     */
    public enum ListMode {
        SHOW_ACTION(0),
        SELECT(1);

        private final int value;

        ListMode(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    protected final List<T> dataList = new ArrayList<>();
    protected ListMode mode = ListMode.SHOW_ACTION;

    /**
     * Redraws every row, because checkboxes and the header depend on the mode.
     */
    public void setShowMode(ListMode mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }
}
