/*
 * Keeps login data, the user as JSON, per-user verification flags, cached menu data and app
 * switches in one private SharedPreferences file, opened once by the lazily built singleton. Every
 * setter writes with apply(), so a getter sees the new value at once while the disk write finishes
 * in the background. Each getter falls back to a fixed default: 0, "", false, or 1 for the
 * language code. Per-user keys join a prefix and the user id; for example, funds_verified_ and
 * "42" give "funds_verified_42".
 */
package com.elritro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elritro.app.MyApplication;
import com.elritro.entity.User;
import com.google.gson.Gson;

/**
 * The app's key-value settings, all kept in one SharedPreferences file. Per-user flags are stored
 * under the key name followed by the user id.
 */
public class SharedPreferenceInstance {

    /**
     * Every value lives in this file, so renaming it leaves all saved settings behind.
     */
    private static final String SP_NAME = "elritro_sp";

    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_CHAIN_ADDRESS = "chain_address";
    /**
     * These three prefixes end in an underscore because a user id is appended to them; the other
     * keys are used as they stand.
     */
    private static final String KEY_FUNDS_VERIFIED = "funds_verified_";
    private static final String KEY_REAL_AUDITING = "real_auditing_";
    private static final String KEY_NO_TIPS = "no_tips_";
    private static final String KEY_HAS_NEW = "has_new";
    private static final String KEY_HOME_MENU = "home_menu";
    private static final String KEY_LAST_REQUEST_MAIN_MENU_TIME = "last_request_main_menu_time";
    private static final String KEY_INTENT_PATH = "intent_path";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_NEW_FRIEND_EVENT = "new_friend_event";
    private static final String KEY_OA_ID = "oa_id";
    private static final String KEY_CLOSE_BLIND_BOX_BGM = "close_blind_box_bgm";
    private static final String KEY_PRIVACY_PUSH = "privacy_push";

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile SharedPreferenceInstance instance;

    private final SharedPreferences sp;

    private SharedPreferenceInstance() {
        // Built from the application context, so the singleton never holds on to an activity.
        sp = MyApplication.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceInstance getInstance() {
        if (instance == null) {
            synchronized (SharedPreferenceInstance.class) {
                // Checked again under the lock so that racing first calls create only one
                // instance.
                if (instance == null) {
                    instance = new SharedPreferenceInstance();
                }
            }
        }
        return instance;
    }

    public void saveID(int id) {
        sp.edit().putInt(KEY_ID, id).apply();
    }

    /**
     * 0 when nobody has logged in.
     */
    public int getID() {
        return sp.getInt(KEY_ID, 0);
    }

    public void saveTOKEN(String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getTOKEN() {
        return sp.getString(KEY_TOKEN, "");
    }

    /**
     * The user is kept as JSON; null removes it.
     */
    public void setUser(User user) {
        if (user == null) {
            sp.edit().remove(KEY_USER).apply();
        } else {
            // A new Gson is made on each call and writes the User's fields as a JSON string.
            sp.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    public User getUser() {
        String json = sp.getString(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Stored JSON that Gson cannot read gives null, the same as no saved user, instead of
        // throwing.
        try {
            return new Gson().fromJson(json, User.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveChainAddress(String chainAddress) {
        sp.edit().putString(KEY_CHAIN_ADDRESS, chainAddress).apply();
    }

    public String getChainAddress() {
        return sp.getString(KEY_CHAIN_ADDRESS, "");
    }

    /**
     * 资金密码状态，按用户保存；0 表示未设置
     */
    public void setFundsVerified(String userId, int fundsVerified) {
        // The user id is joined into the key as text, so a null id writes under
        // "funds_verified_null".
        sp.edit().putInt(KEY_FUNDS_VERIFIED + userId, fundsVerified).apply();
    }

    public int getFundsVerified(String userId) {
        return sp.getInt(KEY_FUNDS_VERIFIED + userId, 0);
    }

    /**
     * 实名认证状态，按用户保存；0 表示未认证
     */
    public void setRealAuditing(String userId, int realAuditing) {
        sp.edit().putInt(KEY_REAL_AUDITING + userId, realAuditing).apply();
    }

    public int getRealAuditing(String userId) {
        return sp.getInt(KEY_REAL_AUDITING + userId, 0);
    }

    /**
     * 实名认证弹窗“不再提示”，按用户保存
     */
    public void setNoTips(String userId, boolean noTips) {
        sp.edit().putBoolean(KEY_NO_TIPS + userId, noTips).apply();
    }

    public boolean isNoTips(String userId) {
        return sp.getBoolean(KEY_NO_TIPS + userId, false);
    }

    public void saveHasNew(boolean hasNew) {
        sp.edit().putBoolean(KEY_HAS_NEW, hasNew).apply();
    }

    public boolean getHasNew() {
        return sp.getBoolean(KEY_HAS_NEW, false);
    }

    /**
     * 首页金刚区菜单（JSON）
     */
    public void saveHomeMenu(String homeMenu) {
        sp.edit().putString(KEY_HOME_MENU, homeMenu).apply();
    }

    public String getHomeMenu() {
        return sp.getString(KEY_HOME_MENU, "");
    }

    /**
     * clearJGGData sets this to 0 and empties the home menu, so the next automatic menu fetch is
     * not held back.
     */
    public void setLastRequestMainMenuTime(long time) {
        sp.edit().putLong(KEY_LAST_REQUEST_MAIN_MENU_TIME, time).apply();
    }

    public long getLastRequestMainMenuTime() {
        return sp.getLong(KEY_LAST_REQUEST_MAIN_MENU_TIME, 0);
    }

    /**
     * 待处理的 App Link 路径
     */
    public void saveIntentPath(String path) {
        sp.edit().putString(KEY_INTENT_PATH, path).apply();
    }

    public String getIntentPath() {
        return sp.getString(KEY_INTENT_PATH, "");
    }

    /**
     * 1 is Chinese, the default.
     */
    public int getLanguageCode() {
        // Returns 1 when no language has been stored.
        return sp.getInt(KEY_LANGUAGE_CODE, 1);
    }

    public void saveNewFriendEvent(boolean hasNewFriend) {
        sp.edit().putBoolean(KEY_NEW_FRIEND_EVENT, hasNewFriend).apply();
    }

    public boolean getNewFriendEvent() {
        return sp.getBoolean(KEY_NEW_FRIEND_EVENT, false);
    }

    /**
     * Returns "" when no value has been stored under oa_id.
     */
    public String getOAId() {
        return sp.getString(KEY_OA_ID, "");
    }

    /**
     * 默认不关闭背景音乐
     */
    public void saveBlindBoxBgm(boolean close) {
        sp.edit().putBoolean(KEY_CLOSE_BLIND_BOX_BGM, close).apply();
    }

    public boolean isCloseBlindBoxBgm() {
        // false, the default, means the background music plays.
        return sp.getBoolean(KEY_CLOSE_BLIND_BOX_BGM, false);
    }

    public void setPrivacyPush(boolean open) {
        sp.edit().putBoolean(KEY_PRIVACY_PUSH, open).apply();
    }

    public boolean isOpenPrivacyPush() {
        // Returns false until setPrivacyPush(true) has been saved.
        return sp.getBoolean(KEY_PRIVACY_PUSH, false);
    }
}
