/*
 * Serializable pair of two string fields with no behaviour.
 */
package com.elritro.entity;

import java.io.Serializable;

public class LunBoBean implements Serializable {
    public String tupian;
    public String biaoshi;
}
