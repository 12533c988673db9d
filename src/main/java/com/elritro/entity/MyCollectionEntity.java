/*
 * Read-only page of composed goods: each entry has its level, the time it was added and a nested
 * GoodsInfo with name and picture, all reached through getters.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of the goods the user got by composing (我的合成).
 */
public class MyCollectionEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String level;
        /**
         * Held as text; no date parsing happens here.
         */
        private String addTime;
        /**
         * Null unless filled in, so a chain such as getGoodsInfo().getName() needs a check first.
         */
        private GoodsInfo goodsInfo;

        public String getLevel() {
            return level;
        }

        public String getAddTime() {
            return addTime;
        }

        public GoodsInfo getGoodsInfo() {
            return goodsInfo;
        }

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
