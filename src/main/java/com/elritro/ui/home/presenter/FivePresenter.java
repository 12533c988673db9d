/*
 * Fetches security settings for a token and hands the parsed SafeSetting, or the error code and
 * message, to FiveFragment.
 */
package com.elritro.ui.home.presenter;

import com.elritro.data.DataSource;
import com.elritro.entity.SafeSetting;
import com.elritro.ui.home.FiveFragment;

/**
 * Loads the "Me" tab's account card (name, avatar, phone) from the security settings.
 */
public class FivePresenter {
    private final DataSource dataRepository;
    private final FiveFragment view;

    public FivePresenter(DataSource dataRepository, FiveFragment view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // The presenter registers itself with the view as it is built, so creating it is all the
        // wiring the fragment needs.
        this.view.setPresenter(this);
    }

    public void safeSetting(String token) {
        dataRepository.safeSetting(token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The cast assumes the repository delivers a SafeSetting for this request; any
                // other type throws ClassCastException here.
                view.safeSettingSuccess((SafeSetting) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.safeSettingFail(code, msg);
            }
        });
    }
}
