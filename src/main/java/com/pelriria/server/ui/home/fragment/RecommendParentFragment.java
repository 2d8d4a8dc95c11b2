/*
 * Inflates a fixed layout for use inside HomeActivity. initView and initData do nothing, so the
 * screen shows only what that layout declares.
 */
package com.pelriria.server.ui.home.fragment;

import com.pelriria.server.R;
import com.pelriria.server.app.AppFragment;
import com.pelriria.server.ui.activity.HomeActivity;

public final  class RecommendParentFragment extends AppFragment<HomeActivity> {

    /**
     * Sets no arguments Bundle, unlike the child fragment's factory.
     */
    public static RecommendParentFragment newInstance() {
        return new RecommendParentFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_parent_fragment;
    }
}
