// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: answer of a conversation operation.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {

    public abstract void done(AVIMException e);
}
