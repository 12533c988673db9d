package com.elritro.entity;

/**
 * A tab of a tab strip: its id, label and whether it is the selected one.
 */
public class WallTabBean {

    public int id;
    public String name;
    /**
     * Public fields, so the selected tab can be switched in place.
     */
    public boolean isSelected;

    public WallTabBean(int id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }
}
