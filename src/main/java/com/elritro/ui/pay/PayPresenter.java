/*
 * Fetches the user's wallet through the data source and passes the coin list or the error to the
 * view. A loading popup is shown while the request runs.
 */
package com.elritro.ui.pay;

import com.elritro.data.DataSource;
import com.elritro.entity.Coin;

import java.util.List;

/**
 * 充值presenter
 */

public class PayPresenter implements IPayContract.Presenter {

    private final DataSource dataRepository;
    private final IPayContract.View view;

    public PayPresenter(DataSource dataRepository, IPayContract.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself with the view so the view can call myAsset.
        view.setPresenter(this);
    }

    @Override
    public void myAsset(String userId) {
        view.displayLoadingPopup();
        dataRepository.myWallet(userId, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The popup is hidden before the result is delivered. The data is cast to
                // List<Coin> without any check of its element type.
                view.myAssetSuccess((List<Coin>) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String error) {
                view.hideLoadingPopup();
                view.myAssetFail(errorCode, error);
            }
        });
    }

}
