/*
 * Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), which no registry
 * serves: the fragment that shows the map. The renderer is not rebuilt: its view is an empty grey
 * area, and getMap() gives the controller that keeps the camera and markers.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final TencentMap mMap = new TencentMap();

    public TencentMap getMap() {
        return mMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        return view;
    }
}
