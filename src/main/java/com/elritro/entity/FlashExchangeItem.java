package com.elritro.entity;

/**
 * A unit of the flash exchange (getUnitList); no field of it is read yet.
 */
public class FlashExchangeItem {
}
