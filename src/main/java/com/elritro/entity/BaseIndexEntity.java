package com.elritro.entity;

/**
 * Row of a list indexed by the side letter bar (IndexBar).
 */
public abstract class BaseIndexEntity {

    /**
     * True when the row's index letter has to be worked out from the pinyin of its text.
     */
    public abstract boolean isNeedToPinyin();
}
