/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which no registry serves:
 * the network configuration (the served OkHttp client, server, handler, retry count, interceptor
 * and logging), made the current one by into(). getClient() is the OkHttp client that applies it:
 * it adds the interceptor's headers to each request and retries a failed call retryCount times.
 */
package com.hjq.http;

import android.util.Log;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private boolean mLogEnabled;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private int mRetryCount;
    private IRequestInterceptor mInterceptor;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /** The configuration made current by into(), or null before. */
    public static EasyConfig getInstance() {
        return sConfig;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void into() {
        sConfig = this;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public OkHttpClient getClient() {
        return mClient.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            if (mInterceptor != null) {
                Map<String, String> headers = new LinkedHashMap<>();
                mInterceptor.interceptArguments(request, new HashMap<>(), headers);
                Request.Builder builder = request.newBuilder();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                request = builder.build();
            }
            if (mLogEnabled) {
                Log.d("EasyHttp", request.method() + " " + request.url());
            }
            for (int attempt = 0; ; attempt++) {
                try {
                    return chain.proceed(request);
                } catch (IOException e) {
                    if (attempt >= mRetryCount) {
                        throw e;
                    }
                }
            }
        }).build();
    }
}
