/*
 * Bundles a received gift record with its sender and goods.
 */
package com.elritro.dto;

import com.elritro.entity.User;

public class ReceiveGiftResult {
    public ReceiveGiftDTO bankRecord;
    public User fromMember;
    public GoodsDTO goods;
}
