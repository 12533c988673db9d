/*
 * Holds the request for sending a gift, such as the asset type, goods, coin, count, amount,
 * receiver or group, transfer type and shop name. It can be flattened into an Android Parcel. The
 * Parcel constructor and writeToParcel must visit the fields in exactly the same order. Each of
 * the six nullable boxed fields (Integer or Long) is preceded by a presence byte so null survives
 * the round trip. Primitive ints and Strings are written without markers.
 */
package com.elritro.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new field must be added at matching positions in both writeToParcel and the Parcel
 * constructor. If not, every later field is misread.
 */
public class SendGiftBody implements Parcelable {

    /**
     * 资产类型
     **/
    public Integer assetType;
    /**
     * 商品id
     **/
    public Long goodsId;
    /**
     * 商品名称
     **/
    public String goodsName;
    /**
     * 资产余额
     **/
    public Integer goodsBalance;
    /**
     * 币种（BTC,ETH等）
     **/
    public String coinName;
    /**
     * 单位（BTC,ETH等）
     **/
    public String coinUnit;
    /**
     * 收款数量
     **/
    public int number;
    /**
     * 收款金额
     **/
    public int amount;
    /**
     * 客户订单备注
     **/
    public String remark;
    /**
     * 币种id
     **/
    public Integer id;
    /**
     * 支付密码
     **/
    public String password;
    /**
     * 收款人id
     **/
    public Integer toMemberId;
    /**
     * 转账群id
     **/
    public String groupNumber;
    /**
     * 转账类型
     **/
    public Integer type;

    /**
     * 店铺名称
     **/
    public String shopName;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray yields an array of nulls.
     */
    public static final Creator<SendGiftBody> CREATOR = new Creator<SendGiftBody>() {
        @Override
        public SendGiftBody createFromParcel(Parcel in) {
            return new SendGiftBody(in);
        }

        @Override
        public SendGiftBody[] newArray(int size) {
            return new SendGiftBody[size];
        }
    };

    /**
     * Allows building an empty body and setting the public fields one by one.
     */
    public SendGiftBody() {

    }


    protected SendGiftBody(Parcel in) {
        // Marker 0 means assetType was null, so no int follows. Any other marker means the next
        // int is the value.
        if (in.readByte() == 0) {
            assetType = null;
        } else {
            assetType = in.readInt();
        }
        // goodsId is a Long, so its value is read with readLong. Reading it with readInt would
        // leave four bytes unread and shift every field after it.
        if (in.readByte() == 0) {
            goodsId = null;
        } else {
            goodsId = in.readLong();
        }
        goodsName = in.readString();
        if (in.readByte() == 0) {
            goodsBalance = null;
        } else {
            goodsBalance = in.readInt();
        }
        coinName = in.readString();
        coinUnit = in.readString();
        // number and amount are primitives with no marker, so they always occupy one int each and
        // come back as 0 if never set.
        number = in.readInt();
        amount = in.readInt();
        remark = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        password = in.readString();
        if (in.readByte() == 0) {
            toMemberId = null;
        } else {
            toMemberId = in.readInt();
        }
        groupNumber = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        shopName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout the Parcel constructor reads. For example, assetType
        // 2 becomes byte 1 then int 2, and null becomes byte 0 alone.
        if (assetType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetType);
        }
        // Long value written with writeLong to match readLong on the reading side.
        if (goodsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(goodsId);
        }
        dest.writeString(goodsName);
        if (goodsBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(goodsBalance);
        }
        dest.writeString(coinName);
        dest.writeString(coinUnit);
        dest.writeInt(number);
        dest.writeInt(amount);
        dest.writeString(remark);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(password);
        if (toMemberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toMemberId);
        }
        dest.writeString(groupNumber);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(shopName);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }
}
