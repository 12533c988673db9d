// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: error type passed to AVCallback.
package cn.leancloud;

/**
 * An error with a numeric code, as handed to callbacks.
 */
public class AVException extends Exception {
    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
