package com.elritro.customview.numprogress;

/**
 * Listener for progress changes; it receives both the current value and the maximum.
 */
public interface OnProgressBarListener {
    /**
     * Callback for progress bar.
     *
     * @param current the current progress.
     * @param max     the max progress
     */
    void onProgressChange(int current, int max);
}
