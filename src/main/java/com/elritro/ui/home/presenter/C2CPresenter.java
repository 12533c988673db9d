/*
 * Presenter that forwards an advertise request to the data source and routes the asynchronous
 * result back to the C2C view as success or failure.
 */
package com.elritro.ui.home.presenter;

import com.elritro.data.DataSource;
import com.elritro.entity.C2C;
import com.elritro.ui.home.MainContract;

public class C2CPresenter implements MainContract.C2CPresenter {
    private DataSource dataRepository;
    private MainContract.C2CView view;

    public C2CPresenter(DataSource dataSource, MainContract.C2CView view) {
        this.view = view;
        this.dataRepository = dataSource;
        // Registers itself in the constructor, so the view holds its presenter as soon as this
        // object exists.
        view.setPresenter(this);
    }

    @Override
    public void advertise(int type, int periods, String currency, String amount) {
        dataRepository.advertise(type, periods, currency, amount, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The cast assumes the data source delivers a C2C entity for this call; any other
                // type throws ClassCastException here.
                C2C c2C = (C2C) data;
                view.advertiseSuccess(c2C);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.advertiseFail(code, message);
            }
        });
    }
}
