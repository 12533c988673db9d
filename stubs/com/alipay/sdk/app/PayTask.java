// Stand-in for the Alipay SDK (com.alipay.sdk.app), not served: no Alipay client can be reached here, so every payment ends unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers resultStatus "6001" (payment not completed) with the reason in memo. Only a test
 * may set another answer, through setResultForTest.
 */
public class PayTask {
    private static Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (resultForTest != null) {
                return new HashMap<>(resultForTest);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "无法连接支付宝，支付未完成");
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: the answer payV2 gives from now on; null restores the unpaid answer.
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        resultForTest = result == null ? null : new HashMap<>(result);
    }
}
