/*
 * Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), which no registry
 * serves: the map's controller. The renderer is not rebuilt: the map keeps the camera position and
 * the markers it is given, and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCameraPosition;

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.position;
    }

    /** The camera's position, or null before the first move. */
    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    /** Removes every marker from the map. */
    public void clear() {
        mMarkers.clear();
    }

    /** The markers added so far, in order (what a renderer would draw). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }
}
