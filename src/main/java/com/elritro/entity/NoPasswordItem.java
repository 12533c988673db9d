package com.elritro.entity;

import java.io.Serializable;

/**
 * Serializable so it can be passed whole between screens. The id is an int; the other values are
 * plain strings with no parsing.
 */
public class NoPasswordItem implements  Serializable{

    /**
     * "id": 8,
     "appId": "123456",
     "businessId": "12",
     "appName": "123456",
     "appIntroduction": "123456",
     "unitStr": "HMT、HMK、BTC：10 / 天，ETH：100 / 天",
     "createTime": "2021-01-12T10:16:40.000+0000",
     "updateTime": "2021-01-12T10:16:40.000+0000"
     */
    public int id;
    public String appId;
    public String businessId;
    public String appImageUrl;
    public String appName;
    public String appIntroduction;
    /**
     * Free display text listing per-unit limits, not parsed into numbers.
     */
    public String unitStr;
    public String createTime;
    public String updateTime;
}
