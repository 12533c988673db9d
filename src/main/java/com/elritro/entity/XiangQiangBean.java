/*
 * Serializable holder of seven public String fields with no behavior; every value, starTime
 * included, stays as text.
 */
package com.elritro.entity;

import java.io.Serializable;

/**
 * 卖家详情bean
 */

public class XiangQiangBean implements Serializable {
    public String fangxiang;
    public String weituoliang;
    public String jiage;
    public String shouxufei;
    public String yichengjiao;
    public String jiaoyidui;
    public String starTime;
}
