/*
 * Read-only page of recommended goods: each entry gives id, name, picture, price and goodsType,
 * through getters only.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of the goods recommended by the buy-and-give (买赠) activity.
 */
public class PageActivityRecommendEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * goodsType "4" is a blind box.
     */
    public static class ListBean {

        private int goodsId;
        private String goodsName;
        private String goodsPicUrl;
        private String goodsPrice;
        /**
         * A string, so compare it with equals("4"); == on strings compares references and can miss
         * a match.
         */
        private String goodsType;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicUrl() {
            return goodsPicUrl;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }
    }
}
