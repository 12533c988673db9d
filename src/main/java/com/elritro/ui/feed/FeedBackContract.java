/*
 * Pairs a presenter that submits a remark for an offer with a view that receives its success or
 * failure.
 */
package com.elritro.ui.feed;

import com.elritro.base.Contract;

public interface FeedBackContract {
    interface View extends Contract.BaseView<Presenter> {
        void remarkSuccess(String result);

        void remarkFail(Integer errorCode, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        void remark(String offerId, String remark);
    }
}
