/*
 * Callback with one no-argument hook for success and one for error.
 */
package com.elritro.common.callback;

public interface CommonCallBack {
    void onSuccess();
    void onError();
}
