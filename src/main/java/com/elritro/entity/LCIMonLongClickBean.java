package com.elritro.entity;

/**
 * Action offered when a chat message is long-pressed: type 0 copies strings, 1 saves the image
 * at strings; showName is the action's label.
 */
public class LCIMonLongClickBean {

    private int type;
    private String showName;
    private String strings;

    /**
     * Fields are set only here and have no setters, so a bean never changes after creation.
     */
    public LCIMonLongClickBean(int type, String showName, String strings) {
        this.type = type;
        this.showName = showName;
        this.strings = strings;
    }

    public int getType() {
        return type;
    }

    public String getShowName() {
        return showName;
    }

    public String getStrings() {
        return strings;
    }
}
