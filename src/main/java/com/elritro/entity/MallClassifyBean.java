/*
 * Simple classify entry with a name, image URL, type and selection flag. Each of the three
 * constructors sets a different subset, and none of them sets type.
 */
package com.elritro.entity;

public class MallClassifyBean {
    public String name;
    public String imgUrl;
    public String type;
    public boolean isSelected;

    public MallClassifyBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }
    public MallClassifyBean(String name) {
        this.name = name;
    }
    /**
     * Two String arguments select this overload, with the image URL first and the name second.
     */
    public MallClassifyBean(String imgUrl, String name) {
        this.imgUrl = imgUrl;
        this.name = name;
    }
}
