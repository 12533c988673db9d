/*
 * Read-only page of viewed goods: a list whose entries carry name, picture URL and retail price,
 * reached only through getters.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of the goods the user has viewed (footprints).
 */
public class FootprintListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String picUrl;
        /**
         * Text, not a number; it must be parsed before any arithmetic.
         */
        private String retailPrice;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRetailPrice() {
            return retailPrice;
        }
    }
}
