// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: IM error type.
package cn.leancloud.im.v2;

import cn.leancloud.AVException;

/**
 * An IM operation error, handed to the IM callbacks.
 */
public class AVIMException extends AVException {

    public AVIMException(int code, String message) {
        super(code, message);
    }
}
