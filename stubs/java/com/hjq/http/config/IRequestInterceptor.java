/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which no registry serves:
 * adds parameters and headers to every request.
 */
package com.hjq.http.config;

import java.util.Map;

public interface IRequestInterceptor {

    /**
     * @param api     the request's own object
     * @param params  its parameters, to add to
     * @param headers its headers, to add to
     */
    void interceptArguments(Object api, Map<String, Object> params, Map<String, String> headers);
}
