// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in video message ("_lctype" -4).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -4)
public class AVIMVideoMessage extends AVIMTypedMessage {

    public AVIMVideoMessage() {
    }
}
