// Stand-in for NiceSpinner (org.angmarch.views), not served: a TextView showing the chosen item, picked from a drop-down list.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected item's text. A click opens a list of all items below it; picking one
 * selects it and tells the {@link AdapterView.OnItemSelectedListener}.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex = -1;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * No drop-down arrow is drawn beside the text in this stub, unlike NiceSpinner, which draws
     * one at its end by default.
     */
    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> dataSource) {
        items.clear();
        items.addAll(dataSource);
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        } else {
            selectedIndex = -1;
            setText(null);
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void showDropDown() {
        if (!isEnabled() || items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // The list here holds every item, the selected one included, whereas NiceSpinner leaves
        // the selected item out of its drop-down.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
                popup.dismiss();
            }
        });
        popup.show();
        if (selectedIndex >= 0 && popup.getListView() != null) {
            popup.getListView().setSelection(selectedIndex);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (popup != null) {
            popup.dismiss();
        }
        super.onDetachedFromWindow();
    }
}
