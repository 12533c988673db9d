/*
 * Process-wide singleton that sends like and unlike requests for an article to the home API. Each
 * call builds a HomeApi from RetrofitUtils2, observes the response on the Android main thread,
 * logs it as JSON, calls the listener only when the code is 200, and shows the server message as a
 * short toast either way. Every subscription goes into one lazily created CompositeSubscription
 * shared by all calls.
 */
package com.elritro.ui.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elritro.entity.BaseEntity;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.sdk.logs.HMLog;
import com.elritro.ui.home.contract.IShortVideoContract;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ShortVideoPresenter implements IShortVideoContract.Presenter {

    /**
     * Holder idiom: the JVM initializes InstanceHolder on the first getInstance call, so the
     * single instance is created lazily and once, guaranteed by class initialization.
     */
    private static final class InstanceHolder {
        public static ShortVideoPresenter instance = new ShortVideoPresenter();
    }

    /**
     * Creates the shared container on first use and returns that same one afterwards, so every
     * request adds to it.
     */
    public CompositeSubscription getSubscriptions() {
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        return mSubscriptions;
    }

    private CompositeSubscription mSubscriptions;

    /**
     * Private so that getInstance is the only way to obtain the presenter.
     */
    private ShortVideoPresenter() {
    }

    public static ShortVideoPresenter getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void addLike(Long articleId, int targetType, IShortVideoContract.ShortVideoListener listener) {
        HomeApi homeApi = RetrofitUtils2.get().create(HomeApi.class);
        // The id goes out as text; String.valueOf turns a null Long into the string "null" rather
        // than throwing.
        getSubscriptions().addAll(homeApi.addLike(String.valueOf(articleId), targetType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        Gson gson = new Gson();
                        HMLog.i(NBSGsonInstrumentation.toJson(gson, entity));
                        // Success means exactly code 200; for any other code the listener is
                        // skipped, but the toast below still shows the server message.
                        if (entity.getCode() == 200) {
                            // The listener is optional; callers may pass null when they only want
                            // the toast.
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        // Runs for every response regardless of code, so both success and error
                        // messages reach the user.
                        ToastUtils.showShort(entity.getMsg());
                    }
                }));

    }

    @Override
    public void cancelLike(Long articleId, int targetType, IShortVideoContract.ShortVideoListener listener) {
        HomeApi homeApi = RetrofitUtils2.get().create(HomeApi.class);
        // Mirrors addLike against the cancel endpoint, with the same 200 check, null-listener
        // guard, logging and toast.
        getSubscriptions().addAll(homeApi.cancelLike(String.valueOf(articleId), targetType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        Gson gson = new Gson();
                        HMLog.i(NBSGsonInstrumentation.toJson(gson, entity));
                        if (entity.getCode() == 200) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        ToastUtils.showShort(entity.getMsg());
                    }
                }));

    }

    @Override
    public void changeFollow(String targetId) {
    }

    @Override
    public void getArticleComment(String articleId) {
    }

}
