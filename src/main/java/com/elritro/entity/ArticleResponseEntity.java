/*
 * Reply wrapper that carries a single article alongside the fields inherited from BaseEntity.
 */
package com.elritro.entity;

public class ArticleResponseEntity extends BaseEntity {

    ArticleEntity article;

    public ArticleEntity getArticle() {
        return article;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }
}
