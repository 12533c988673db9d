/*
 * Sends the account password through the data source and reports the outcome to the view, with a
 * loading popup shown until either callback arrives.
 */
package com.elritro.ui.account_pwd;

import com.elritro.data.DataSource;

public class AccountPwdPresenter implements AccountPwdContract.Presenter {
    private final DataSource dataRepository;
    private final AccountPwdContract.View view;

    public AccountPwdPresenter(DataSource dataRepository, AccountPwdContract.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself with the view on construction, so the view can call accountPwd as soon
        // as this presenter exists.
        this.view.setPresenter(this);
    }

    @Override
    public void accountPwd(String token, String password) {
        view.displayLoadingPopup();
        dataRepository.accountPwd(token, password, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The success payload is taken as the message String shown to the user.
                view.accountPwdSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.accountPwdFail(code, message);
            }
        });
    }
}
