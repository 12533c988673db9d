/*
 * Declares the mall presenter, whose only request is getBannerData, and a view with success and
 * failure callbacks taking a list or an error.
 */
package com.elritro.ui.mall.contract;

import com.elritro.base.Contract;

import java.util.List;

public interface MallContract {
    interface Presenter extends Contract.BasePresenter {
        void getBannerData();

    }
    interface View extends Contract.BaseView<Presenter> {
        void myAssetSuccess(List<Object> dataList);
        void myAssetFail(Integer errCode, String errMsg);
    }
}
