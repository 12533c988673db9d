// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in text message ("_lctype" -1, text in "_lctext").
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageField;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -1)
public class AVIMTextMessage extends AVIMTypedMessage {
    @AVIMMessageField(name = "_lctext")
    private String text;

    public AVIMTextMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
