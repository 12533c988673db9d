package com.elritro.entity;

/**
 * The account's security settings. realAuditing: 0 not verified, 2 real name verified.
 * fundsVerified: 0 no payment password set, 1 set.
 */
public class SafeSetting {

    private String username;
    private String avatar;
    private String mobilePhone;
    private int realAuditing;
    private int fundsVerified;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getRealAuditing() {
        return realAuditing;
    }

    /**
     * True only for 2. Any other value, including unknown ones, counts as not verified.
     */
    public boolean isRealAuditing() {
        return realAuditing == 2;
    }

    /**
     * Raw flag: 1 means a payment password is set.
     */
    public int getFundsVerified() {
        return fundsVerified;
    }
}
