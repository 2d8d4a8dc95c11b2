/*
 * Shows custom-layout toasts through ToastCompat and suppresses repeats of the same text. Every
 * public helper fills a Builder, and Builder.show() passes its fields to toastBuild. toastBuild
 * drops empty text and any text that isRepeatedToast finds in the static showedToastMap. Expired
 * entries are trimmed from the map before each check, so a message can appear again once its
 * window has passed.
 */
package com.pelriria.server.utils.toast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.R;
import com.pelriria.base.utils.DisplayUtil;
import com.pelriria.base.utils.StringUtils;
import com.pelriria.base.widget.toast.ToastCompat;
import com.pelriria.configure.APILibAPP;

import java.util.HashMap;
import java.util.Map;

public class ToastUtil {

    private static final String TAG = "ToastUtil";

    /**
     * Default repeat window, in milliseconds.
     */
    private static final long CONCURRENT_TIME = 3000;
    /**
     * Maps toast text to the time it was first accepted for display; static, so it is shared by
     * every caller.
     */
    private static final Map<String, Long> showedToastMap = new HashMap<>();

    public ToastUtil() {
    }

    public static void showToast(String content) {
        // Duration 0 is also the Builder default.
        showToast(content, 0);
    }

    public static void showToast(String content, int duration) {
        new Builder(content)
                .gravity(Gravity.CENTER_VERTICAL)
                .yOffset(0)
                .duration(duration)
                .show();
    }

    public static void showToast(String content, int duration, int gravity, int yOffset) {
        new Builder(content)
                .gravity(gravity)
                .yOffset(yOffset)
                .duration(duration)
                .show();
    }

    public static void showBlueToast(String content, int duration, int gravity, int yOffset) {
        new Builder(content)
                .resId(R.layout.base_view_blue_toast)
                .gravity(gravity)
                .yOffset(yOffset)
                .duration(duration)
                .show();
    }

    public static void showFloatVideoToast(String content, int duration) {
        new Builder(content)
                .gravity(Gravity.TOP)
                .yOffset(DisplayUtil.dip2px(110))
                .duration(duration)
                .show();
    }

    public static void showExitToast() {
        // The text is the fixed prefix plus the app_name string, shown near the bottom in the exit
        // layout.
        new Builder("再按一次退出" + APILibAPP.get().getString(R.string.app_name))
                .gravity(Gravity.BOTTOM)
                .yOffset(DisplayUtil.dip2px(70))
                .resId(R.layout.base_toast_exit)
                .show();
    }

    public static void showDebugToast(String content) {
    }

    public static void showTestDevToast(String content) {
    }

    private static void toastBuild(String content, int gravity, int textGravity, int yOffset, int resId, int duration) {
        // Negative durations are clamped to 0.
        if (duration <= 0) {
            duration = 0;
        }

        if (!StringUtils.isEmpty(content)) {
            if (!isRepeatedToast(content)) {
                LayoutInflater inflater = LayoutInflater.from(APILibAPP.get());
                View animate = inflater.inflate(resId, null);
                // Falls back to the default error layout when the given layout has no R.id.message
                // view, so the lookup below has a view to fill.
                if(animate.findViewById(R.id.message) == null) {
                    animate = inflater.inflate(R.layout.base_view_err_toast_new, null);
                }

                TextView tv = (TextView)animate.findViewById(R.id.message);
                tv.setText(content);
                tv.setGravity(textGravity);
                ToastCompat toast = new ToastCompat(APILibAPP.get());
                toast.setDuration(duration);
                toast.setView(animate);
                toast.setGravity(gravity, 0, yOffset);
                toast.show();
            }
        }
    }

    /**
     * Returns true for empty text and for text already in the map. Only a first showing records a
     * timestamp, because repeats do not refresh it. So the window counts from the first accepted
     * display: "A" at 0 ms is shown, at 2000 ms it is suppressed, and at 3500 ms it is trimmed
     * (3500 − 0 > 3000), then shown and recorded again.
     */
    private static boolean isRepeatedToast(String content) {
        trimShowedToastMap();
        if (StringUtils.isEmpty(content)) {
            return true;
        } else {
            boolean isRepeated = showedToastMap.containsKey(content);
            if (!isRepeated) {
                showedToastMap.put(content, System.currentTimeMillis());
            }

            return isRepeated;
        }
    }

    private static void trimShowedToastMap() {
        long currentTime = System.currentTimeMillis();

        try {
            // Loops over a copy of the keys, so entries can be removed from the map during the
            // loop.
            Object[] keys = showedToastMap.keySet().toArray().clone();
            int count = keys.length;

            for(int index = 0; index < count; ++index) {
                Object key = keys[index];
                long durationToShowSameToast = showedToastMap.get(key).longValue();
                // The test is strictly greater, so an entry exactly 3000 ms old still counts as
                // repeated.
                if (currentTime - durationToShowSameToast > getDurationToShowSameToast()) {
                    showedToastMap.remove(key);
                }
            }
        } catch (Exception e) {
            // Any exception ends trimming quietly; entries not yet visited stay until the next
            // call.
            ;
        }

    }

    /**
     * Returns the window in milliseconds. A configured value is read as seconds and multiplied by
     * 1000 ("5" gives 5000). A missing or unparseable value falls back to CONCURRENT_TIME.
     */
    private static long getDurationToShowSameToast() {
        // 未配置时使用默认间隔
        if(StringUtils.isNotEmpty("")) {
            long conf;
            try {
                conf = Long.parseLong("");
            } catch (Exception e) {
                return CONCURRENT_TIME;
            }

            return conf * 1000L;
        } else {
            return CONCURRENT_TIME;
        }
    }

    /**
     * Fluent options for one toast. Unset fields keep the defaults below: vertically centred,
     * centred text, the default error layout, zero offset and zero duration.
     */
    public static class Builder {
        private int gravity = Gravity.CENTER_VERTICAL;
        private int textGravity = Gravity.CENTER;
        private int resId = R.layout.base_view_err_toast_new;
        private int yOffset;
        private int duration = 0;
        private String content;

        public Builder(String pContent) {
            this.content = pContent;
        }

        public Builder duration(int pDuration) {
            this.duration = pDuration;
            return this;
        }

        public Builder resId(int pResId) {
            this.resId = pResId;
            return this;
        }

        public Builder yOffset(int pYOffset) {
            this.yOffset = pYOffset;
            return this;
        }

        public ToastUtil.Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder textGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        /**
         * Nothing is shown until this is called, and the call may still be suppressed as a repeat.
         */
        public void show() {
            ToastUtil.toastBuild(this.content, this.gravity, this.textGravity, this.yOffset, this.resId, this.duration);
        }
    }
}
