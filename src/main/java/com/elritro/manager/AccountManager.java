/*
 * Keeps the signed-in user and auth token in a lazily created process-wide singleton backed by
 * SharedPreferenceInstance. Setters write to preferences and memory together, and getters fall
 * back to preferences when memory is empty. Login state is derived from either value.
 */
package com.elritro.manager;

import android.text.TextUtils;

import com.elritro.entity.User;
import com.elritro.utils.SharedPreferenceInstance;

public class AccountManager {
    private User user;
    private String token;

    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a partly built
     * instance.
     */
    private static volatile AccountManager accountManager;


    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (accountManager == null) {
            synchronized (AccountManager.class) {
                if (accountManager == null) {
                    accountManager = new AccountManager();
                }
            }
        }
        return accountManager;
    }


    /**
     * 设置 token
     *
     */
    public void saveToken(String token) {
        SharedPreferenceInstance.getInstance().saveTOKEN(token);
        this.token = token;
    }

    /**
     * 获取token
     */
    public String getToken() {
        // An empty in-memory token is re-read from preferences on each call, so a token written
        // straight to preferences is still picked up.
        if (TextUtils.isEmpty(token)) {
            token = SharedPreferenceInstance.getInstance().getTOKEN();
        }
        return token;
    }

    public void logout() {
        saveToken("");
        setUser(null);
    }

    public void setUser(User user) {
        SharedPreferenceInstance.getInstance().setUser(user);
        this.user = user;
    }


    public User getUser() {
        if (user == null) {
            user = SharedPreferenceInstance.getInstance().getUser();
        }
        return user;
    }

    public int getUserID() {
        // Returns 0 when neither memory nor preferences hold a user.
        return getUser() == null ? 0 : getUser().getId();
    }

    public boolean isLogin() {
        // True if either a non-empty token or a user exists, so a stored user alone counts as
        // logged in.
        return !TextUtils.isEmpty(getToken()) || getUser() != null;
    }
}
