package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Deductions the buyer may apply to an order: 积分 (integral), 砂砾能量 (power) and coupons.
 * Serializable because it is handed to the selection screens in an Intent.
 */
public class BuyerCheckedEntity implements Serializable {

    /**
     * Every field type here, nested classes included, must stay Serializable. Otherwise putting
     * the entity in an Intent fails with NotSerializableException.
     */
    private String integralId;
    private List<Integral> integral;
    private String powerId;
    /**
     * Reuses Integral: each entry gives the points (desc) spent and the money taken off.
     */
    private List<Integral> power;
    private List<AvailableCouponList> availableCouponList;

    public String getIntegralId() {
        return integralId;
    }

    public List<Integral> getIntegral() {
        return integral;
    }

    public String getPowerId() {
        return powerId;
    }

    public List<Integral> getPower() {
        return power;
    }

    public List<AvailableCouponList> getAvailableCouponList() {
        return availableCouponList;
    }

    /**
     * A deduction step: spending desc points takes money off the price.
     */
    public static class Integral implements Serializable {

        private String desc;
        private String money;

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * A coupon of the user: discount off an order of at least min, valid from startTime to
     * endTime.
     */
    public static class AvailableCouponList implements Serializable {

        private int userCouponId;
        /**
         * Whole-number amounts. An order below min cannot use this coupon.
         */
        private int min;
        private int discount;
        private String desc;
        /**
         * Dates are kept as the server's text and must be parsed before comparing them.
         */
        private String startTime;
        private String endTime;

        public int getUserCouponId() {
            return userCouponId;
        }

        public int getMin() {
            return min;
        }

        public int getDiscount() {
            return discount;
        }

        public String getDesc() {
            return desc;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
