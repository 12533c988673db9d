package com.elritro.im.event;

import com.elritro.dto.ImGoodsGroup;

/**
 * The goods (customer-service) conversation group got a new last message.
 */
public class UpdateConversationGroupEvent {
    /**
     * Carries the updated group itself rather than an id.
     */
    public ImGoodsGroup imGoodsGroup;

    public UpdateConversationGroupEvent(ImGoodsGroup imGoodsGroup) {
        this.imGoodsGroup = imGoodsGroup;
    }
}
