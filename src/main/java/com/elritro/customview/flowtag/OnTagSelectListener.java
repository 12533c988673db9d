package com.elritro.customview.flowtag;

import java.util.List;

/**
 * Called with the positions of all selected tags, in order, after a tap changes the selection.
 */
public interface OnTagSelectListener {
    /**
     * Not called in mode 0 or when the select limit blocks a tap.
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
