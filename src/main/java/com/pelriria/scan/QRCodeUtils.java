/*
 * Builds QR code bitmaps from text and reads QR codes back into strings through the scan kit's
 * ScanUtil. Each shorter generateQRCode overload fills in one default and hands off to the next,
 * ending in the six-argument form, which normalises size and margin before rendering. The decode
 * methods analyse a still bitmap for QR codes only. decodeBitmap reduces the results to one string
 * through getQRCodeScanResult, and ScanView reuses that method for live results. startDefaultScan
 * opens the kit's own scanning screen.
 */
package com.pelriria.scan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 *  desc   : 二维码生成 , 解析工具
 */
public class QRCodeUtils {

    /**
     * 生成默认尺寸二维码
     *
     * @param input
     */
    public static Bitmap generateQRCode(String input) {
        // Zero width and height are replaced by 700 in the full overload, so this yields a 700 by
        // 700 black-on-white bitmap with a margin of 1.
        return generateQRCode(input, 0, 0);
    }

    /**
     * 生成默认颜色二维码
     *
     * @param input
     * @param width
     * @param height
     */
    public static Bitmap generateQRCode(String input, int width, int height) {
        // 前景色是黑色，背景色是白色
        return generateQRCode(input, width, height, Color.BLACK, Color.WHITE);
    }

    /**
     * 生成默认间距二维码
     *
     * @param input
     * @param width
     * @param height
     * @param foregroundColor
     * @param backgroundColor
     */
    public static Bitmap generateQRCode(String input, int width, int height, int foregroundColor, int backgroundColor) {
        // Passes a margin of 1, which is also the value the full overload falls back to for
        // out-of-range margins.
        return generateQRCode(input, width, height, foregroundColor, backgroundColor, 1);
    }

    /**
     * 生成二维码
     *
     * @param input
     * @param width
     * @param height
     * @param foregroundColor 二维码颜色
     * @param backgroundColor 背景颜色
     * @param margin          间距
     * @see HmsBuildBitmapOption.Creator#setBitmapColor(int)                     设置自定义二维码颜色
     * @see HmsBuildBitmapOption.Creator#setBitmapMargin(int)                    设置自定义边上留白
     * @see HmsBuildBitmapOption.Creator#setBitmapBackgroundColor(int)     设置自定义背景颜色
     */
    public static Bitmap generateQRCode(String input, int width, int height, int foregroundColor, int backgroundColor, int margin) {
        // Empty or null input returns null without calling the encoder, so callers must handle a
        // null bitmap.
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            // Non-positive sizes fall back to 700 pixels; e.g. width 0 and height 300 request a
            // 700 by 300 bitmap.
            int outputWidth = width <= 0 ? 700 : width;
            int outputHeight = height <= 0 ? 700 : height;
            // Margins outside 1 to 10 become 1, not the nearest bound: 0 and 15 both give 1, while
            // 4 stays 4.
            int paddingSize = margin < 1 || margin > 10 ? 1 : margin;

            HmsBuildBitmapOption options = new HmsBuildBitmapOption
                    .Creator()
                    .setBitmapMargin(paddingSize)                   //设置自定义边上留白
                    .setBitmapColor(foregroundColor)                //设置自定义二维码颜色
                    .setBitmapBackgroundColor(backgroundColor)      //设置自定义背景颜色
                    .create();

            Bitmap bitmap = ScanUtil.buildBitmap(input, HmsScan.QRCODE_SCAN_TYPE, outputWidth, outputHeight, options);

            return bitmap;
        } catch (WriterException e) {
            // Encoding failure is reported as null rather than thrown, the same result as empty
            // input.
            return null;
        }
    }

    /**
     * bitmap 解析二维码 - 返回list
     *
     * @param context
     * @param bitmap
     */
    public static String[] decodeBitmapToArray(Context context, Bitmap bitmap) {
        // Photo mode with only the QR type restricts analysis of the still bitmap to QR codes.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                .setPhotoMode(true)
                .create();
        HmsScan[] datasFromBitmap = ScanUtil.decodeWithBitmap(context, bitmap, options);
        // One slot per detected code; slots whose original value is empty stay null, so callers
        // must skip nulls, and no detections give an empty array.
        String[] results = new String[datasFromBitmap.length];
        for (int i = 0; i < datasFromBitmap.length; i++) {
            if (!TextUtils.isEmpty(datasFromBitmap[i].originalValue)) {
                results[i] = datasFromBitmap[i].originalValue;
            }
        }
        return results;
    }

    /**
     * bitmap 解析二维码 - 返回string
     *
     * @param context
     * @param bitmap
     */
    public static String decodeBitmap(Context context, Bitmap bitmap) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                .setPhotoMode(true)
                .create();
        // Uses the same analysis options as decodeBitmapToArray but keeps only the first non-empty
        // value.
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);
        return getQRCodeScanResult(hmsScans);
    }

    /**
     * 从扫码结果中获取 原始值
     *
     * @param hmsScans
     */
    public static String getQRCodeScanResult(HmsScan[] hmsScans) {
        // The first pass copies non-empty original values and leaves null in slots for empty ones.
        String[] results = new String[hmsScans.length];
        for (int i = 0; i < hmsScans.length; i++) {
            if (!TextUtils.isEmpty(hmsScans[i].originalValue)) {
                results[i] = hmsScans[i].originalValue;
            }
        }
        // Returns the first non-empty value in scan order; e.g. values empty, abc, xyz yield abc.
        // If none qualify, including an empty scan array, the result is null.
        for (String result : results) {
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * 默认扫码样式(Activity)
     *
     * @param activity
     * @param requestCode
     */
    public static void startDefaultScan(Activity activity, int requestCode) {
        // Only QR codes are requested; the request code is passed unchanged to ScanUtil.startScan.
        HmsScanAnalyzerOptions.Creator creator = new HmsScanAnalyzerOptions.Creator();
        // 设置需要识别的码制
        creator.setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE);
        // 跳转到默认界面，设置为Activity
        ScanUtil.startScan(activity, requestCode, creator.create());
    }
}
