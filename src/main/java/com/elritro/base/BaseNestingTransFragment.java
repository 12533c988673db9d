/*
 * Adds child fragments before the base view setup runs, but only on a fresh creation, so restoring
 * saved state does not add them twice.
 */
package com.elritro.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseNestingTransFragment extends BaseTransFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragments();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void addFragments();


    protected abstract void recoveryFragments();


}
