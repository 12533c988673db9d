package com.elritro.entity;

/**
 * Envelope of the responses that RetrofitUtils2 reads without BaseResult: code is 200 on success,
 * msg is the server's message.
 */
public class BaseEntity {

    /**
     * Success is 200 here, unlike the 0 used by RemoteDataSource's answers.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
