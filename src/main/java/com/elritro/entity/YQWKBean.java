/*
 * Serializable holder of nine public String fields with no behavior; starTime and endTime are
 * text, so ordering them needs parsing first.
 */
package com.elritro.entity;

import java.io.Serializable;

/**
 * 要求撤回
 */

public class YQWKBean implements Serializable {
    public String dingdanID;
    public String fangxiang;
    public String nname;
    public String wkBHB;
    public String shouxufei;
    public String iphone;
    public String jiaoyiDui;
    public String starTime;
    public String endTime;
}
