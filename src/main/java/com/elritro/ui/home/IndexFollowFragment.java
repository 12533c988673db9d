/*
 * Page shown for the second title in IndexFragment. It only supplies the fragment_index_follow
 * layout and leaves every lifecycle hook empty.
 */
package com.elritro.ui.home;

import android.os.Bundle;

import com.elritro.R;
import com.elritro.base.BaseFragment;

public class IndexFollowFragment extends BaseFragment{


    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_follow;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {


    }
}
