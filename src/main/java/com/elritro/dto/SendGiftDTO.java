/*
 * Holds a sent gift's record: order number, sender and receiver ids, group, asset type, coin and
 * amount.
 */
package com.elritro.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Unlike ReceiveGiftDTO, this class is not Parcelable, and assetType starts at 1 rather than 0.
 */
public class SendGiftDTO {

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
     *0表示接收 1表示拒绝接收的红包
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
     * 支付方式（1表示xpoint,2表示现金）
     **/
    public int assetType = 1;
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

}
