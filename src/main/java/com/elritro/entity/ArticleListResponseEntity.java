/*
 * Reply wrapper for one page of articles; the field is named article, while its accessors use the
 * plural name.
 */
package com.elritro.entity;

public class ArticleListResponseEntity extends BaseEntity {

    PageEntity<ArticleEntity> article;

    public PageEntity<ArticleEntity> getArticles() {
        return article;
    }

    public void setArticles(PageEntity<ArticleEntity> article) {
        this.article = article;
    }
}
