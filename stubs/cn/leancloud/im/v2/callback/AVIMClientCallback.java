// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: answer of AVIMClient open/close.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {

    public abstract void done(AVIMClient client, AVIMException e);
}
