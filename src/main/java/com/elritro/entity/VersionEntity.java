/*
 * Read-only view of an update check: private fields with getters only and no setters or
 * constructor, so besides reflection, such as a JSON mapper, nothing sets them, and unset fields
 * stay null, false and 0. The sample keys updateTime, appType and id have no field here.
 */
package com.elritro.entity;

public class VersionEntity {

    /**
     * updateTime : 1582524404036
     * appType : 1
     * versionName : 0.0.1
     * versionCode : 1
     * isForce : false
     * id : 16
     * updateMessage : 更新信息
     */

    private String downloadUrl;
    private boolean isForce;
    private String jumpUrl;
    private String updateMessage;
    private int versionCode;
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForce() {
        return isForce;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
