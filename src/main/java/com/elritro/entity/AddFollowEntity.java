package com.elritro.entity;

import java.util.List;

/**
 * Answer to following a shop. A first follow may carry the activity reward the user got.
 */
public class AddFollowEntity {

    private boolean isFirstFollow;
    /**
     * Holds the reward of a first follow. It may be null, since a follow need not carry a reward.
     */
    private ActivityItemVo activityItemVo;

    public boolean isIsFirstFollow() {
        return isFirstFollow;
    }

    public ActivityItemVo getActivityItemVo() {
        return activityItemVo;
    }

    /**
     * rewardType: 1 积分, 2 砂砾, 3 商品, 4 盲盒; rewardValue is the amount for types 1 and 2.
     */
    public static class ActivityItemVo {

        private int rewardType;
        /**
         * Kept as text. For types 1 and 2, parse it to get the amount.
         */
        private String rewardValue;
        private List<ActivityItemGoods> activityItemGoods;

        public int getRewardType() {
            return rewardType;
        }

        public String getRewardValue() {
            return rewardValue;
        }

        public List<ActivityItemGoods> getActivityItemGoods() {
            return activityItemGoods;
        }

        /**
         * activitySingleGoodsQuantity is the number of draws a blind box goods gives.
         */
        public static class ActivityItemGoods {

            private String goodsName;
            private String goodsPicUrl;
            /**
             * For a blind box goods, this is the number of draws it gives, not a quantity of
             * items.
             */
            private int activitySingleGoodsQuantity;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPicUrl() {
                return goodsPicUrl;
            }

            public int getActivitySingleGoodsQuantity() {
                return activitySingleGoodsQuantity;
            }
        }
    }
}
