/*
 * Turns raw HTTP responses into the requested type: the Response itself, the body text, or an
 * object parsed with Gson. A parsed HttpData that reports failure becomes an exception carrying
 * its message. IO failures are wrapped again with a localized network-failure message, and other
 * exceptions pass through unchanged.
 */
package com.pelriria.http.model;

import android.app.Application;

import com.hjq.base.R;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求处理：把服务器的返回解析成请求的类型（HttpData 请求失败时抛出它的错误信息），网络异常换成提示语
 */
public class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(Response response, Type type) throws Exception {
        if (Response.class.equals(type)) {
            return response;
        }
        ResponseBody body = response.body();
        // The body can be read only once, so this text is reused for both the String and the JSON
        // cases; a missing body is treated as empty text.
        String text = body == null ? "" : body.string();
        if (String.class.equals(type)) {
            return text;
        }
        Object result = GsonFactory.getSingletonGson().fromJson(text, type);
        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
            throw new Exception(((HttpData<?>) result).getMessage());
        }
        return result;
    }

    @Override
    public Exception requestFail(Exception e) {
        if (e instanceof IOException) {
            return new IOException(mApplication.getString(R.string.network_fail), e);
        }
        return e;
    }
}
