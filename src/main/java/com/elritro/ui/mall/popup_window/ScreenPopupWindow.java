/*
 * Shows a popup listing ListByMainIdEntity items in a vertical RecyclerView through ScreenAdapter.
 * Tapping a row stores that position in the adapter's selectIndex and redraws the list. The tap is
 * then passed to the listener set through setOnItemClickListener, and the popup closes.
 */
package com.elritro.ui.mall.popup_window;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.ui.mall.adapter.ScreenAdapter;
import com.elritro.ui.mall.entity.ListByMainIdEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ScreenPopupWindow extends BasePopupWindow {


    RecyclerView mRecyclerView;
    private Context context;
    private ScreenAdapter mAdapter;

    public ScreenPopupWindow(Context context, List<ListByMainIdEntity> listByMainIdEntities) {
        super(context);
        this.context = context;
        // The list is stored before init, because initAdapter hands it to the adapter.
        this.listByMainIdEntities = listByMainIdEntities;
        init();
    }

    private List<ListByMainIdEntity> listByMainIdEntities;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_window_screen);
    }

    private void init() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        initAdapter();
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ScreenAdapter();
        // The adapter is bound to the RecyclerView and given its click handler before setNewData
        // supplies the rows.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped position and redraws every row, so the adapter can mark only
                // the new selection.
                mAdapter.selectIndex = position;
                mAdapter.notifyDataSetChanged();
                // Forwards the tap unchanged to the listener registered through
                // setOnItemClickListener, which must be set before a row is tapped, and then
                // closes the popup.
                onItemClickListener.onItemClick(adapter, view, position);
                dismiss();
            }
        });
        mAdapter.setNewData(listByMainIdEntities);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Receives the row taps that the adapter's item click handler forwards, before the popup is
     * dismissed.
     */
    public ScreenPopupWindow.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ScreenPopupWindow.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
