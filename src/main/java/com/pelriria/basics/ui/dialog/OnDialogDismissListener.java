/*
 * Adapts DialogInterface.OnDismissListener so that a subclass can override either the version with
 * the argument or the one without it.
 */
package com.pelriria.basics.ui.dialog;

import android.content.DialogInterface;

/**
 * 弹窗关闭的回调；重写任一 onDismiss 即可
 */
public abstract class OnDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        onDismiss();
    }

    public void onDismiss() {
    }
}
