/*
 * Presenter for delete and add actions on an item identified by refer id and article type; each
 * call goes to the data source, and its callback reports to the ICommonView together with the
 * caller's list position.
 */
package com.elritro.ui.home.presenter;

import com.elritro.data.DataSource;

public class CommonPresenter {
    private DataSource dataRepository;
    private ICommonView view;

    public CommonPresenter(DataSource dataSource, ICommonView view) {
        this.view = view;
        this.dataRepository = dataSource;
        // Hands itself to the view during construction, so the view can call delete or add right
        // away.
        view.setPresenter(this);
    }

    public void delete(String referId, String articleType, int position) {
        dataRepository.delete(referId, articleType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The position is captured from the caller and returned unchanged so the view can
                // update the row that started the request; the payload must be a String or the
                // cast throws.
                view.deleteSuccess((String) data, position);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.deleteFail(code, message);
            }
        });
    }

    public void add(String referId, String articleType, int position) {
        dataRepository.add(referId, articleType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // Same pattern as delete: a String payload plus the original position.
                view.addSuccess((String) data,position);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.addFail(code, message);
            }
        });
    }

}
