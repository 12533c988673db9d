package com.elritro.entity;

/**
 * A tradable currency; collect marks it as one of the user's favorites.
 */
public class Currency {

    private String symbol;
    /**
     * Written through setCollect only; this class has no getter for it.
     */
    private boolean collect;

    public String getSymbol() {
        return symbol;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
