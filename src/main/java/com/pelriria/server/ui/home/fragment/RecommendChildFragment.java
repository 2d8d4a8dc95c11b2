/*
 * Shows a three-column grid of names passed in through the fragment arguments. newInstance
 * attaches the Bundle. initView builds the RecyclerView and its adapter. initData then reads the
 * serialized list stored under "data" and hands it to that adapter, so initView must run before
 * initData or the adapter is still null.
 */
package com.pelriria.server.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.http.bean.NamesBean;
import com.pelriria.server.R;
import com.pelriria.server.app.AppFragment;
import com.pelriria.server.ui.activity.CopyActivity;
import com.pelriria.server.ui.home.adapter.RecommendChildAdapter;

import java.util.List;

public final  class RecommendChildFragment extends AppFragment<CopyActivity> {

    private RecyclerView mRecyclerview;
    RecommendChildAdapter recommendChildAdapter;

    public static RecommendChildFragment newInstance(Bundle bundle) {
        RecommendChildFragment recommendChildFragment = new RecommendChildFragment();
        recommendChildFragment.setArguments(bundle);
        return recommendChildFragment;
    }

    @Override
    protected void initView() {
        mRecyclerview = findViewById(R.id.recyclerview);
        // Three cells per row, so seven names fill rows of 3, 3 and 1.
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recommendChildAdapter = new RecommendChildAdapter();
        mRecyclerview.setAdapter(recommendChildAdapter);

    }

    @Override
    protected void initData() {

        Bundle bundle = getArguments();
        // Without arguments the grid stays empty.
        if (bundle == null) return;
        // Unchecked cast: a value under "data" that is not a List would throw ClassCastException
        // here.
        List<NamesBean> data = (List<NamesBean>) bundle.getSerializable("data");
        // A null or empty list leaves the adapter's existing contents as they are instead of
        // clearing them.
        if(data!=null&&data.size()>0){
            recommendChildAdapter.setList(data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_chils_fragment;
    }
}
