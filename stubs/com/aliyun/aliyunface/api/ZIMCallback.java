// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), not served: receiver of a verification result.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
