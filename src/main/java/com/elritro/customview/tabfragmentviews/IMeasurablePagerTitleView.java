/*
 * Adds getters for the four content edges to the title-view callbacks.
 */
package com.elritro.customview.tabfragmentviews;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
