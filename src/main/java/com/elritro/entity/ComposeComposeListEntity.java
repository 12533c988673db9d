/*
 * Read-only view of a compose activity: the outer class carries the end time and the recipe list,
 * and each recipe nests its goods' name and picture; only getters are exposed.
 */
package com.elritro.entity;

import java.util.List;

/**
 * Compose (合成) activity: its recipes and the time the activity ends.
 */
public class ComposeComposeListEntity {

    /**
     * Held as text, not a date type; nothing here parses it, so any comparison with the current
     * time has to parse it first.
     */
    private String endTime;
    private List<Composes> composes;

    public String getEndTime() {
        return endTime;
    }

    public List<Composes> getComposes() {
        return composes;
    }

    /**
     * A recipe: the goods it makes and how many are left.
     */
    public static class Composes {

        private int id;
        private String title;
        private String level;
        private int surplusNum;
        private GoodsInfo goodsInfo;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLevel() {
            return level;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public GoodsInfo getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * A separate type from the GoodsInfo classes nested in ComposeInfoEntity and
         * MyCollectionEntity, even though the fields match, so values cannot be passed between
         * them without copying.
         */
        public static class GoodsInfo {

            private String name;
            private String picUrl;

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
