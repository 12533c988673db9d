/*
 * Minimal view contract that exposes only the Context a view runs in.
 */
package com.elritro.base;

import android.content.Context;

public interface BaseViewContract {
    Context getContext();

}
