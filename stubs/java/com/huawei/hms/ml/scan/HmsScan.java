/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: one code
 * that was read, with its text.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    /** QR code. */
    public static final int QRCODE_SCAN_TYPE = 1;

    /** The text held by the code. */
    public String originalValue;
    public int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }
}
