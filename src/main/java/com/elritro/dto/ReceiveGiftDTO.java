/*
 * Carries one gift transfer record and lets it be flattened into an Android Parcel. It holds the
 * order number, the sender and receiver ids, the asset and coin details, the amounts and the goods
 * shown, plus a privacy flag whose JSON key is pinned for fastjson. The Parcel constructor and
 * writeToParcel work as a pair: they must visit the same fields in the same order. Each of the
 * four nullable Integer fields is preceded by a presence byte, so null survives the round trip.
 */
package com.elritro.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Any field added here must be written in writeToParcel and read back in the Parcel constructor at
 * the same position. Otherwise every later field is read from the wrong bytes.
 */
public class ReceiveGiftDTO implements Parcelable {

    /**
     * 隐私聊天
     **/
    @JSONField(name = "isPrivateChat")
    public boolean isPrivateChat;

    public String id;

    /**
     * 订单号
     **/
    public String uniqueNumber;

    /**
     * 状态
     **/
    public int status;
    /**
     * 是否是首次的礼物
     **/
    public int firstFlag;


    /**
     * 0表示接收 1表示拒绝接收的红包
     **/
    public Integer statusFlag;
    /**
     * 转账类型
     **/
    public Integer type;
    /**
     * 赠送人id
     **/
    public Integer fromMemberId;
    /**
     * 收款人id
     **/
    public Integer toMemberId;
    /**
     * 群号
     **/
    public String groupNumber;
    /**
     * 支付方式（1表示xpoint,2表示现金，3表示hp，4表示yi，5表示盲盒，6表示赏金）
     **/
    public int assetType;
    /**
     * 币种
     **/

    public String coinName;
    /**
     * 单位
     **/
    public String coinUnit;
    /**
     * 收款金额
     **/
    public int amount;
    /**
     * 实际收款金额
     **/
    public int realAmount;

    /**
     * 已领取的个数金额
     **/
    public int usedAmount;
    /**
     * 商品名称
     **/
    public String name;
    /**
     * 图片地址
     **/
    public String picUrl;
    /**
     * 商品编号
     **/
    public String goodsSn;
    /**
     * 赠送人用户名
     **/
    public String username;
    /**
     * 赠送人头像
     **/
    public String avatar;
    /**
     * 更新时间
     **/
    public String updateTime;


    /**
     * Android calls CREATOR to rebuild instances from a Parcel. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ReceiveGiftDTO> CREATOR = new Creator<ReceiveGiftDTO>() {
        @Override
        public ReceiveGiftDTO createFromParcel(Parcel in) {
            return new ReceiveGiftDTO(in);
        }

        @Override
        public ReceiveGiftDTO[] newArray(int size) {
            return new ReceiveGiftDTO[size];
        }
    };

    /**
     * Lets code create an empty instance and fill the public fields directly.
     */
    public ReceiveGiftDTO() {

    }

    protected ReceiveGiftDTO(Parcel in) {
        // Byte 0 means false and any other value means true, matching the 1 or 0 that
        // writeToParcel writes.
        isPrivateChat = in.readByte() != 0;
        id = in.readString();
        uniqueNumber = in.readString();
        status = in.readInt();
        firstFlag = in.readInt();
        // A 0 marker means statusFlag was null when written, so no int follows. Otherwise the next
        // int is the value. For example, null is stored as byte 0 alone, and 1 is stored as byte 1
        // then int 1.
        if (in.readByte() == 0) {
            statusFlag = null;
        } else {
            statusFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        if (in.readByte() == 0) {
            fromMemberId = null;
        } else {
            fromMemberId = in.readInt();
        }
        if (in.readByte() == 0) {
            toMemberId = null;
        } else {
            toMemberId = in.readInt();
        }
        // Strings need no marker because Parcel's string write and read carry null themselves.
        groupNumber = in.readString();
        assetType = in.readInt();
        coinName = in.readString();
        coinUnit = in.readString();
        amount = in.readInt();
        realAmount = in.readInt();
        usedAmount = in.readInt();
        name = in.readString();
        picUrl = in.readString();
        goodsSn = in.readString();
        username = in.readString();
        avatar = in.readString();
        updateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the layout the Parcel constructor reads back.
        dest.writeByte((byte) (isPrivateChat ? 1 : 0));
        dest.writeString(id);
        dest.writeString(uniqueNumber);
        dest.writeInt(status);
        dest.writeInt(firstFlag);
        // Writing the presence byte first lets the reader restore null instead of a default 0 for
        // this and the next three Integer fields.
        if (statusFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusFlag);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        if (fromMemberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromMemberId);
        }
        if (toMemberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toMemberId);
        }
        dest.writeString(groupNumber);
        dest.writeInt(assetType);
        dest.writeString(coinName);
        dest.writeString(coinUnit);
        dest.writeInt(amount);
        dest.writeInt(realAmount);
        dest.writeInt(usedAmount);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(goodsSn);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(updateTime);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }
}
