/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: told the
 * codes that RemoteView's camera read.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
