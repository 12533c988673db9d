package com.elritro.entity;

import java.util.List;

/**
 * The users the current user follows (我的关注 - 用户), one page under follows.
 */
public class MYonghuBean {

    public FollowsBean follows;

    public static class FollowsBean {

        public List<ListBean> list;

        /**
         * isFollow is 1 while the current user follows followUid.
         */
        public static class ListBean {

            /**
             * The followed user's id, not the current user's.
             */
            public String followUid;
            public String nickName;
            public String headImg;
            public int fansCount;
            /**
             * An int: 1 means followed; any other value means not followed.
             */
            public int isFollow;
        }
    }
}
