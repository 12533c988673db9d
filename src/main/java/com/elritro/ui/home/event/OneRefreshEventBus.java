/*
 * Mutable event holding one chosen index, read and written through plain accessors; it defaults to
 * 0.
 */
package com.elritro.ui.home.event;

public class OneRefreshEventBus {
    int chooseIndex;

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
