/*
 * Pairs the address-list presenter request, getAddressList, with view callbacks for a returned
 * item list or an error code and message.
 */
package com.elritro.ui.mall.contract;

import com.elritro.base.Contract;

import java.util.List;

public interface AddressListContract {
    interface Presenter extends Contract.BasePresenter {
        void getAddressList();
    }
    interface View extends Contract.BaseView<Presenter> {
        void getListSuccess(List<Object> dataList);
        void getListFail(Integer errCode, String errMsg);
    }
}
