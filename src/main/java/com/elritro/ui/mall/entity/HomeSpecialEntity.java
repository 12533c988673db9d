/*
 * Carries two optional sections, a PrivateMakeRule and an AuctionDajiaRuleCurrent, on top of
 * whatever BaseEntity provides. Both nested types are plain beans: each field is private and has
 * one getter and one setter, and each setter stores the value as given, with no validation,
 * copying or derived values. An unset section stays null. Unset fields inside a section keep the
 * Java defaults of 0, 0.0, false or null, so callers cannot tell a missing number from a real
 * zero.
 */
package com.elritro.ui.mall.entity;

import com.elritro.entity.BaseEntity;

import java.util.List;

public class HomeSpecialEntity extends BaseEntity{

    /**
     * Null until setPrivateMakeRule is called; callers must check it before reading its fields.
     */
    private PrivateMakeRule privateMakeRule;
    /**
     * Also null until set, and independent of privateMakeRule, so either section, both or neither
     * may be present.
     */
    private AuctionDajiaRuleCurrent auctionDajiaRuleCurrent;

    public PrivateMakeRule getPrivateMakeRule() {
        return privateMakeRule;
    }

    public void setPrivateMakeRule(PrivateMakeRule privateMakeRule) {
        this.privateMakeRule = privateMakeRule;
    }

    public AuctionDajiaRuleCurrent getAuctionDajiaRuleCurrent() {
        return auctionDajiaRuleCurrent;
    }

    public void setAuctionDajiaRuleCurrent(AuctionDajiaRuleCurrent auctionDajiaRuleCurrent) {
        this.auctionDajiaRuleCurrent = auctionDajiaRuleCurrent;
    }

    /**
     * Static nested, so instances need no enclosing HomeSpecialEntity and can be created and
     * passed around on their own.
     */
    public static class PrivateMakeRule {

        /**
         * Numeric ids default to 0 when unset, which callers cannot tell apart from an actual id
         * of 0.
         */
        private int id;
        private int authorId;
        private String authorName;
        private int goodsId;
        private String goodsSn;
        private String goodsName;
        private int goodsProductId;
        private String privateCategoryCode;
        private String privateCategoryName;
        private String privatePicHead;
        /**
         * Prices and costs are doubles, so any sum a caller forms, such as lowPrice plus shipCost,
         * is binary floating point. Since 0.1 + 0.2 gives 0.30000000000000004, round before
         * displaying or comparing amounts.
         */
        private double lowPrice;
        private double maxPrice;
        private double dingjinPrice;
        private double shipCost;
        /**
         * An int with no bounds check in its setter; values past 2147483647 cannot be held.
         */
        private int orderCount;
        /**
         * Times are kept as unparsed strings. Comparing beginTime with endTime as text matches
         * time order only when both use the same fixed-width layout; otherwise they must be parsed
         * first.
         */
        private String beginTime;
        private String endTime;
        /**
         * Boolean flags default to false when unset, so false also means the value was never
         * supplied.
         */
        private boolean freePost;
        private boolean enabled;
        private boolean offerFlag;
        private String remark;
        private String auctionDesc;
        private int displayOrder;
        private String addTime;
        private String updateTime;
        private boolean deleted;
        private boolean expireFlag;
        /**
         * The accessors for isTop and isShelf are isIsTop, setIsTop, isIsShelf and setIsShelf,
         * which prefix the full field name.
         */
        private boolean isTop;
        private boolean isShelf;
        /**
         * The three lists are stored and returned as the same references, so a change a caller
         * makes to a returned list is visible through this object.
         */
        private List<String> goodsProductSpecifications;
        private List<String> galleryBig;
        private List<String> galllerySmall;

        /**
         * Each getter below returns its field unchanged, and each setter overwrites it without
         * checks.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsProductId() {
            return goodsProductId;
        }

        public void setGoodsProductId(int goodsProductId) {
            this.goodsProductId = goodsProductId;
        }

        public String getPrivateCategoryCode() {
            return privateCategoryCode;
        }

        public void setPrivateCategoryCode(String privateCategoryCode) {
            this.privateCategoryCode = privateCategoryCode;
        }

        public String getPrivateCategoryName() {
            return privateCategoryName;
        }

        public void setPrivateCategoryName(String privateCategoryName) {
            this.privateCategoryName = privateCategoryName;
        }

        public String getPrivatePicHead() {
            return privatePicHead;
        }

        public void setPrivatePicHead(String privatePicHead) {
            this.privatePicHead = privatePicHead;
        }

        /**
         * lowPrice and maxPrice are set independently; nothing here keeps lowPrice at or below
         * maxPrice.
         */
        public double getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(double lowPrice) {
            this.lowPrice = lowPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getDingjinPrice() {
            return dingjinPrice;
        }

        public void setDingjinPrice(double dingjinPrice) {
            this.dingjinPrice = dingjinPrice;
        }

        public double getShipCost() {
            return shipCost;
        }

        public void setShipCost(double shipCost) {
            this.shipCost = shipCost;
        }

        /**
         * Returns whatever was last set, or 0 when never set.
         */
        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Returned exactly as stored; a null result means the time was never set.
         */
        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isFreePost() {
            return freePost;
        }

        public void setFreePost(boolean freePost) {
            this.freePost = freePost;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isOfferFlag() {
            return offerFlag;
        }

        public void setOfferFlag(boolean offerFlag) {
            this.offerFlag = offerFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAuctionDesc() {
            return auctionDesc;
        }

        public void setAuctionDesc(String auctionDesc) {
            this.auctionDesc = auctionDesc;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public boolean isExpireFlag() {
            return expireFlag;
        }

        public void setExpireFlag(boolean expireFlag) {
            this.expireFlag = expireFlag;
        }

        /**
         * Returns the isTop field; the getter name doubles the is prefix.
         */
        public boolean isIsTop() {
            return isTop;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public boolean isIsShelf() {
            return isShelf;
        }

        public void setIsShelf(boolean isShelf) {
            this.isShelf = isShelf;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<String> getGoodsProductSpecifications() {
            return goodsProductSpecifications;
        }

        public void setGoodsProductSpecifications(List<String> goodsProductSpecifications) {
            this.goodsProductSpecifications = goodsProductSpecifications;
        }

        /**
         * Same reference rule as the other lists: no copy is made in either direction.
         */
        public List<String> getGalleryBig() {
            return galleryBig;
        }

        public void setGalleryBig(List<String> galleryBig) {
            this.galleryBig = galleryBig;
        }

        public List<String> getGalllerySmall() {
            return galllerySmall;
        }

        /**
         * Stores the caller's list directly, so later changes to that list by the caller show
         * through the getter.
         */
        public void setGalllerySmall(List<String> galllerySmall) {
            this.galllerySmall = galllerySmall;
        }
    }

    /**
     * The second section bean, following the same getter and setter pattern as PrivateMakeRule and
     * sharing no state with it. Unlike PrivateMakeRule it has no galleryBig or addTime field, so
     * code that handles both sections must not expect those here.
     */
    public static class AuctionDajiaRuleCurrent {

        /**
         * ids default to 0 when unset, as in PrivateMakeRule.
         */
        private int id;
        private int offerId;
        private int goodsId;
        private String goodsSn;
        private String goodsName;
        private int goodsProductId;
        private String auctionPicHead;
        private String dajiapaiCategoryCode;
        private String dajiapaiCategoryName;
        private String auctionDesc;
        /**
         * minPrice, addPrice, maxPrice and deposit are doubles set independently. Nothing here
         * keeps minPrice at or below maxPrice or addPrice positive, and any arithmetic a caller
         * does on them is floating point.
         */
        private double minPrice;
        /**
         * minPerson and the counters below are ints with no lower or upper bound enforced by their
         * setters.
         */
        private int minPerson;
        private double addPrice;
        private String beginTime;
        private String endTime;
        private int storeNum;
        private boolean offerFlag;
        private boolean expireFlag;
        private double maxPrice;
        private boolean freePost;
        /**
         * orderCreateAuto is a boolean while orderCreateFlag is a String; they are stored
         * separately and nothing keeps them consistent.
         */
        private boolean orderCreateAuto;
        private String orderCreateFlag;
        private int goodsCount;
        private int visitCount;
        private int auctionCount;
        private int auctionPersonCount;
        /**
         * ifUseCoupon and ifUseBonus are Strings rather than booleans, so callers compare text
         * values, and null means the value was never set.
         */
        private String ifUseCoupon;
        private String ifUseBonus;
        private String updateTime;
        private boolean deleted;
        private boolean enabled;
        private String remark;
        private double deposit;
        private boolean isTop;
        private boolean isShelf;
        private List<String> goodsProductSpecifications;
        /**
         * As in PrivateMakeRule, both lists are held and returned by reference.
         */
        private List<String> galllerySmall;

        /**
         * Accessors appear in a different order from the fields, but each of the fields has
         * exactly one getter and one setter.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored value, or 0.0 when it was never set, which looks the same as a real
         * minimum of zero.
         */
        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(double addPrice) {
            this.addPrice = addPrice;
        }

        /**
         * Returns the stored int unchanged, with no check that it is positive.
         */
        public int getMinPerson() {
            return minPerson;
        }

        public void setMinPerson(int minPerson) {
            this.minPerson = minPerson;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isExpireFlag() {
            return expireFlag;
        }

        public void setExpireFlag(boolean expireFlag) {
            this.expireFlag = expireFlag;
        }

        public boolean isFreePost() {
            return freePost;
        }

        public void setFreePost(boolean freePost) {
            this.freePost = freePost;
        }

        /**
         * Returns the raw string, which may be null.
         */
        public String getIfUseCoupon() {
            return ifUseCoupon;
        }

        public void setIfUseCoupon(String ifUseCoupon) {
            this.ifUseCoupon = ifUseCoupon;
        }

        public String getIfUseBonus() {
            return ifUseBonus;
        }

        public void setIfUseBonus(String ifUseBonus) {
            this.ifUseBonus = ifUseBonus;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsProductId() {
            return goodsProductId;
        }

        public void setGoodsProductId(int goodsProductId) {
            this.goodsProductId = goodsProductId;
        }

        /**
         * Returns the stored list reference, or null when it was never set.
         */
        public List<String> getGoodsProductSpecifications() {
            return goodsProductSpecifications;
        }

        public void setGoodsProductSpecifications(List<String> goodsProductSpecifications) {
            this.goodsProductSpecifications = goodsProductSpecifications;
        }

        public String getAuctionPicHead() {
            return auctionPicHead;
        }

        public void setAuctionPicHead(String auctionPicHead) {
            this.auctionPicHead = auctionPicHead;
        }

        public List<String> getGalllerySmall() {
            return galllerySmall;
        }

        public void setGalllerySmall(List<String> galllerySmall) {
            this.galllerySmall = galllerySmall;
        }

        public String getDajiapaiCategoryCode() {
            return dajiapaiCategoryCode;
        }

        public void setDajiapaiCategoryCode(String dajiapaiCategoryCode) {
            this.dajiapaiCategoryCode = dajiapaiCategoryCode;
        }

        public String getDajiapaiCategoryName() {
            return dajiapaiCategoryName;
        }

        public void setDajiapaiCategoryName(String dajiapaiCategoryName) {
            this.dajiapaiCategoryName = dajiapaiCategoryName;
        }

        public String getAuctionDesc() {
            return auctionDesc;
        }

        public void setAuctionDesc(String auctionDesc) {
            this.auctionDesc = auctionDesc;
        }

        /**
         * A plain int read back as stored, with no link to goodsCount or any other counter.
         */
        public int getStoreNum() {
            return storeNum;
        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * Defaults to 0 when unset, like the other ids.
         */
        public int getOfferId() {
            return offerId;
        }

        public void setOfferId(int offerId) {
            this.offerId = offerId;
        }

        public boolean isOfferFlag() {
            return offerFlag;
        }

        public void setOfferFlag(boolean offerFlag) {
            this.offerFlag = offerFlag;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }

        public int getAuctionCount() {
            return auctionCount;
        }

        public void setAuctionCount(int auctionCount) {
            this.auctionCount = auctionCount;
        }

        public int getAuctionPersonCount() {
            return auctionPersonCount;
        }

        public void setAuctionPersonCount(int auctionPersonCount) {
            this.auctionPersonCount = auctionPersonCount;
        }

        /**
         * Defaults to false, so an unset value reads the same as an explicit false.
         */
        public boolean isOrderCreateAuto() {
            return orderCreateAuto;
        }

        public void setOrderCreateAuto(boolean orderCreateAuto) {
            this.orderCreateAuto = orderCreateAuto;
        }

        public String getOrderCreateFlag() {
            return orderCreateFlag;
        }

        public void setOrderCreateFlag(String orderCreateFlag) {
            this.orderCreateFlag = orderCreateFlag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Reads the stored flag only; nothing in this class filters out deleted entries.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        /**
         * A double, so round before showing it as money.
         */
        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        /**
         * Returns the isTop field through the doubled-prefix getter name.
         */
        public boolean isIsTop() {
            return isTop;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public boolean isIsShelf() {
            return isShelf;
        }

        /**
         * Overwrites isShelf with no other side effect.
         */
        public void setIsShelf(boolean isShelf) {
            this.isShelf = isShelf;
        }
    }
}
