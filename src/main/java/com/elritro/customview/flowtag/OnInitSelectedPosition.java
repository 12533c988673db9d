package com.elritro.customview.flowtag;

/**
 * Implemented by a FlowTagLayout adapter to say which tags start out selected.
 */
public interface OnInitSelectedPosition {
    /**
     * Asked for each position on every reload. Mode 0 ignores it, and the other modes may drop
     * some.
     */
    boolean isSelectedPosition(int position);
}
