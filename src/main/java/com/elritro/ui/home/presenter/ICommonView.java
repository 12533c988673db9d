/*
 * Callbacks that CommonPresenter drives: it registers itself once, then reports each delete or add
 * outcome, with successes carrying the position.
 */
package com.elritro.ui.home.presenter;

public interface ICommonView {
    void setPresenter(CommonPresenter presenter);

    void deleteSuccess(String clickViewTag,int position);

    void deleteFail(Integer code, String message);

    void addSuccess(String clickViewTag,int position);

    void addFail(Integer code, String message);
}
