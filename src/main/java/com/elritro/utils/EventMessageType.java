/*
 * Int codes posted under event_bus_code through EventBusUtil to identify each event.
 */
package com.elritro.utils;

public class EventMessageType {

    //设置交易金额
    public static final int SET_AMOUNT = 1001001;
    public static final int FETCH_USER = 1002001;
}
