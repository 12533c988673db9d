/*
 * Pairs a presenter that requests a user's assets by user ID with a view that receives either the
 * coin list or an error code and message.
 */
package com.elritro.ui.pay;

import com.elritro.base.Contract;
import com.elritro.entity.Coin;

import java.util.List;

/**
 * 充值-提现合约类
 */

public interface IPayContract {

    interface Presenter extends Contract.BasePresenter {

        void myAsset(String userId);

    }

    interface View extends Contract.BaseView<Presenter> {


        /**
         * 我的资产成功
         */
        void myAssetSuccess(List<Coin> code);

        /**
         * 我的资产失败
         */
        void myAssetFail(Integer code, String message);

    }

}
