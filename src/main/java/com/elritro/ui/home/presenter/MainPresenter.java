/*
 * Implements MainContract.Presenter by forwarding two repository requests, the currency list and
 * the favorites for a token. Each request reports either a success with the loaded data or a
 * failure code and toast text to the view.
 */
package com.elritro.ui.home.presenter;

import com.elritro.data.DataSource;
import com.elritro.entity.Favorite;
import com.elritro.ui.home.MainContract;

import java.util.List;

public class MainPresenter implements MainContract.Presenter {
    private final DataSource dataRepository;
    private final MainContract.View view;

    public MainPresenter(DataSource dataRepository, MainContract.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registering with the view in the constructor means the view can call the presenter as
        // soon as this object exists.
        this.view.setPresenter(this);
    }

    @Override
    public void allCurrency() {
        dataRepository.allCurrency(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The currency data is passed on uncast, so the view decides how to read it.
                view.allCurrencySuccess(data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String toastMessage) {
                view.allCurrencyFail(code, toastMessage);
            }
        });
    }

    @Override
    public void find(String token) {
        dataRepository.find(token, new DataSource.DataCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onDataLoaded(Object data) {
                view.findSuccess((List<Favorite>) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String toastMessage) {
                view.findFail(code, toastMessage);
            }
        });
    }
}
