/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which no registry serves:
 * the listener of one HTTP request.
 */
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    /** The request starts. */
    default void onStart(Call call) {}

    /** The answer, as the request handler made it. */
    void onSucceed(T result);

    /** The request failed. */
    void onFail(Exception e);

    /** The request is over, after onSucceed or onFail. */
    default void onEnd(Call call) {}
}
