/*
 * Holds a server response: an error code, message, payload and success flag, each exposed through
 * a read-only getter.
 */
package com.pelriria.http.model;

/**
 * 来自服务器的数据
 */
public class HttpData<T> {

    /** 错误码 */
    private int errorCode;

    /** 错误信息 */
    private String msg;

    /** 数据 */
    private T data;

    private boolean success;

    public int getCode() {
        return errorCode;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        return success;
    }

    /**
     * 是否 Token 失效
     */
    public boolean isTokenFailure() {
        // True only for error code 40001, whatever the success flag says.
        return errorCode == 40001;
    }
}
