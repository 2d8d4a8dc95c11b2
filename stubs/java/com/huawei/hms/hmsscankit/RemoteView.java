/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: the camera
 * scanner view. The camera is a device that is not rebuilt: the view is a dark preview area, and a
 * picture of what the camera would see is handed to previewFrame (by a test); while the view is
 * resumed, the QR codes that ZXing reads in it reach the result callback. The torch switch keeps its state.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends FrameLayout {

    private OnResultCallback mResultCallback;
    private OnLightVisibleCallBack mLightVisibleCallback;
    private boolean mLightOn;
    private boolean mScanning;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {
        mScanning = true;
    }

    public void onPause() {
        mScanning = false;
    }

    /** What the camera sees now: its QR codes are reported while the view is resumed. */
    public void previewFrame(Bitmap frame) {
        if (!mScanning || mResultCallback == null) return;
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create();
        HmsScan[] scans = ScanUtil.decodeWithBitmap(getContext(), frame, options);
        if (scans.length > 0) mResultCallback.onResult(scans);
    }

    public void onStop() {}

    public void onDestroy() {}

    public void setOnResultCallback(OnResultCallback callback) {
        mResultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        mLightVisibleCallback = callback;
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return mLightOn;
    }

    public void switchLight() {
        mLightOn = !mLightOn;
    }

    public static class Builder {

        private Activity mActivity;

        public Builder setContext(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The scanning frame, in screen pixels. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mActivity);
        }
    }
}
