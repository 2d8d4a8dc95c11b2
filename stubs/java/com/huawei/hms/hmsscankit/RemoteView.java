/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: the camera
 * scanner view. The camera is a device that is not rebuilt: the view is a dark preview area that
 * reads no code by itself, so the result callback hears nothing; the torch switch keeps its state.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {

    private OnResultCallback mResultCallback;
    private OnLightVisibleCallBack mLightVisibleCallback;
    private boolean mLightOn;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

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
