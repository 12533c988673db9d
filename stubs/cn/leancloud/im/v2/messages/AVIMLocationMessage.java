// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in location message ("_lctype" -5).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -5)
public class AVIMLocationMessage extends AVIMTypedMessage {

    public AVIMLocationMessage() {
    }
}
