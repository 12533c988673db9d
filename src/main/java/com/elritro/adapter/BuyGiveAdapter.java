package com.elritro.adapter;

/**
 * Goods of the buy-and-give (买赠) activity page: the same cells as the mall's buy-give card.
 */
public class BuyGiveAdapter extends MallBuyGiveMoreAdapter {
}
