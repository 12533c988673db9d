/*
 * Holds a received LeanCloud text message together with an int position, both fixed when the
 * object is constructed.
 */
package com.elritro.net.entity;

import cn.leancloud.im.v2.messages.AVIMTextMessage;

public class FindChatEntity {

    public final AVIMTextMessage message;

    public final int position;

    public FindChatEntity(AVIMTextMessage message, int position) {
        this.message = message;
        this.position = position;
    }
}
