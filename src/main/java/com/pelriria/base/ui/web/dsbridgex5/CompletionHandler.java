/*
 * A callback contract that lets asynchronous work finish with or without a value, or report
 * intermediate values on the way.
 */
package com.pelriria.base.ui.web.dsbridgex5;

public interface CompletionHandler<T> {
    /**
     * 无回调值,表示异步执行完毕
     */
    void complete();
    /**
     * 有一个回调值,表示异步执行完毕
     */
    void complete(T retValue);
    void setProgressData(T value);
}
