package com.elritro.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Profile of an IM user: id (the member id as text), username, avatar, 中韵号 (messageNumber),
 * phone and the remark the current user gave them. Parcelable to travel in Intents; stored in
 * conversation attributes as fastjson text, which is read back through the setters.
 */
public class LCChatKitUser implements Parcelable {

    /**
     * Member id as text. It is also the key under which this profile is stored in a conversation.
     */
    private String id;
    private String username;
    private String avatar;
    private String messageNumber;
    private String mobilePhone;
    /**
     * The current user's own label for this user. It is set to null before the profile is stored
     * in a conversation, so other members do not get it.
     */
    private String remark;

    /**
     * Needed by fastjson, which builds the object empty and then fills it through the setters.
     */
    public LCChatKitUser() {
    }

    public LCChatKitUser(String id, String username, String avatar, String messageNumber, String mobilePhone, String remark) {
        this.id = id;
        this.username = username;
        this.avatar = avatar;
        this.messageNumber = messageNumber;
        this.mobilePhone = mobilePhone;
        this.remark = remark;
    }

    /**
     * Reads in the order writeToParcel writes: id, username, avatar, messageNumber, mobilePhone,
     * remark. Change both together or fields shift.
     */
    protected LCChatKitUser(Parcel in) {
        id = in.readString();
        username = in.readString();
        avatar = in.readString();
        messageNumber = in.readString();
        mobilePhone = in.readString();
        remark = in.readString();
    }

    public static final Creator<LCChatKitUser> CREATOR = new Creator<LCChatKitUser>() {
        @Override
        public LCChatKitUser createFromParcel(Parcel in) {
            return new LCChatKitUser(in);
        }

        @Override
        public LCChatKitUser[] newArray(int size) {
            return new LCChatKitUser[size];
        }
    };

    /**
     * Reads a user stored in a conversation attribute: either its JSON text or the parsed JSON
     * object. Null stays null.
     */
    public static LCChatKitUser parse(Object object) {
        if (object == null) {
            return null;
        }
        // A parsed map is turned back into text first, so both stored forms go through the same
        // parse.
        String json = object instanceof String ? (String) object : JSON.toJSONString(object);
        return JSON.parseObject(json, LCChatKitUser.class);
    }

    /**
     * The remark when there is one, otherwise the username.
     */
    public String displayName() {
        // An empty remark counts as none. With no remark and no username the result is null.
        return TextUtils.isEmpty(remark) ? username : remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(messageNumber);
        dest.writeString(mobilePhone);
        dest.writeString(remark);
    }
}
