/*
 * Shows a list of image sources, one per page or row, each loaded into a zoomable PhotoView. Each
 * holder inflates image_preview_item, and the root of that layout is itself the PhotoView. On
 * bind, the string at the row's position and the holder's context are passed to ImageUtil.load.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelriria.base.utils.ImageUtil;
import com.pelriria.server.R;
import com.pelriria.server.app.AppAdapter;

/**
 *    desc   : 图片预览适配器
 */
public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final PhotoView mPhotoView;

        private ViewHolder() {
            super(R.layout.image_preview_item);
            // The cast requires the root view of image_preview_item to be a PhotoView, and
            // construction throws otherwise.
            mPhotoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // The item string goes unchanged to ImageUtil.load together with the target view.
            ImageUtil.load(getContext(), mPhotoView, getItem(position));
        }
    }
}
