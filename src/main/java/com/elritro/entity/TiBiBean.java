/*
 * Serializable holder of six public String fields with no behavior or checks.
 */
package com.elritro.entity;

import java.io.Serializable;

public class TiBiBean implements Serializable {
    public String time;
    public String name;
    public String shouxufei;
    public String number;
    public String dizhi;
    public String zhuangtai;
}
