/*
 * Typed IM message class for red packet messages; the SDK carries the message's "_lcattrs" field
 * in attrs, so readers take the packet details from that map, which stays null when the field is
 * absent.
 */
package com.elritro.im.viewholder;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageField;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

import java.util.Map;

/**
 * Red packet message ("_lctype" 2); its details are in the attributes ("_lcattrs").
 */
@AVIMMessageType(type = 2)
public class RedWalletTypeedMessage extends AVIMTypedMessage {
    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
