package com.elritro.entity;

import java.util.List;

/**
 * Blind box detail: price of one draw, the draws the user owns (total), the prizes it can give and
 * the latest winners. number is set on the client: the draws still to buy.
 */
public class BlindboxDetailEntity {

    private int id;
    private int productId;
    private String name;
    private String url;
    /**
     * The price of one draw, kept as the server's text.
     */
    private String price;
    /**
     * The number of draws the user already owns.
     */
    private int total;
    /**
     * Not sent by the server. It stays 0 until the client sets the number of draws still to buy.
     */
    private int number;
    /**
     * Both lists can be null when the server omits them. Check before iterating.
     */
    private List<DrawPrizeDetailList> drawPrizeDetailList;
    private List<BlindboxDrawRecordList> blindboxDrawRecordList;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public int getTotal() {
        return total;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<DrawPrizeDetailList> getDrawPrizeDetailList() {
        return drawPrizeDetailList;
    }

    public List<BlindboxDrawRecordList> getBlindboxDrawRecordList() {
        return blindboxDrawRecordList;
    }

    /**
     * A prize the box can give, with its scarcity label.
     */
    public static class DrawPrizeDetailList {

        private String url;
        /**
         * The scarcity label text shown with the prize.
         */
        private String scarcity;

        public String getUrl() {
            return url;
        }

        public String getScarcity() {
            return scarcity;
        }
    }

    /**
     * A past draw of this box, shown in the winners list: who drew it and what they won.
     */
    public static class BlindboxDrawRecordList {

        private String avatar;
        private String nickname;
        private String goodsName;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
