/*
 * Maps a response whose item list sits two levels down, at data.data: the root's DataOut holds the
 * list of Data items, and next_cursor and since_id from the sample have no fields, so parsing
 * drops them.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RealTimeInfoEntity {


    /**
     * code : 0
     * data : {"data":[{"content":"卡塔尔世界杯","created_at":"1548123971","id":62294,"star":0,"title":"本票第2张基金","updated_at":"1548123971"}],"next_cursor":0,"since_id":62294}
     */

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataOut data;



    public class DataOut {
        /**
         * data : [{"content":"卡塔尔世界杯","created_at":"1548123971","id":62294,"star":0,"title":"本票第2张基金","updated_at":"1548123971"}]
         * next_cursor : 0
         * since_id : 62294
         */

        @SerializedName("data")
        public List<Data> data;

    }
    /**
     * Only content, created_at, bad, good and title are kept; id, star and updated_at from the
     * sample are dropped. created_at stays text; the sample's ten-digit value 1548123971 is Unix
     * seconds, so millisecond APIs need it times 1000, giving 1548123971000.
     */
    public static class Data {
        /**
         * content : 卡塔尔世界杯
         * created_at : 1548123971
         * id : 62294
         * star : 0
         * title : 本票第2张基金
         * updated_at : 1548123971
         */

        @SerializedName("content")
        public String content;
        @SerializedName("created_at")
        public String created_at;
        @SerializedName("bad")
        public String bad;
        @SerializedName("good")
        public String good;
        @SerializedName("title")
        public String title;
    }

}
