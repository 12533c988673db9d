/*
 * Serializable reply that lists friend members. Each member extends BaseIndexPinyinEntity and
 * returns its username from getTarget, so the pinyin indexing that base enables uses the username
 * rather than realName or remark. TopicPartnerBean sits inside each member and types showTag as a
 * list and start as an int.
 */
package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

public class FriendWallBean implements Serializable {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean implements Serializable {
        public List<FriendMembersBean> friendMembers;

        /**
         * Unlike the single-member class in Friend2WallBean, this one extends
         * BaseIndexPinyinEntity, so it takes part in pinyin indexing.
         */
        public class FriendMembersBean extends BaseIndexPinyinEntity {

            public String username;
            public int luckyFlag;
            public String realName;
            public String messageName;
            public TopicPartnerBean topicPartner;
            public String remark;
            public int id;
            public String avatar;
            public String messageNumber;
            public String mobilePhone;
            public String registrationId;
            public int proxyFlag;

            /**
             * Passes username straight through, so a member with a null username gives a null
             * target.
             */
            @Override
            public String getTarget() {
                return username;
            }

            /**
             * The sample gives showTag as [] and start as 0, which matches the List<?> and int
             * types; detail is a String here.
             */
            public class TopicPartnerBean implements Serializable {
                /**
                 * showTag : []
                 * detail : null
                 * partnerFlag : 0
                 * sum : null
                 * start : 0
                 */

                public int partnerFlag;
                public List<?> showTag;
                public Object sum;
                public int start;
                public String detail;
            }
        }
    }
}
