/*
 * Wraps a list of menu items under data; each ItemsEntity carries display fields, a url to jump
 * to, and the numeric codes jumpType and business. The class constants name those codes, and both
 * sets use the same values 1, 2 and 3, so JUMP_TYPE_SELF and BUSINESS_TYPE_SELF are both 2.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取用户菜单相关
 */
public class UserMenuEntity {

    @SerializedName("data")
    public List<ItemsEntity> data;

    /**
     * needLogin and needTitlebar stay 0 when not set, which is neither 1 nor 2 from their
     * comments. sort is a String, so ordering items as text puts "10" before "2", while parsing to
     * int gives 2 before 10.
     */
    public static class ItemsEntity  {

        /**
         * A jumpType outside 1 to 3, including the default 0 when the key is absent, matches none
         * of these constants.
         */
        public static final int JUMP_TYPE_MAIN = 1;     // 主页
        public static final int JUMP_TYPE_SELF = 2;     // 本地
        public static final int JUMP_TYPE_THIRD_PARTY = 3;  // 三方

        public static final int BUSINESS_TYPE_MAIN = 1;     // 1:主页
        public static final int BUSINESS_TYPE_SELF = 2;     // 2:本地
        public static final int BUSINESS_TYPE_THIRD_PARTY = 3;  // 3：三方
        /**
         * 手动标记是否需要登录 （1 需要；2 不需要）
         */
        public int needLogin;
        /**
         * 手动标记是否需要标题栏 （1 需要；2 不需要）
         */
        public int needTitlebar;
        /**
         * 业务类型（1：主页；2：本地；3：三方）
         */
        @SerializedName("business")
        public int business;
        /**
         * 文本描述
         */
        @SerializedName("remark")
        public String remark;
        /**
         * 排序
         */
        @SerializedName("sort")
        public String sort;
        /**
         * imgUrl : personal_order_icon.png
         * remark :
         * sort : 1
         * jumpType : 1
         * type : 0
         * status : 1
         * name : 我的订单
         * level : 1
         * parentId : 0
         * tag : user_1
         * id : 1
         * url :
         */

        @SerializedName("imgUrl")
        public String imgUrl;

        /**
         * 跳转类型（1：主页；2：本地；3：三方）
         */
        @SerializedName("jumpType")
        public int jumpType;

        /**
         * type is a String though the sample shows 0, so compare it with "0".equals(type).
         */
        @SerializedName("type")
        public String type;

        @SerializedName("status")
        public int status;

        @SerializedName("name")
        public String name;

        /**
         * level and parentId are Strings (sample 1 and 0), so numeric checks need Integer.parseInt
         * and equality tests must use equals.
         */
        @SerializedName("level")
        public String level;

        @SerializedName("parentId")
        public String parentId;

        /**
         * 标签
         */
        @SerializedName("tag")
        public String tag;
        /**
         * id is a String too; the sample's 1 arrives as "1".
         */
        @SerializedName("id")
        public String id;

        /**
         * 跳转的路径
         */
        @SerializedName("url")
        public String url;


    }
}
