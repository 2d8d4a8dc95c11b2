/*
 * Stand-in for the Luban library (top.zibin:Luban), which no registry serves: the listener of
 * Luban.Builder.launch, called on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** One source is done: the compressed file, or the source itself when it was left alone. */
    void onSuccess(File file);

    void onError(Throwable e);
}
