/*
 * Describes one page of product results: total, the paging values limit, page and pages, and a
 * list whose ListBean entries each carry one product. Gson fills fields by their @SerializedName
 * keys; keys absent from a response leave numbers at 0, booleans false and objects null. ListBean
 * extends BaseIndexPinyinEntity, answers its getTarget with the product name, and adds plain
 * getters and setters for a few fields.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendProductEntity {


    /**
     * total is an int while limit, page and pages are Strings, so paging arithmetic needs parsing
     * first; for example Integer.parseInt(page) + 1 gives the next page number.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("limit")
    public String limit;
    @SerializedName("page")
    public String page;
    @SerializedName("pages")
    public String pages;
    @SerializedName("list")
    public List<ListBean> list;

    public class ListBean extends BaseIndexPinyinEntity implements Serializable {


        /**
         * These bounds are doubles and compare directly: a price p lies in range when
         * blindboxPriceMin <= p and p <= blindboxPriceMax. The reward section beside them stays
         * text and is never parsed here.
         */
        @SerializedName("blindboxPriceMin")
        public double blindboxPriceMin;
        @SerializedName("blindboxPriceMax")
        public double blindboxPriceMax;
        @SerializedName("blindboxRewardPriceSection")
        public String blindboxRewardPriceSection;
        @SerializedName("assetsType")
        public int assetsType;

        /// 品类id
        @SerializedName("categoryId")
        public String categoryId;
        /// 商品类型  1：T-CLUB，2：T-SHOP
        @SerializedName("goodsType")
        public String goodsType;
        /**
         * 品牌 id
         */
        @SerializedName("brandId")
        public String brandId;
        @SerializedName("name")
        public String name;

        /**
         * categoryId is a String here but a Long in Property and an int in StoreAccountGoodEntity,
         * so matching a category across these types means converting, for example
         * Long.parseLong("38") to get 38.
         */
        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * goodsType is a String, so test it with "1".equals(goodsType); == on strings compares
         * references and can fail for equal text.
         */
        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * 最小盲盒价格
         * @return
         */
        public double getBlindboxPriceMin() {
            return blindboxPriceMin;
        }

        public void setBlindboxPriceMin(double blindboxPriceMin) {
            this.blindboxPriceMin = blindboxPriceMin;
        }
        /**
         * 最大盲盒价格
         * @return
         */
        public double getBlindboxPriceMax() {
            return blindboxPriceMax;
        }

        public void setBlindboxPriceMax(double blindboxPriceMax) {
            this.blindboxPriceMax = blindboxPriceMax;
        }
        /**
         * 商品类型
         * @return
         */
        public int getType() {
            // getType and setType work on the type field declared further down under the key type,
            // which is separate from goodsType.
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        /**
         * 商品盲盒奖励
         * @return
         */
        public String getBlindboxRewardPriceSection() {
            return blindboxRewardPriceSection;
        }

        public void setBlindboxRewardPriceSection(String blindboxRewardPriceSection) {
            this.blindboxRewardPriceSection = blindboxRewardPriceSection;
        }
        /**
         * 资产类型  0表示 购物券，1表示 臻Copy，2表示 臻COLLE
         * @return
         */
        public int getAssetsType() {
            return assetsType;
        }

        public void setAssetsType(int assetsType) {
            this.assetsType = assetsType;
        }

        @SerializedName("type")
        public int type;
        /**
         * counterPrice is a double while retailPrice below is a String, so comparing the two needs
         * Double.parseDouble(retailPrice) first.
         */
        @SerializedName("counterPrice")
        public double counterPrice;

        @SerializedName("purchaseTime")
        public String purchaseTime;

        @SerializedName("shopId")
        public String shopId;
        /**
         * Returns the product name to the inherited getTarget contract; a null name is returned as
         * null.
         */
        @Override
        public String getTarget() {
            return name;
        }

        /**
         * memberPrebuy stays false when the key is absent, so a missing flag and an explicit false
         * read the same.
         */
        @SerializedName("memberPrebuy")
        public boolean memberPrebuy;//是否是会员预售商品

    /*
    解析增加字段
     */

        @SerializedName("gallery")
        public List<String> gallery;
        /**
         * goodStatus and purchaseStatus are ints that stay 0 when their keys are missing, a value
         * that matches neither 1 nor 2 from their comments.
         */
        @SerializedName("goodStatus")
        public int goodStatus;  //1是new,2是二手
        @SerializedName("keywords")
        public String keywords;
        @SerializedName("deleted")
        public boolean deleted;
        @SerializedName("issuerChain")
        public String issuerChain;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("shopName")
        public String shopName;
        @SerializedName("issuerTime")
        public String issuerTime;
        @SerializedName("creator")
        public String creator;
        @SerializedName("issuer")
        public String issuer;
        @SerializedName("brief")
        public String brief;
        @SerializedName("purchaseStatus")
        public int purchaseStatus; //1确权中,2确权完毕

        @SerializedName("retailPrice")
        public String retailPrice;//*商品官方价格单位是元
        @SerializedName("unit")
        public String unit;    //*商品购买金额单位
        @SerializedName("issuerNum")
        public String issuerNum;//*商品编号
        @SerializedName("goodsSn")
        public String goodsSn; //*商品SN 码
        @SerializedName("detail")
        public String detail;//*原数据/说明
        @SerializedName("addTime")
        public String addTime; //*数据添加时间
        @SerializedName("updateTime")
        public String updateTime; //*数据更新时间
        @SerializedName("labelInfo")
        public List<String> labelInfo;//*数据标签
        /**
         * id is a String here, unlike the numeric ids of Property and StoreAccountGoodEntity.
         */
        @SerializedName("id")
        public String id; //*商品id
        /**
         * isNew, isHot and isOnSale default to false when the keys are missing.
         */
        @SerializedName("isNew")
        public boolean isNew;
        @SerializedName("isHot")
        public boolean isHot;
        @SerializedName("isOnSale")
        public boolean isOnSale;
        @SerializedName("sortOrder")
        public String sortOrder;
        /**
         * picScale stays 0.0f when the key is missing; dividing by it then yields Infinity or NaN
         * instead of throwing.
         */
        @SerializedName("picScale")
        public float picScale;



    }


}
