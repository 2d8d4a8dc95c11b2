/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which no registry serves:
 * turns the server's answers and the failures into what the OnHttpListener gets.
 */
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Reads a response into the listener's type; throws when the answer is an error. */
    Object requestSucceed(Response response, Type type) throws Exception;

    /** The exception that the listener gets for a failure. */
    Exception requestFail(Exception e);
}
