/*
 * Relays the two profile requests to the DataSource and reports each outcome back to the view. A
 * loading popup stays open for the length of every call.
 */
package com.elritro.ui.myinfo;

import com.elritro.data.DataSource;
import com.elritro.entity.SafeSetting;

public class MyInfoPresenter implements MyInfoContract.Presenter {
    private final DataSource dataRepository;
    private final MyInfoContract.View view;

   public MyInfoPresenter(DataSource dataRepository, MyInfoContract.View view) {

        this.dataRepository = dataRepository;

        this.view = view;

        // The presenter registers itself on the view during construction. The view can therefore
        // call the presenter as soon as the constructor returns.
        this.view.setPresenter(this);

    }

    @Override
    public void safeSetting(String type) {
        view.displayLoadingPopup();
        dataRepository.safeSetting(type, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // Both callback branches hide the popup before notifying the view, so the popup
                // never stays open after a result.
                view.hideLoadingPopup();
                // The cast relies on the data source delivering a SafeSetting. Any other type
                // throws ClassCastException here.
                view.safeSettingSuccess((SafeSetting) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.safeSettingFail(code, msg);
            }
        });
    }

    @Override
    public void avatar(String name, String file) {
        view.displayLoadingPopup();
        dataRepository.avatar(name, file, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.avatarSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.avatarFail(code, msg);
            }
        });
    }
}
