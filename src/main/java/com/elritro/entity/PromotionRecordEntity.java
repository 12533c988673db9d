/*
 * A holder whose fields have no setters and no constructor that takes them, so they keep their
 * defaults (0 or null) until something that writes private fields directly, such as a reflective
 * JSON mapper, fills them. The nested member type is filled in the same way.
 */
package com.elritro.entity;

import java.util.List;

/**
 * The users the current user invited: today's and total counts and one page of members.
 */
public class PromotionRecordEntity {

    private int todayPromotionMember;
    private int totalPromotionMember;
    /**
     * Null when the data held no list, so callers must check before iterating.
     */
    private List<PromotionMembers> promotionMembers;

    public int getTodayPromotionMember() {
        return todayPromotionMember;
    }

    public int getTotalPromotionMember() {
        return totalPromotionMember;
    }

    public List<PromotionMembers> getPromotionMembers() {
        return promotionMembers;
    }

    public static class PromotionMembers {

        private String username;
        private String avatar;
        private String mobilePhone;
        /**
         * Kept as the text it arrived in; it is never parsed into a date.
         */
        private String createTime;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
