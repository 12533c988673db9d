// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), not served: result of a verification.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String msg;
    public String reason;
}
