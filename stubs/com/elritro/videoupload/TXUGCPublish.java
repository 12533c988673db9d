// Stand-in for the Tencent UGC video upload client (com.elritro.videoupload), absent from the sources: publishes a video to the upload cloud, which cannot be reached here.
package com.elritro.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * publishVideo starts (returns 0) and then reports completion to the listener on the main thread
 * with a non-zero retCode: the upload cloud cannot be reached. Only a test may set another answer,
 * through setResultForTest.
 */
public class TXUGCPublish {
    private static final int ERR_UPLOAD_UNREACHABLE = 1001;

    private static TXUGCPublishTypeDef.TXPublishResult resultForTest;

    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.ITXVideoPublishListener target = listener;
        if (target != null) {
            TXUGCPublishTypeDef.TXPublishResult answer;
            synchronized (TXUGCPublish.class) {
                answer = resultForTest;
            }
            if (answer == null) {
                answer = new TXUGCPublishTypeDef.TXPublishResult();
                answer.retCode = ERR_UPLOAD_UNREACHABLE;
                answer.descMsg = "无法连接视频上传服务，上传失败";
            }
            final TXUGCPublishTypeDef.TXPublishResult result = answer;
            // The listener's onPublishProgress is never called here, while the real client reports
            // upload progress before completion.
            new Handler(Looper.getMainLooper()).post(() -> target.onPublishComplete(result));
        }
        return 0;
    }

    /**
     * For tests only: the result publishVideo reports from now on; null restores the unreachable cloud.
     */
    public static synchronized void setResultForTest(TXUGCPublishTypeDef.TXPublishResult result) {
        resultForTest = result;
    }
}
