/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves: told the answer of a search, on the main thread.
 */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    /** The answer; statusCode is 200. */
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
