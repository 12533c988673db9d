package com.elritro.entity;

import java.util.List;

/**
 * The likes the user has received, one page under likeList.
 */
public class MZanBean {

    /**
     * Public fields with no getters; likeList and list stay null unless set from the data.
     */
    public LikeListBean likeList;

    public static class LikeListBean {

        public List<ListBean> list;

        /**
         * The user who gave the like.
         */
        public static class ListBean {

            public String nickName;
            public String headImg;
        }
    }
}
