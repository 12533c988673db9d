package com.elritro.entity;

/**
 * A currency the user marked as favorite, named by its symbol.
 */
public class Favorite {

    /**
     * A String; compare symbols with equals, not ==.
     */
    private String symbol;

    public String getSymbol() {
        return symbol;
    }
}
