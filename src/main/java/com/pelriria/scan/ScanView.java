/*
 * Wraps the scan kit's RemoteView camera preview in a frame layout, adding an optional viewfinder
 * overlay and a flashlight button at the bottom. init computes a scan box centred on the display
 * and builds the RemoteView. When the context is a ComponentActivity, init also registers this
 * view as its lifecycle observer. It then stacks the children as preview, viewfinder, then button.
 * RemoteView lifecycle calls come either from the observer callback or from the public onCreate to
 * onDestroy methods. Both paths share mEvent, so an event equal to the last one recorded is
 * dropped. Decoded results reach the listener as one string from QRCodeUtils.getQRCodeScanResult.
 */
package com.pelriria.scan;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.R;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.ViewfinderView;

/**
 *  desc   : 包装 RemoteView , 扩展 RemoteView<p>
 *  <p>
 *     1 增加扫码框 ViewfinderView <p>
 *     2 增加闪光灯控制 （默认状态无灯，有灯时才打开）<p>
 *     3 闪光灯样式 R.drawable.flashlight_on ，R.drawable.flashlight_off ,替代默认样式
 */
public class ScanView extends FrameLayout implements LifecycleEventObserver {

    /**
     * 解析接口
     */
    private OnScanResultListener mOnScanResultListener;

    /**
     * 闪光灯样式
     */
    private ImageView mFlashLight;
    /**
     * Index 0 is shown after the click handler switches the light on, index 1 after it switches
     * the light off.
     */
    private int[] mFlashlightRes = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * 构造器
     */
    public ScanView(Context context) {
        super(context);
        // With no attributes, init keeps the 240dp default scan box and leaves both feature flags
        // enabled. The context must be an Activity, since init casts it for the RemoteView
        // builder.
        init(null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * 跟随宿主 Activity 生命周期驱动 RemoteView
     */
    private RemoteView mRemoteView;
    /**
     * Last lifecycle event recorded, shared by onStateChanged and the manual lifecycle methods so
     * the same event is not forwarded twice in a row.
     */
    private Lifecycle.Event mEvent;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Repeats are ignored; e.g. if onResume() was called by hand and the activity then reports
        // ON_RESUME, RemoteView.onResume runs only once.
        if (mEvent == event) {
            return;
        }
        // ON_CREATE and other events fall to default and are not forwarded, so RemoteView.onCreate
        // runs only through the public onCreate method.
        switch (event) {
            case ON_START:
                mRemoteView.onStart();
                break;
            case ON_RESUME:
                mRemoteView.onResume();
                break;
            case ON_PAUSE:
                mRemoteView.onPause();
                break;
            case ON_STOP:
                mRemoteView.onStop();
                break;
            case ON_DESTROY:
                // After the preview is destroyed, the observer is removed so no further lifecycle
                // callbacks reach this view.
                mRemoteView.onDestroy();
                ((ComponentActivity) getContext()).getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
        // Recorded for every event, including unforwarded ones, so the next identical event is
        // skipped.
        mEvent = event;
    }

    /**
     * 控制是否显示默认扫码框
     */
    private boolean defaultScanning = true;
    /**
     * 是否允许显示闪光灯按钮
     */
    private boolean flashLight = true;

    private void init(AttributeSet attrs) {
        Context context = getContext();

        /*创建取景框*/
        Rect scanFrameRect = new Rect();
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // 240dp converted to pixels; e.g. density 3 gives 720 px per side.
        int defaultSize = (int) (240 * density);     // 默认取景框边长 240dp
        int scanFrameWidth = defaultSize;
        int scanFrameHeight = scanFrameWidth;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
            scanFrameWidth = array.getDimensionPixelSize(R.styleable.ViewfinderView_scankit_frameWidth, defaultSize);
            scanFrameHeight = array.getDimensionPixelSize(R.styleable.ViewfinderView_scankit_frameHeight, defaultSize);
            array.recycle();

            //--------------- 获取自定义参数 -------------------------------------------
            TypedArray array1 = context.obtainStyledAttributes(attrs, R.styleable.ScanStyle);
            //控制是否显示默认扫码框
            defaultScanning = array1.getBoolean(R.styleable.ScanStyle_scan_default_scanning, true);
            flashLight = array1.getBoolean(R.styleable.ScanStyle_scan_flashlight, true);

            array1.recycle();
            //------------- 获取自定义参数 ------------------------------------------------
        }
        // Centres the box on the whole display, not on this view; e.g. a 1080 by 2340 screen with
        // a 720 px box gives left 180, right 900, top 810, bottom 1530.
        scanFrameRect.left = width / 2 - scanFrameWidth / 2;
        scanFrameRect.right = width / 2 + scanFrameWidth / 2;
        scanFrameRect.top = height / 2 - scanFrameHeight / 2;
        scanFrameRect.bottom = height / 2 + scanFrameHeight / 2;

        /*创建RemoteView*/
        mRemoteView = new RemoteView.
                Builder()
                .setContext((Activity) context).
                setBoundingBox(scanFrameRect)//这里可以设置扫码取景框
                .setFormat(HmsScan.QRCODE_SCAN_TYPE).build();

        // 绑定 Lifecycle
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }

        /*设置回调，解析扫描返回的数据*/
        mRemoteView.setOnResultCallback(results -> {
            // Results go to the listener as the first non-empty value, or null when there is none;
            // they are dropped when no listener is set.
            if (mOnScanResultListener != null) {
                mOnScanResultListener.onResult(QRCodeUtils.getQRCodeScanResult(results));
            }
        });

        /*添加RemoteView*/
        addView(mRemoteView);
        // Added after the preview so it draws on top, reusing this view's XML attributes when they
        // are present.
        if (defaultScanning) {
            /*创建属于自己的highlight 并添加到RemoteView*/
            ViewfinderView viewfinderView = (attrs != null) ? new ViewfinderView(context, attrs, 0) : new ViewfinderView(context);
            addView(viewfinderView);
        }

        //自定义闪光灯
        mFlashLight = new ImageView(context);
        mFlashLight.setClickable(true);
        // Starts with the off image; the button stays hidden until the light-visibility callback
        // reports visible.
        mFlashLight.setImageResource(R.drawable.flashlight_off);

        /*添加闪光灯*/
        mRemoteView.setOnLightVisibleCallback(visible -> {
            // 光线较暗时显示闪光灯按钮
            if (visible && flashLight) {
                // The only place the button is shown, and only when flashLight is enabled; no
                // branch hides it again when visible turns false.
                mFlashLight.setVisibility(View.VISIBLE);
            }
        });
        mFlashLight.setOnClickListener(v -> {
            // The status is read before switching, so true means the light is being turned off and
            // the off image follows.
            if (mRemoteView.getLightStatus()) {
                mRemoteView.switchLight();
                mFlashLight.setImageResource(mFlashlightRes[1]);
            } else {
                mRemoteView.switchLight();
                mFlashLight.setImageResource(mFlashlightRes[0]);
            }
        });


        // A 48dp square with a 24dp bottom margin, centred horizontally; e.g. density 2 gives 96
        // px and 48 px.
        LayoutParams layoutParams = new LayoutParams((int) (48 * density), (int) (48 * density));
        layoutParams.setMargins(0, 0, 0, (int) (24 * density));
        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        addView(mFlashLight, layoutParams);

        // Hidden after being added so it takes no space until the light callback shows it.
        mFlashLight.setVisibility(GONE);
    }

    /**
     * 设置扫码结果监听
     *
     * @param l
     */
    public void setOnScanResultListener(OnScanResultListener l) {
        // Only one listener is kept; a new one replaces the old, and null silences results.
        this.mOnScanResultListener = l;
    }

    /**
     * RemoteView 生命周期管理
     *
     * @param savedInstanceState
     */
    public void onCreate(Bundle savedInstanceState) {
        // Each manual method skips a call equal to the last recorded event and records the new one
        // before forwarding, the same guard onStateChanged applies.
        if (mEvent == Lifecycle.Event.ON_CREATE) {
            return;
        }
        mEvent = Lifecycle.Event.ON_CREATE;
        mRemoteView.onCreate(savedInstanceState);
    }

    public void onStart() {
        if (mEvent == Lifecycle.Event.ON_START) {
            return;
        }
        mEvent = Lifecycle.Event.ON_START;
        mRemoteView.onStart();
    }

    public void onResume() {
        if (mEvent == Lifecycle.Event.ON_RESUME) {
            return;
        }
        mEvent = Lifecycle.Event.ON_RESUME;
        mRemoteView.onResume();
    }


    public void onPause() {
        if (mEvent == Lifecycle.Event.ON_PAUSE) {
            return;
        }
        mEvent = Lifecycle.Event.ON_PAUSE;
        mRemoteView.onPause();
    }

    public void onStop() {
        if (mEvent == Lifecycle.Event.ON_STOP) {
            return;
        }
        mEvent = Lifecycle.Event.ON_STOP;
        mRemoteView.onStop();
    }

    public void onDestroy() {
        if (mEvent == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        mEvent = Lifecycle.Event.ON_DESTROY;
        mRemoteView.onDestroy();
    }

    /**
     * 扫码结果监听
     */
    public interface OnScanResultListener {
        void onResult(String result);
    }
}
