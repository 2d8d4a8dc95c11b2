/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which no registry serves:
 * the server that requests go to.
 */
package com.hjq.http.config;

public interface IRequestServer {

    /** The base address, e.g. "https://host/". */
    String getHost();

    /** A path put between the host and each request's own path. */
    default String getPath() {
        return "";
    }
}
