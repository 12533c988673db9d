// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: base of the result callbacks.
package cn.leancloud.callback;

import cn.leancloud.AVException;

/**
 * Result callback: whoever finishes the work calls internalDone, subclasses receive it in
 * internalDone0.
 */
public abstract class AVCallback<T> {

    public void internalDone(T t, AVException e) {
        internalDone0(t, e);
    }

    protected abstract void internalDone0(T t, AVException e);
}
