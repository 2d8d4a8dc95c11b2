/*
 * Stand-in for the Luban library (top.zibin:Luban), which no registry serves: compresses images
 * with Android's BitmapFactory and Bitmap.compress. A source larger than ignoreBy KB is decoded
 * at a power-of-two scale that brings its longer side to at most 1280 px and written as JPEG
 * (PNG stays PNG) into the cache directory "luban"; a smaller one, one the filter rejects or one
 * that is no image is handed back as it is (a content Uri copied into that directory).
 */
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private static final int MAX_SIDE = 1280;

    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context mContext;
        private final List<Object> mSources = new ArrayList<>();
        private int mIgnoreByKb = 100;
        private OnRenameListener mRenameListener;
        private CompressionPredicate mPredicate;
        private OnCompressListener mCompressListener;

        private Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            mSources.add(file);
            return this;
        }

        public Builder load(List<Uri> uris) {
            mSources.addAll(uris);
            return this;
        }

        /** Sources of this many KB or less are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            mIgnoreByKb = sizeKb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            mRenameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener hears of each source on the main thread. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            OnCompressListener listener = mCompressListener;
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                for (int i = 0; i < mSources.size(); i++) {
                    try {
                        File file = compress(mSources.get(i), i);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(file));
                        }
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "Luban").start();
        }

        /** Compresses on the calling thread, one file per source in order. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < mSources.size(); i++) {
                files.add(compress(mSources.get(i), i));
            }
            return files;
        }

        private File compress(Object source, int index) throws IOException {
            String path = pathOf(source);
            byte[] bytes = read(source);
            boolean keep = bytes.length <= mIgnoreByKb * 1024L || (mPredicate != null && !mPredicate.apply(path));
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                keep = true;
            }
            if (keep && source instanceof File) {
                return (File) source;
            }
            // The real Luban writes by default to a cache folder named luban_disk_cache, and
            // setTargetDir can change it; this stub always uses "luban" and offers no way to
            // choose.
            File dir = new File(mContext.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            boolean png = "image/png".equals(bounds.outMimeType);
            String name = mRenameListener != null ? mRenameListener.rename(path)
                    : "luban_" + System.currentTimeMillis() + "_" + index + (png ? ".png" : ".jpg");
            File target = new File(dir, name);
            try (OutputStream out = new FileOutputStream(target)) {
                if (keep) {
                    out.write(bytes);
                    return target;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // This stub keeps doubling the sample size until the longer side is at most 1280
                // px, e.g. 4000 x 3000 gives 4 (1000 px). The real Luban picks its sample size
                // from the image's aspect ratio and side lengths by its own steps, so its output
                // sizes differ from these.
                while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) {
                    throw new IOException("cannot decode " + path);
                }
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
                bitmap.recycle();
            }
            return target;
        }

        private static String pathOf(Object source) {
            if (source instanceof File) {
                return ((File) source).getAbsolutePath();
            }
            Uri uri = (Uri) source;
            return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        }

        private byte[] read(Object source) throws IOException {
            try (InputStream in = source instanceof File ? new FileInputStream((File) source)
                    : mContext.getContentResolver().openInputStream((Uri) source)) {
                if (in == null) {
                    throw new IOException("cannot open " + source);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }
}
