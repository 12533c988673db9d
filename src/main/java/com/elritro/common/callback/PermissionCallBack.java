/*
 * Reports the outcome of a permission request together with the list of permission names.
 */
package com.elritro.common.callback;

import java.util.List;

public interface PermissionCallBack {
    void onSuccess(List<String> permission);
    void onFail(List<String> permission);
}
