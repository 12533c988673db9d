/*
 * Declares two presenter/view pairs. The main one loads all currencies and the user's favourites.
 * The C2C one loads advertisements. Each presenter request is answered on its view by a success
 * call with the data, or a fail call with a code and a message.
 */
package com.elritro.ui.home;

import com.elritro.base.Contract;
import com.elritro.entity.C2C;
import com.elritro.entity.Favorite;

import java.util.List;

/**
 * Contract of the main screen (market overview and favourites) and of the C2C advertisements.
 */
public interface MainContract {

    interface View extends Contract.BaseView<Presenter> {

        void allCurrencySuccess(Object obj);

        void allCurrencyFail(Integer code, String toastMessage);

        void findSuccess(List<Favorite> obj);

        void findFail(Integer code, String toastMessage);
    }

    interface Presenter extends Contract.BasePresenter {

        void allCurrency();

        /**
         * The favourites request takes the user's token; its answer is findSuccess with a list of
         * Favorite.
         */
        void find(String token);
    }

    interface C2CView extends Contract.BaseView<C2CPresenter> {

        void advertiseSuccess(C2C obj);

        void advertiseFail(Integer code, String toastMessage);
    }

    interface C2CPresenter extends Contract.BasePresenter {

        /**
         * Requests advertisements for a type, period count, currency and amount; the answer is
         * advertiseSuccess or advertiseFail.
         */
        void advertise(int type, int periods, String currency, String amount);
    }
}
