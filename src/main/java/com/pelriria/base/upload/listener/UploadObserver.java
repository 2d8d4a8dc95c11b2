/*
 * Adapts an RxJava observer to upload callbacks. Each emitted item becomes a success, an error
 * becomes a failure, and completion is ignored. Raw byte counts are turned into a percentage.
 */
package com.pelriria.base.upload.listener;

import io.reactivex.observers.DefaultObserver;

/**
 * desc   : 带进度的上传观察者
 *          DefaultObserver
 */
public abstract class UploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        onUploadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUploadFailed(e);
    }

    @Override
    public void onComplete() {}

    /**
     * 这里需要用ResponseBody接收
     */
    public abstract void onUploadSuccess(T t);

    /**
     * 上传发生异常，如请求失败、解析失败
     */
    public abstract void onUploadFailed(Throwable e);

    /**
     * 监听进度的改变
     */
    public void onProgressChanged(long bytesWritten, long contentLength) {
        // The multiplication comes before the division so long arithmetic keeps precision: 512 of
        // 2048 bytes gives 51200 / 2048 = 25.
        onUploadProgress((int) ((100 * bytesWritten) / contentLength));
    }

    /**
     * 上传进度
     */
    public abstract void onUploadProgress(int progress);
}
