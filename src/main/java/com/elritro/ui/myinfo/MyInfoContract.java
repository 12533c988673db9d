/*
 * Declares the two sides of the profile screen: a presenter that takes a safe-setting type or an
 * avatar request, and a view that receives each result as a success value or an errno and message.
 */
package com.elritro.ui.myinfo;

import com.elritro.base.Contract;
import com.elritro.entity.SafeSetting;

public interface MyInfoContract {

    interface View extends Contract.BaseView<Presenter> {

        void safeSettingSuccess(SafeSetting safeSetting);

        void safeSettingFail(Integer errno, String msg);

        void avatarSuccess(String path);

        void avatarFail(Integer errno, String msg);
    }

    interface Presenter extends Contract.BasePresenter {

        void safeSetting(String type);

        void avatar(String path, String encryptKey);
    }
}
