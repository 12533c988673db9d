package com.elritro.entity;

import java.util.List;

/**
 * Answer to the face verification check, with the reward given for verifying.
 */
public class VerifySuccessEntity {

    private ActivityItemVo activityItemVo;

    public ActivityItemVo getActivityItemVo() {
        return activityItemVo;
    }

    /**
     * rewardType: 1 积分, 2 砂砾, 3 商品; rewardValue is the amount for types 1 and 2.
     */
    public static class ActivityItemVo {

        private int rewardType;
        /**
         * Text, not a number. It is read only for reward types 1 and 2.
         */
        private String rewardValue;
        /**
         * Goods of the reward. Type 3 is the goods reward; rewardValue carries no amount for it.
         */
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

        public static class ActivityItemGoods {

            private String goodsName;
            private String goodsPicUrl;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPicUrl() {
                return goodsPicUrl;
            }
        }
    }
}
