// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: built-in audio message ("_lctype" -3).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

@AVIMMessageType(type = -3)
public class AVIMAudioMessage extends AVIMTypedMessage {

    public AVIMAudioMessage() {
    }
}
