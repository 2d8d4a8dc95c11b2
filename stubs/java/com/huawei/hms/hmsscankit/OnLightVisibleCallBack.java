/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: told
 * whether the light is dim enough for the torch button to show.
 */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
