/*
 * Holds the profile fields of the logged-in member. Only the username, avatar and phone have
 * setters, so those can be changed locally after an edit, while the id, token, chain address and
 * verification states change only when the whole object is filled again.
 */
package com.elritro.entity;

/**
 * The logged-in member. id 0 means nobody is logged in. realAuditing: 0 not verified, 2 verified;
 * fundsVerified: 0 no payment password set, 1 set.
 */
public class User {

    /**
     * No setter exists, so a freshly constructed User keeps 0 here until it is filled.
     */
    private int id;
    private String username;
    private String avatar;
    private String mobilePhone;
    private String messageNumber;
    private String token;
    private String chainAddress;
    private int realAuditing;
    private int fundsVerified;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Changes only this object; nothing here sends the new value anywhere.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    /**
     * Stays null until filled, like every other field without a setter.
     */
    public String getToken() {
        return token;
    }

    public String getChainAddress() {
        return chainAddress;
    }

    public int getRealAuditing() {
        return realAuditing;
    }

    public int getFundsVerified() {
        return fundsVerified;
    }
}
