package com.elritro.ui.pay;

/**
 * Answer to payOrders: payData is the order string handed to Alipay.
 */
public class PayOrderEntity {

    /**
     * There is only a getter, so payData is never assigned within this class.
     */
    private String payData;

    public String getPayData() {
        return payData;
    }
}
