package com.elritro.entity;

public class TypeBean {
    /**
     * id : 2
     * type_1 : 文艺
     * createTime : 2018-05-21 15:51:43
     * updateTime : 2018-08-03 16:31:30
     */
    public String id;
    /**
     * The sample's createTime and updateTime have no fields here, so they are dropped.
     */
    public String type_1;
}
