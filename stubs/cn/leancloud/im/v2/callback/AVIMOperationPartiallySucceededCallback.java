// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: answer of a member operation that may succeed for some members only.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMException;

import java.util.List;

public abstract class AVIMOperationPartiallySucceededCallback {

    public abstract void done(AVIMException e, List<String> successfulClientIds, List<AVIMOperationFailure> failures);
}
