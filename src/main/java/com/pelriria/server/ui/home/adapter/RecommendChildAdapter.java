/*
 * Binds each NamesBean to one row of a RecyclerView and shows only its name in the item's tv_name
 * text view.
 */
package com.pelriria.server.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelriria.http.bean.NamesBean;
import com.pelriria.server.R;

public class RecommendChildAdapter extends BaseQuickAdapter<NamesBean, BaseViewHolder> {
    public RecommendChildAdapter() {
        // The base class inflates this layout resource for every row.
        super(R.layout.item__recommend_bottom_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NamesBean s) {
        // Runs for each bound position, so views are reused and the text is reset on every bind.
        baseViewHolder.setText(R.id.tv_name,s.getName());
    }
}
