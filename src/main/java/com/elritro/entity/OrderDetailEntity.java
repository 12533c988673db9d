/*
 * Read-only bundle of what delivering a blind box prize needs: the user's addresses and the goods
 * with its freight. Each address exposes contact, region and an isDefault flag; the goods part
 * gives product id, name, picture, retail price and freight as text. Only getters exist.
 */
package com.elritro.entity;

import java.util.List;

/**
 * What a blind box prize needs to be received: the user's addresses and the goods.
 */
public class OrderDetailEntity {

    private List<LitemallAddressList> litemallAddressList;
    private LitemallGoods litemallGoods;

    public List<LitemallAddressList> getLitemallAddressList() {
        return litemallAddressList;
    }

    public LitemallGoods getLitemallGoods() {
        return litemallGoods;
    }

    public static class LitemallAddressList {

        private int id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String addressDetail;
        /**
         * A primitive boolean, so an absent flag reads as false; nothing here enforces that
         * exactly one address is the default, so several or none may be true.
         */
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public boolean isIsDefault() {
            return isDefault;
        }
    }

    /**
     * freight is what the user pays to receive the goods.
     */
    public static class LitemallGoods {

        /**
         * Text, unlike the int id of an address.
         */
        private String productId;
        private String name;
        private String picUrl;
        private String retailPrice;
        /**
         * Text like retailPrice; adding the two together needs parsing first.
         */
        private String freight;

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getFreight() {
            return freight;
        }
    }
}
