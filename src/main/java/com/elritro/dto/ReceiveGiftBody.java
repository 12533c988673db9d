/*
 * Request body naming a gift by order number and id.
 */
package com.elritro.dto;

public class ReceiveGiftBody {
    /**
     * 订单号
     **/
    public String uniqueNumber;

    public Integer id;
}
