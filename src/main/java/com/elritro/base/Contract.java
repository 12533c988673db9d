package com.elritro.base;

/**
 * Nests the base view and presenter interfaces; a view receives its presenter and can show or hide
 * loading.
 */
public interface Contract {
    interface BaseView<T> {

        void setPresenter(T presenter);

        void displayLoadingPopup();

        void hideLoadingPopup();

    }


    interface BasePresenter {

    }

}
