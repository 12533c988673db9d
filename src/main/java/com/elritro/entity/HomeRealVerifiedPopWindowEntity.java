package com.elritro.entity;

/**
 * Home pop-up asking for real-name verification: whether the user is verified already, and the
 * reward offered for verifying (activityItem, null when there is none).
 */
public class HomeRealVerifiedPopWindowEntity {

    private boolean realNameVerified;
    /**
     * Null when no reward is offered; check it before calling getRewardValue.
     */
    private ActivityItem activityItem;

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public ActivityItem getActivityItem() {
        return activityItem;
    }

    /**
     * rewardValue is the number of 砂砾 given for verifying.
     */
    public static class ActivityItem {

        /**
         * A string as received; parse it before using it as a number.
         */
        private String rewardValue;

        public String getRewardValue() {
            return rewardValue;
        }
    }
}
