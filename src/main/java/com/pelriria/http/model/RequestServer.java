/*
 * Supplies the HTTP client's host by reading APILibAPP's base URL on every call, so a changed base
 * URL applies to later requests.
 */
package com.pelriria.http.model;

import com.hjq.http.config.IRequestServer;
import com.pelriria.configure.APILibAPP;

/**
 * 网络请求的服务器：应用的后台地址（ShuApplication.getBaseUrl）
 */
public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return APILibAPP.INSTANCE.getBaseUrl();
    }
}
