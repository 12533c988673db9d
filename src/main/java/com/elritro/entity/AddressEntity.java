/*
 * Holds one page of saved addresses: paging counters kept as strings, plus a list of entries. Item
 * describes one stored address record with owner, contact, region, default flag and timestamps.
 */
package com.elritro.entity;

import java.util.List;

public class AddressEntity {

    public String total;

    public String limit;

    public String page;

    public String pages;

    /**
     * The entries are typed as ProductDetailEntity.AddressBean, not as the nested Item class
     * below.
     */
    public List<ProductDetailEntity.AddressBean> list;

    public class Item {

        public int id;
        public int userId;
        public String name;
        public String tel;
        public String province;
        public String city;
        public String county;
        public String areaCode;
        public String addressDetail;
        public boolean isDefault;
        public String addTime;
        public String updateTime;
        public boolean deleted;
    }
}
