package com.elritro.entity;

/**
 * One goods the user has an appointment (预约) for. purchaseStatus: 2 预约中, 3 等待抽签, 4 未中签,
 * 5 可购买, 7 购买成功, 8 结束.
 */
public class AppointmentEntity {

    private long id;
    private String name;
    private String picUrl;
    /**
     * Kept as the server's text, so it is shown without any rounding.
     */
    private String retailPrice;
    private int purchaseStatus;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }
}
