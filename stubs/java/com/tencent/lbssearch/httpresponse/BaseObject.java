/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves: the base of every search answer.
 */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
