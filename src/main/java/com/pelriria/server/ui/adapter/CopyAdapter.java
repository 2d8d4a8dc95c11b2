/*
 * Shows a fixed list of ten rows, each inflated from the copy_item layout with nothing bound into
 * it.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelriria.server.R;
import com.pelriria.server.app.AppAdapter;

public final class CopyAdapter extends AppAdapter<String> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CopyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CopyAdapter.ViewHolder();
    }

    @Override
    public int getItemCount() {
        // Always reports ten rows, whatever data the adapter holds.
        return 10;
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ViewHolder() {
            super(R.layout.copy_item);
        }

        @Override
        public void onBindView(int position) {
        }
    }
}
