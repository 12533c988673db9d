/*
 * Pairs a total count with a list of Property rows under the field shop.
 */
package com.elritro.entity;

import java.util.List;

public class ShopPoints {


    public int total;
    public List<Property> shop;
}
