/*
 * One page of coupons: paging counters as strings, plus Item entries whose amounts, ids, status
 * and end time are all strings. available is the only boolean field.
 */
package com.elritro.entity;

import java.util.List;

public class CouponEntity {

    public String total;
    public String limit;
    public String page;
    public String pages;
    public List<Item> list;



    public class Item {

        public String min;
        public String tag;
        public String cid;
        public String name;
        public String id;
        public String desc;
        public String status;
        public boolean available;
        public String discount;
        public String endTime;

    }
}
