// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: why a member operation failed for a member.
package cn.leancloud.im.v2.callback;

public class AVIMOperationFailure {
    private final int code;

    public AVIMOperationFailure(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
