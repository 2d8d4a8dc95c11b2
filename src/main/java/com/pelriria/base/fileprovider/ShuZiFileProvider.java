package com.pelriria.base.fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider (authority: package name + ".provider", paths in res/xml/shuzi_file_paths.xml):
 * hands files to other apps (APK installer, PDF viewer) as content URIs.
 */
public class ShuZiFileProvider extends FileProvider {

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
