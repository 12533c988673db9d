/*
 * Gson envelope for API responses: several status fields plus three payload slots of the same
 * type, filled from whichever keys the endpoint sends.
 */
package com.elritro.net;

import com.google.gson.annotations.SerializedName;

public class BaseResult<T> {
    // 业务代码
    @SerializedName("code")
    public int code;
    // 业务状态码，0成功
    @SerializedName("errno")
    public int errno;
    /**
     * The login callers show this text in a toast or a log when a request fails.
     */
    @SerializedName("message")
    public String message;
    @SerializedName("errmsg")
    public String errmsg;
    @SerializedName("status")
    public String status;

    /**
     * The callers shown here read only data; result and rates stay null unless the response has
     * those keys.
     */
    @SerializedName("data")
    public T data;
    @SerializedName("result")
    public T result;
    @SerializedName("rates")
    public T rates;

    @Override
    public String toString() {
        return "BaseResult{" +
                "code=" + code +
                ", errno=" + errno +
                ", message='" + message + '\'' +
                ", errmsg='" + errmsg + '\'' +
                ", status='" + status + '\'' +
                ", data=" + data +
                ", result=" + result +
                ", rates=" + rates +
                '}';
    }
}
