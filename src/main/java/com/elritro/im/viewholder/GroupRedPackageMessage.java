package com.elritro.im.viewholder;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageField;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

import java.util.Map;

/**
 * Group red packet message ("_lctype" 3); its details are in the attributes ("_lcattrs").
 */
@AVIMMessageType(type = 3)
public class GroupRedPackageMessage extends AVIMTypedMessage {
    /**
     * Bound to "_lcattrs". Type 3 must stay distinct from the other message classes, and getAttrs
     * returns this same map.
     */
    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
