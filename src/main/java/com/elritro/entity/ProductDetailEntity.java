package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail: the goods (info), its products and specifications, the shops selling it, the
 * user's address, freight, purchase questions (issue) and the server time (nowTime,
 * yyyy-MM-dd HH:mm:ss). goodsType: "0" 普通零售, "1" 藏品, "2" 虚拟展位, "3" 版权.
 */
public class ProductDetailEntity {

    /**
     * A string: compare with equals("0") through equals("3"), not as numbers.
     */
    private String goodsType;
    /**
     * Same yyyy-MM-dd HH:mm:ss layout as the goods' times, so two of them compare correctly as
     * plain strings with compareTo.
     */
    private String nowTime;
    /**
     * Kept as a string; freightStr is a second field kept beside it, and neither is parsed here.
     */
    private String freight;
    private String freightStr;
    private InfoBean info;
    private AddressBean address;
    private User shopAdmin;
    private List<ShopBean> shops;
    /**
     * Not initialised, like the other lists here; each stays null unless set from the data.
     */
    private List<ProductListBean> productList;
    private List<SpecificationListBean> specificationList;
    private List<IssueBean> issue;

    public String getGoodsType() {
        return goodsType;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getFreight() {
        return freight;
    }

    public String getFreightStr() {
        return freightStr;
    }

    public InfoBean getInfo() {
        return info;
    }

    public AddressBean getAddress() {
        return address;
    }

    public User getShopAdmin() {
        return shopAdmin;
    }

    public List<ShopBean> getShops() {
        return shops;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<SpecificationListBean> getSpecificationList() {
        return specificationList;
    }

    public List<IssueBean> getIssue() {
        return issue;
    }

    /**
     * The goods. Times are yyyy-MM-dd HH:mm:ss. goodStatus: 1 on sale, 2 sold out, 3 sold by
     * appointment and draw (appointmentTime, drawTime, drawOverTime, purchaseTime,
     * purchaseStatus). galleryDirection: 1 and 3 wide, 2 tall. Mp3 and video URLs may be empty.
     */
    public static class InfoBean {

        private int id;
        private int type;
        private String name;
        private String picUrl;
        /**
         * May be null; guard before iterating.
         */
        private List<String> gallery;
        /**
         * 1 and 3 both mean wide, so test for 2 to pick the tall layout.
         */
        private int galleryDirection;
        private String retailPrice;
        /**
         * A double, while retailPrice is a string; parse retailPrice before comparing the two.
         */
        private double fullMinus;
        private int categoryId;
        private String categoryName;
        private String keywords;
        private List<String> labelInfo;
        private String detail;
        private String mp3Url;
        /**
         * Public, unlike its neighbours, yet also read through getVideoUrl.
         */
        public String videoUrl;
        /**
         * Primitive ints, so a missing quantity or goodsLimit reads 0.
         */
        private int quantity;
        private int goodsLimit;
        private boolean memberPrebuy;
        private boolean onSale;
        private boolean deleted;
        /**
         * Primitive, so a missing status reads 0, which matches none of 1, 2 or 3.
         */
        private int goodStatus;
        private int purchaseStatus;
        private String appointmentTime;
        private String drawTime;
        private String drawOverTime;
        private String purchaseTime;
        private String chainHash;
        private String creator;
        private String issuer;
        private String issuerChain;
        private String issuerTime;
        private List<String> copyrightList;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<String> getGallery() {
            return gallery;
        }

        public int getGalleryDirection() {
            return galleryDirection;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public double getFullMinus() {
            return fullMinus;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getKeywords() {
            return keywords;
        }

        public List<String> getLabelInfo() {
            return labelInfo;
        }

        public String getDetail() {
            return detail;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getGoodsLimit() {
            return goodsLimit;
        }

        public boolean isMemberPrebuy() {
            return memberPrebuy;
        }

        public boolean isOnSale() {
            return onSale;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public int getGoodStatus() {
            return goodStatus;
        }

        public int getPurchaseStatus() {
            return purchaseStatus;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getDrawTime() {
            return drawTime;
        }

        public String getDrawOverTime() {
            return drawOverTime;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getChainHash() {
            return chainHash;
        }

        public String getCreator() {
            return creator;
        }

        public String getIssuer() {
            return issuer;
        }

        public String getIssuerChain() {
            return issuerChain;
        }

        public String getIssuerTime() {
            return issuerTime;
        }

        public List<String> getCopyrightList() {
            return copyrightList;
        }
    }

    /**
     * A delivery address of the user. Id 0 counts as no address. Serializable because it travels
     * in Intents.
     */
    public static class AddressBean implements Serializable {

        /**
         * Every field must stay serializable: a field of a non-serializable type would make
         * writing the bean into an Intent throw.
         */
        public int id;
        public String name;
        public String tel;
        public String province;
        public String city;
        public String county;
        public String areaCode;
        public String addressDetail;
        public boolean isDefault;
    }

    /**
     * A shop selling the goods; shopActivity is true while the shop runs an activity.
     */
    public static class ShopBean {

        public String id;
        public String shopName;
        public String shopAddress;
        public String lconUrl;
        public String chainHash;
        /**
         * Private with a getter, while the other shop fields are public.
         */
        private boolean shopActivity;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getLconUrl() {
            return lconUrl;
        }

        public boolean isShopActivity() {
            return shopActivity;
        }
    }

    /**
     * A product (one specification combination) of the goods with its unit price.
     */
    public static class ProductListBean {

        /**
         * A string; parse before multiplying by a count, e.g. "12.50" for 2 pieces gives 25.00.
         */
        private String price;

        public String getPrice() {
            return price;
        }
    }

    /**
     * A specification group, e.g. colour, and its values. index is set on the client: the
     * position of the chosen value.
     */
    public static class SpecificationListBean {

        public String name;
        public List<ValueListBean> valueList;
        /**
         * Defaults to 0, the first value, until the client sets it.
         */
        public int index;

        public String getName() {
            return name;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public int getIndex() {
            return index;
        }

        /**
         * isSelected is set on the client when the value is chosen.
         */
        public static class ValueListBean {

            public String value;
            /**
             * Defaults to false, so no value counts as chosen until the client sets it.
             */
            public boolean isSelected;

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * A purchase question of the goods; answer is shown as an order rule.
     */
    public static class IssueBean implements Serializable {

        /**
         * Public with no getter; read the field directly.
         */
        public String answer;
    }

    /**
     * Activity item carried with an order confirmation; no field of it is read yet.
     */
    public static class ActivityItemEntity implements Serializable {
    }
}
