/*
 * Reply wrapper that carries a list of article categories on top of the fields BaseEntity
 * supplies.
 */
package com.elritro.entity;

import java.util.List;

public class ArticleCateResponseEntity extends BaseEntity {

    List<ArticleCateEntity> cates;

    public List<ArticleCateEntity> getCates() {
        return cates;
    }

    public void setCates(List<ArticleCateEntity> cates) {
        this.cates = cates;
    }
}
