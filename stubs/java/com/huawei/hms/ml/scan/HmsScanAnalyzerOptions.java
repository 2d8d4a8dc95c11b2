/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: what to
 * look for when reading codes (the code types; photo mode for a still picture, read harder).
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {

        private int mScanTypes = HmsScan.QRCODE_SCAN_TYPE;
        private boolean mPhotoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mScanTypes = type;
            for (int more : moreTypes) {
                mScanTypes |= more;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            mPhotoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mScanTypes, mPhotoMode);
        }
    }
}
