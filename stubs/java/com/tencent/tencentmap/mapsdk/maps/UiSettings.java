/*
 * Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), which no registry
 * serves: the map's controls and gestures (the map renderer is not rebuilt, so there are none).
 */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
}
