/*
 * Gson-mapped region picker data: list holds every region and listHot a hot subset, both as
 * ListEntity entries. Each ListEntity extends BaseIndexPinyinEntity and returns its name from
 * getTarget, so pinyin indexing works on the region name. In the sample the root entry has pid -1
 * and every province has pid 1, pointing at the root's id, so the flat list encodes a two-level
 * tree through parent ids.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallLocationEntity{

    /**
     * list : [{"id":"1","type":1,"pid":"-1","name":"全国","code":"000000"},{"id":"898523","type":1,"pid":"1","name":"北京市","code":"110000"},{"id":"898535","type":1,"pid":"1","name":"天津市","code":"120000"},{"id":"898543","type":1,"pid":"1","name":"上海市","code":"310000"},{"id":"898550","type":1,"pid":"1","name":"重庆市","code":"500000"},{"id":"898561","type":1,"pid":"1","name":"河北省","code":"130000"},{"id":"907192","type":1,"pid":"1","name":"山西省","code":"140000"},{"id":"996284","type":1,"pid":"1","name":"陕西省","code":"610000"},{"id":"996302","type":1,"pid":"1","name":"辽宁省","code":"210000"},{"id":"996320","type":1,"pid":"1","name":"吉林省","code":"220000"},{"id":"996219","type":1,"pid":"1","name":"黑龙江省","code":"230000"},{"id":"1000704","type":1,"pid":"1","name":"江苏省","code":"320000"},{"id":"1000873","type":1,"pid":"1","name":"浙江省","code":"330000"},{"id":"1001067","type":1,"pid":"1","name":"安徽省","code":"340000"},{"id":"1001231","type":1,"pid":"1","name":"福建省","code":"350000"},{"id":"1001367","type":1,"pid":"1","name":"江西省","code":"360000"},{"id":"1001558","type":1,"pid":"1","name":"山东省","code":"370000"},{"id":"1001832","type":1,"pid":"1","name":"河南省","code":"410000"},{"id":"1002212","type":1,"pid":"1","name":"湖北省","code":"420000"},{"id":"1002356","type":1,"pid":"1","name":"湖南省","code":"430000"},{"id":"1002478","type":1,"pid":"1","name":"广东省","code":"440000"},{"id":"1002687","type":1,"pid":"1","name":"海南省","code":"460000"},{"id":"1002717","type":1,"pid":"1","name":"四川省","code":"510000"},{"id":"1002896","type":1,"pid":"1","name":"贵州省","code":"520000"},{"id":"1003004","type":1,"pid":"1","name":"云南省","code":"530000"},{"id":"1003136","type":1,"pid":"1","name":"甘肃省","code":"620000"},{"id":"1003453","type":1,"pid":"1","name":"青海省","code":"630000"},{"id":"1003486","type":1,"pid":"1","name":"广西壮族自治区","code":"450000"},{"id":"1003536","type":1,"pid":"1","name":"内蒙古自治区","code":"150000"},{"id":"1003585","type":1,"pid":"1","name":"西藏自治区","code":"540000"},{"id":"1003630","type":1,"pid":"1","name":"宁夏回族自治区","code":"640000"},{"id":"1003644","type":1,"pid":"1","name":"新疆维吾尔自治区","code":"650000"},{"id":"1003723","type":1,"pid":"1","name":"香港特别行政区","code":"810000"},{"id":"1003726","type":1,"pid":"1","name":"澳门特别行政区","code":"820000"},{"id":"1003730","type":1,"pid":"1","name":"台湾省","code":"710000"}]
     * listHot : [{"id":"1","type":1,"pid":"-1","name":"全国","code":"000000"}]
     */

    @SerializedName("listHot")
    public List<ListEntity> listHot;
    /**
     * Full region list; in the sample its first element is the same root entry that listHot holds.
     */
    @SerializedName("list")
    public List<ListEntity> list;


    /**
     * Static nested class, so Gson can build entries without an outer MallLocationEntity instance.
     */
    public static class ListEntity extends BaseIndexPinyinEntity {

        /**
         * A null name gives a null pinyin target.
         */
        @Override
        public String getTarget() {
            return name;
        }


        public String cityCode;

        /**
         * id : 1
         * type : 1
         * pid : -1
         * name : 全国
         * code : 000000
         */
        @SerializedName("id")
        public String id;
        /**
         * Gson reads the numeric JSON value into this String as text, so 1 becomes "1".
         */
        @SerializedName("type")
        public String type;
        @SerializedName("pid")
        public String pid;
        @SerializedName("name")
        public String name;
        /**
         * Kept as a String, so a sample value such as 000000 keeps its leading zeros.
         */
        @SerializedName("code")
        public String code;


    }
}
