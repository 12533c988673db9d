// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in file message ("_lctype" -6).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -6)
public class AVIMFileMessage extends AVIMTypedMessage {

    public AVIMFileMessage() {
    }
}
