/*
 * Material BottomSheetDialog under a local name, exposing only the constructor that takes a
 * context and a theme style resource.
 */
package com.hjq.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 *    desc   : 底部弹出的对话框（Material 的 BottomSheetDialog）
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}
