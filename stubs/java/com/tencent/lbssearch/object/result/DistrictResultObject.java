/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves: districts by level; result.get(0) is the asked level.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DistrictResultObject extends BaseObject {

    public List<List<DistrictResult>> result;

    public static class DistrictResult {
        /** The administrative code. */
        public int id;
        public String fullname;
        /** The district's centre. */
        public LatLng latLng;
    }
}
