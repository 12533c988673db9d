package com.elritro.entity;

/**
 * A goods recommended for a wish; no field of it is read yet.
 */
public class WishingGoodsEntity {
}
