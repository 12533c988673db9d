/*
 * Event object carrying one article id; build sets it, and the class offers no setter to change it
 * afterwards.
 */
package com.elritro.ui.home.event;

public class ArticleCommentEvent {

    private long articleId;

    public static ArticleCommentEvent build(long articleId) {
        ArticleCommentEvent event = new ArticleCommentEvent();
        event.articleId = articleId;
        return event;
    }

    public long getArticleId() {
        return articleId;
    }
}
