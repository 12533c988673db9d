package com.elritro.entity;

import java.util.List;

/**
 * The user's fans, one page under fansList.
 */
public class MFansBean {

    public FansListBean fansList;

    public static class FansListBean {

        public List<ListBean> list;

        /**
         * isFollow is 1 while the current user follows this fan back.
         */
        public static class ListBean {

            public String uid;
            public String nickName;
            public String headImg;
            public int fansCount;
            /**
             * An int, not a boolean: 1 means following back, any other value means not.
             */
            public int isFollow;
        }
    }
}
