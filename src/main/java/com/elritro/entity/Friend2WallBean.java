/*
 * Serializable reply envelope whose data holds exactly one FriendMembersBean: a single member
 * profile with contact fields, int flags and a nested TopicPartnerBean. The nesting is DataBean,
 * then FriendMembersBean, then TopicPartnerBean, all non-static, so each level keeps a reference
 * to the instance that encloses it.
 */
package com.elritro.entity;

import java.io.Serializable;

public class Friend2WallBean implements Serializable{

    public int code;
    public String message;
    public DataBean data;


    /**
     * Wraps a single member, not a list; the list form appears in FriendWallBean.
     */
    public class DataBean implements Serializable{

        public FriendMembersBean friendMembers;

        public class FriendMembersBean implements Serializable {

            public String mobilePhone;
            /**
             * realName and messageName are untyped Objects here, while FriendWallBean types the
             * same fields as String.
             */
            public Object realName;
            public Object messageName;
            public String username;
            public int luckyFlag;
            public String registrationId;
            public int proxyFlag;
            public TopicPartnerBean topicPartner;
            public String messageNumber;
            public int id;
            public String avatar;
            /**
             * Every field except partnerFlag is an Object, because the sample gives only null for
             * them.
             */
            public class TopicPartnerBean implements Serializable {
                /**
                 * detail : null
                 * showTag : null
                 * partnerFlag : 0
                 * sum : null
                 * start : null
                 */

                public Object detail;
                /**
                 * showTag is an Object here, whereas FriendWallBean declares it as List<?>.
                 */
                public Object showTag;
                public int partnerFlag;
                public Object sum;
                public Object start;
            }
        }
    }
}
