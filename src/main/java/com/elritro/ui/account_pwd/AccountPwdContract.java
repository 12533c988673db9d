/*
 * Contract for setting the account password: the presenter takes a token and password, the view
 * receives the success message or failure code and message.
 */
package com.elritro.ui.account_pwd;

import com.elritro.base.Contract;

/**
 * Setting the account (payment) password.
 */
public interface AccountPwdContract {

    interface View extends Contract.BaseView<Presenter> {

        void accountPwdSuccess(String message);

        void accountPwdFail(Integer code, String message);
    }

    interface Presenter extends Contract.BasePresenter {

        void accountPwd(String token, String password);
    }
}
