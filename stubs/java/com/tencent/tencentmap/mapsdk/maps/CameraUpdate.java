/*
 * Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), which no registry
 * serves: a move of the map's camera.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
