/*
 * Declares the view, presenter and callback interfaces that short-video screens and their
 * presenter share; the presenter reports a finished like or unlike through ShortVideoListener.
 */
package com.elritro.ui.home.contract;

import com.elritro.base.BaseViewContract;

public interface IShortVideoContract {

    interface View extends BaseViewContract {
        void keyBack();
    }

    interface Presenter {
        void addLike(Long id, int targetType, ShortVideoListener listener);
        void cancelLike(Long id, int targetType, ShortVideoListener listener);
        void changeFollow(String targetId);
        void getArticleComment(String articleId);
    }

    interface ShortVideoListener {
        void onSuccess();
    }
}
