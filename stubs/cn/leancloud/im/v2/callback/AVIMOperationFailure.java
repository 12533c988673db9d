// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: the members a member operation failed for, and why.
package cn.leancloud.im.v2.callback;

import java.util.List;

public class AVIMOperationFailure {
    private final List<String> memberIds;
    private final int code;
    private final String reason;

    public AVIMOperationFailure(List<String> memberIds, int code, String reason) {
        this.memberIds = memberIds;
        this.code = code;
        this.reason = reason;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
