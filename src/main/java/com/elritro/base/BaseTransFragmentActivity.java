package com.elritro.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity that switches its tab fragments inside getContainerId() by hiding and showing them.
 * On a fresh start initFragments() fills {@link #fragments}; after recreation recoverFragment()
 * refills it from the fragments the FragmentManager kept (each is added under its simple class
 * name as tag). Both run before initViews. loadData is not called here; the subclass calls it
 * where it wants it (MainActivity: onResume).
 */
public abstract class BaseTransFragmentActivity extends BaseActivity {

    protected List<Fragment> fragments = new ArrayList<>();

    public abstract int getContainerId();

    protected abstract void initFragments();

    protected abstract void recoverFragment();

    @Override
    void initActivity(Bundle savedInstanceState) {
        // With saved state the FragmentManager has kept the fragments, so the list is refilled
        // from them rather than built anew.
        if (savedInstanceState == null) {
            initFragments();
        } else {
            recoverFragment();
        }
        // The fragments list is filled before initViews, so initViews can already pick one to
        // show.
        initViews(savedInstanceState);
        obtainData();
        fillWidget();
    }

    /**
     * Shows the given fragment in the container, adding it on first use, and hides the others.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            // Only added fragments can be hidden; ones never shown yet are skipped.
            if (f != fragment && f.isAdded()) {
                transaction.hide(f);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is the simple class name, so two fragments of one class in the list would
            // share a tag.
            transaction.add(getContainerId(), fragment, fragment.getClass().getSimpleName());
        }
        // commitNow applies the change before returning, so isAdded is true right after; like any
        // commit it throws once the state has been saved.
        transaction.commitNow();
    }
}
