// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in image message ("_lctype" -2).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -2)
public class AVIMImageMessage extends AVIMTypedMessage {

    public AVIMImageMessage() {
    }
}
