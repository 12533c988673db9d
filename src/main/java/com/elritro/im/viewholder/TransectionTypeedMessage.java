/*
 * Typed IM message class for transfer messages; the SDK carries the message's "_lcattrs" field in
 * attrs, so readers take the transfer details from that map, which stays null when the field is
 * absent.
 */
package com.elritro.im.viewholder;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageField;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

import java.util.Map;

/**
 * Transfer message ("_lctype" 1); its details are in the attributes ("_lcattrs").
 */
@AVIMMessageType(type = 1)
public class TransectionTypeedMessage extends AVIMTypedMessage {
    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
