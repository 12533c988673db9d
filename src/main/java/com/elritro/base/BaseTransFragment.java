package com.elritro.base;

/**
 * Base of the fragments that MainActivity (BaseTransFragmentActivity) and its pages switch by
 * hide/show: BaseFragment's lifecycle (getLayoutId, initViews, obtainData, fillWidget) plus a tag.
 * The base never calls loadData; a subclass that loads calls it itself (OneFragment: onResume).
 */
public abstract class BaseTransFragment extends BaseFragment {

    protected abstract String getmTag();

    /**
     * Empty on purpose: this base never loads data, so a subclass that loads calls loadData itself
     * where it needs it.
     */
    @Override
    protected void loadData() {
    }
}
