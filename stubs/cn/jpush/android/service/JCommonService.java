// Stand-in for the JPush Android SDK (cn.jpush.android), not served: the push SDK's common service; no push connection is kept, so it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
