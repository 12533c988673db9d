/*
 * A page of articles nested two levels deep: articles holds the list, and each entry gives id,
 * type, title, cover image, author, avatar, view count and a height the client can set. The outer
 * fields are public, while the entries use getters.
 */
package com.elritro.entity;

import java.util.List;

/**
 * A page of a user's articles (notes), under articles.
 */
public class MyArticleBean {

    /**
     * A public field that stays null until assigned, so readers should check it before reaching
     * list.
     */
    public ArticlesBean articles;

    public static class ArticlesBean {

        public List<ListBean> list;

        /**
         * type: 1 picture, 2 video. height is set on the client: a random picture height for the
         * staggered grid.
         */
        public static class ListBean {

            private long articleId;
            private int type;
            private String title;
            private String imgUrl;
            private String nickName;
            private String headImg;
            private long views;
            /**
             * Starts at 0 until setHeight is called, so any layout reading it before then gets a
             * zero height.
             */
            private int height;

            public long getArticleId() {
                return articleId;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public long getViews() {
                return views;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
