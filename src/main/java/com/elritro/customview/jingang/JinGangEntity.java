package com.elritro.customview.jingang;

import android.text.TextUtils;

/**
 * An entry of the icon grid (金刚区): icon (a resource id, or an icon URL that replaces it), title
 * and the page it opens (uri). hideWebViewTitle opens the web page without a title bar; needLogin
 * sends guests to login first. id, sort and jumpType come from the server menu; entries are
 * ordered by sort, which the menu gives as text.
 */
public class JinGangEntity {

    private int resId;
    private String iconUrl;
    private String title;
    private String uri;
    private String id;
    private int sort;
    private int jumpType;
    private boolean hideWebViewTitle;
    private boolean needLogin;

    /**
     * Used for server menu entries, which are filled through setters. Fields not set stay null, 0
     * or false.
     */
    public JinGangEntity() {
    }

    /**
     * For local entries. resId is the icon shown unless an iconUrl replaces it.
     */
    public JinGangEntity(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public JinGangEntity(int resId, String title, String uri) {
        this.resId = resId;
        this.title = title;
        this.uri = uri;
    }

    public JinGangEntity(int resId, String title, String uri, boolean hideWebViewTitle, boolean needLogin) {
        this.resId = resId;
        this.title = title;
        this.uri = uri;
        this.hideWebViewTitle = hideWebViewTitle;
        this.needLogin = needLogin;
    }

    public int getResId() {
        return resId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Null or empty text gives 0, and "12" gives 12. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void setSort(String sort) {
        this.sort = TextUtils.isEmpty(sort) ? 0 : Integer.parseInt(sort);
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public boolean isHideWebViewTitle() {
        return hideWebViewTitle;
    }

    public void setHideWebViewTitle(boolean hideWebViewTitle) {
        this.hideWebViewTitle = hideWebViewTitle;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
