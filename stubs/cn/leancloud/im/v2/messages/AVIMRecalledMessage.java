// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in recalled message ("_lctype" -127).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -127)
public class AVIMRecalledMessage extends AVIMTypedMessage {

    public AVIMRecalledMessage() {
    }
}
