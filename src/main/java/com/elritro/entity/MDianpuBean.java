/*
 * One page of followed shops; each entry exposes shop id, name, introduction and icon, and only
 * the icon URL and the follow flag can be changed after the object is built.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of the shops the user follows (我的关注 - 店铺).
 */
public class MDianpuBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String shopId;
        private String shopName;
        private String shopIntroduce;
        private String lconUrl;
        /**
         * A primitive, so an absent value reads as false; setIsFollow changes it in place on this
         * object only.
         */
        private boolean isFollow;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopIntroduce() {
            return shopIntroduce;
        }

        public String getLconUrl() {
            return lconUrl;
        }

        public void setLconUrl(String lconUrl) {
            this.lconUrl = lconUrl;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }
    }
}
