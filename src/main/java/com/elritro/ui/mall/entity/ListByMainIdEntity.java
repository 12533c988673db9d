package com.elritro.ui.mall.entity;

/**
 * A dictionary entry (name and value) used as a goods type filter; "全部" clears the filter.
 */
public class ListByMainIdEntity {

    /**
     * There are no setters, so name and value are never assigned within this class.
     */
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
