/*
 * Read-only view of one recipe: the top level gives title, remarks and status, and each Composes
 * entry pairs the goods produced (goodsInfo) with its list of needed goods (composeGoods), each of
 * which carries its own GoodsInfo. Whether the user holds enough of a needed goods comes from
 * comparing goodsNum with assetsNum; no such check is made here.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A compose recipe in detail: the goods it makes and the goods it needs.
 */
public class ComposeInfoEntity {

    private String title;
    private String remarks;
    private int status;
    private List<Composes> composes;

    public String getTitle() {
        return title;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public List<Composes> getComposes() {
        return composes;
    }

    /**
     * Distinct from ComposeComposeListEntity.Composes despite the same simple name, so an import
     * must name the right outer class.
     */
    public static class Composes {

        private GoodsInfo goodsInfo;
        private List<ComposeGoods> composeGoods;

        public GoodsInfo getGoodsInfo() {
            return goodsInfo;
        }

        public List<ComposeGoods> getComposeGoods() {
            return composeGoods;
        }

        /**
         * A goods the recipe needs: goodsNum are needed and the user owns assetsNum.
         */
        public static class ComposeGoods {

            private int goodsId;
            private int firstGoodsProductId;
            /**
             * A price held as text, not a number, so any arithmetic needs parsing first.
             */
            private String firstPrice;
            /**
             * Example: goodsNum 3 with assetsNum 2 means the user is one short of this goods.
             */
            private int goodsNum;
            private int assetsNum;
            private GoodsInfo goodsInfo;

            public int getGoodsId() {
                return goodsId;
            }

            public int getFirstGoodsProductId() {
                return firstGoodsProductId;
            }

            public String getFirstPrice() {
                return firstPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public int getAssetsNum() {
                return assetsNum;
            }

            public GoodsInfo getGoodsInfo() {
                return goodsInfo;
            }
        }

        /**
         * Used both for the goods produced and for every needed goods in this recipe; unlike the
         * GoodsInfo in ComposeComposeListEntity and MyCollectionEntity, it adds goodsSn.
         */
        public static class GoodsInfo {

            private String name;
            private String picUrl;
            private String goodsSn;

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getGoodsSn() {
                return goodsSn;
            }
        }
    }
}
