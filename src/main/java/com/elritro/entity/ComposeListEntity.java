/*
 * Read-only page wrapper: a list of activity summaries, each with id, title, picture and status,
 * exposed through getters only.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of compose activities.
 */
public class ComposeListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status: 1 active, 0 not started, -1 ended.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String picUrl;
        /**
         * A plain int, so a missing value reads as 0, the same as not started.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getStatus() {
            return status;
        }
    }
}
