/*
 * Base callback with overridable hooks: onSuccess does nothing, and both boolean hooks return
 * true.
 */
package com.elritro.net;

public abstract class RvCallBack<T> {
    public void onSuccess(T response) {

    }

    public boolean onFailure(String msg) {
        return true;
    }

    public boolean onLoadView(int loadType) {
        return true;
    }
}
