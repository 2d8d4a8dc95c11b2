/*
 * Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), which no registry
 * serves: the user's consent to the map SDK's privacy terms. The stand-in sends nothing anywhere,
 * so the consent changes nothing here.
 */
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {

    private TencentMapInitializer() {}

    public static void setAgreePrivacy(boolean agree) {
    }
}
