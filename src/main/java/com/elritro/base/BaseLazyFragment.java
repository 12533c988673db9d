/*
 * Loads data only once the view exists and the fragment is marked visible to the user.
 * onViewCreated and setUserVisibleHint both call tryToLoadData because either event can arrive
 * first; whichever arrives second starts the load. onDestroyView resets isInit and isLoad, so a
 * recreated view loads again.
 */
package com.elritro.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseLazyFragment extends BaseFragment {

    protected boolean isLoad = false;//是否加载过

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //开始加载数据
        tryToLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //开始加载数据
        tryToLoadData();
    }

    /**
     * 尝试加载数据，只有Fragment可见切调用了OnViewCreated才可以开始加载
     */
    private void tryToLoadData() {
        //未初始化
        if (!isInit) {
            return;
        }
        //不用加载
        if (!isNeedLoad) {
            return;
        }
        //让继承的Fragment实现懒加载
        if (getUserVisibleHint()) {
            //保证加载数据在视图创建之后
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
            isLoad = true;
       if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
        } else {
            //不可见且加载过时，停止加载
            if (isLoad) {
                // stopLoad runs each time the fragment turns invisible, but only after at least
                // one load.
                stopLoad();
            }
        }
    }

    protected void stopLoad() {

    }

    @Override
    public void onDestroyView() {
        isInit = false;
        isLoad = false;
        super.onDestroyView();
    }

}
