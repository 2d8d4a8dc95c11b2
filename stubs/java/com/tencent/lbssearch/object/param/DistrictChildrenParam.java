/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves: a request for the sub-districts of a district; without one, the top level
 * (the provinces).
 */
package com.tencent.lbssearch.object.param;

public class DistrictChildrenParam {
}
