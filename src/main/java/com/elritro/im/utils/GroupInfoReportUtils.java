/*
 * Writes debug log lines under one tag that describe group and nearby-search actions such as
 * creating a group, renaming it, changing members or quitting. A single lazily created instance is
 * shared through getInstance. Most methods log their arguments right away. login and
 * createConversation instead pass a LocationListener to getLocationInfo, which starts location
 * through MapLocationUtil, and they put longitude and latitude into the line they log from that
 * callback.
 */
package com.elritro.im.utils;

import com.blankj.utilcode.util.LogUtils;
import com.elritro.app.MyApplication;
import com.elritro.manager.AccountManager;
import com.elritro.utils.MapLocationUtil;

import java.util.List;

/*
* 记录群相关操作的日志
* */
public class GroupInfoReportUtils {

    private String KEY = "群信息";
    private static GroupInfoReportUtils mGroupInfoReportUtils;

    private GroupInfoReportUtils() {

    }

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized GroupInfoReportUtils getInstance() {
        if (mGroupInfoReportUtils == null) {
            mGroupInfoReportUtils = new GroupInfoReportUtils();
        }
        return mGroupInfoReportUtils;
    }

    public void login() {
        // The log line is built inside the callback, so nothing is logged until a LocationListener
        // receives coordinates.
        getLocationInfo((longitude, latitude) -> LogUtils.dTag(KEY, "登录--->" + "\n经度--->" + longitude + "\n纬度--->" + latitude));
    }

    public void searcNearbyPeople(double longitude, double latitude) {
        LogUtils.dTag(KEY, "搜索附近的人--->" + "\n经度--->" + longitude + "\n纬度--->" + latitude);
    }

    public void agreAddGroup() {
    }
    public void applyJoinGroup() {
    }
    public void refuseJoinGroup() {
    }

    public void createConversation(String groupId, List<String> strings, String groupName, String groupAvatar) {
        // Delegates with an empty avatar, so the log shows a blank avatar line.
        createConversation(groupId, strings, groupName, groupAvatar,"");
    }

    public void createConversation(String groupId, List<String> strings, String groupName, String groupAvatar, String avtaer) {
        getLocationInfo((longitude, latitude) -> {
            LogUtils.dTag(KEY, "创建群--->"
                    + "\n群号--->" + groupId
                    + "\n经度--->" + longitude + "---纬度--->" + latitude
                    + "\n群成员--->" + strings.toString()
                    + "\n群管理员--->" + groupAvatar
                    + "\n群名称--->" + groupName
                    + "\n群头像--->" + avtaer);
        });
    }

    public void setGroupAvatar(String groupId) {
        // Logs the local path that LCIMPathUtils derives from the group id, not an image passed
        // in.
        String groupIconsPath = LCIMPathUtils.getGroupIconsPath(groupId);
        LogUtils.dTag(KEY, "修改群头像--->"
                + "\n群号--->" + groupId
                + "\n图片地址--->" + groupIconsPath);
    }

    public void setName(String groupId, String groupName) {
        LogUtils.dTag(KEY, "修改群聊名称--->"
                + "\n群号--->" + groupId
                + "\n群聊名称--->" + groupName);
    }

    public void addMembers(String groupId, List<String> strings) {
        LogUtils.dTag(KEY, "添加成员--->"
                + "\n群号--->" + groupId
                + "\n群成员--->" + strings.toString());
    }

    public void kickMembers(String groupId, List<String> strings) {
        LogUtils.dTag(KEY, "移除成员--->"
                + "\n群号--->" + groupId
                + "\n群成员--->" + strings.toString());
    }

    public void modifyAdmin() {

    }

    public void quit(String groupId) {
        // The quitting user is read from AccountManager, so this logs the signed-in user rather
        // than a member passed in.
        LogUtils.dTag(KEY, "退出群聊--->"
                + "\n群号--->" + groupId
                + "\n退出用户--->" + AccountManager.getInstance().getUserID());
    }

    public void disbandedGroup() {

    }

    public void searcNearbyGroup(double longitude, double latitude) {
        LogUtils.dTag(KEY, "搜索附近的群--->" + "\n经度--->" + longitude + "\n纬度--->" + latitude);
    }

    public void getLocationInfo(LocationListener listener) {
        // Uses the application context from MyApplication, so callers need no Context; on an error
        // the location client is destroyed.
        MapLocationUtil.getInstance(MyApplication.getApp()).startLocation(new MapLocationUtil.LocationCallBack() {
            @Override
            public void onError(int code, String errMsg) {
                //销毁定位
                MapLocationUtil.getInstance(MyApplication.getApp()).destroyLocation();
            }

        });
    }

    public interface LocationListener {
        void getLocation(double longitude, double latitude);
    }

}
