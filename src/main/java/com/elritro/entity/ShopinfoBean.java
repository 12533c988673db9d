package com.elritro.entity;

import java.io.Serializable;

/**
 * 店铺信息BEAN
 */

public class ShopinfoBean implements Serializable {
}
