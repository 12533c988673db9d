/*
 * One news item: ids, view count and top flag as ints, content and times as strings, and the
 * pictures attached to it.
 */
package com.elritro.entity;

import java.util.List;

public class HomeNewsHot {

    public int id;
    public String title;
    public int pageView;
    public String publishTime;
    public String durationTime;
    public int informationTypeId;
    public int categoryId;
    public int isTop;
    public String informationContent;
    public int status;
    public String createTime;
    public List<PictureEntityList> pictureEntityList;

    /**
     * Despite the plural name, each PictureEntityList is a single picture record carrying its URL
     * and infoId.
     */
    public class PictureEntityList {

        public int id;
        public String pictureUrl;
        public String remark;
        public int isDelete;
        public int infoId;
        public String type;
        public String createTime;
        public String updateTime;
    }
}
