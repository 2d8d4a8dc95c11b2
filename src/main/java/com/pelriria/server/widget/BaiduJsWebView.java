/*
 * A WebView subclass set up for script-driven pages. It grants camera and microphone requests only
 * to the host of the loaded page. It answers the page's file inputs by launching camera, gallery,
 * video or generic content intents from the host Activity. The pending file callback and the
 * camera output URI are held in fields between the launch and the result, so the Activity must
 * pass its activity, permission and back-key results to onCaptureResult, onPermissionsResult and
 * onKeyDown. Every path casts the context to Activity, so the view must be created with one.
 */
package com.pelriria.server.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.baidu.ai.face.jsbridge.Js2NativeListener;
import com.pelriria.base.widget.dialog.PictureSelectDialogV2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaiduJsWebView extends WebView {
    /**
     * Given through setSupportFragmentManager; while it is null, onCapture opens no chooser at
     * all.
     */
    private FragmentManager mFragmentManager;

    /**
     * Separate request codes let onPermissionsResult and onCaptureResult tell their own results
     * apart from the host Activity's other requests.
     */
    private static final int PERMISSION_REQUEST = 10000;
    private static final int FILECHOOSER_REQUEST = 20000;
    /**
     * The page's pending file-input callback, stored by onShowFileChooser and answered once in
     * onCaptureResult, then cleared so a later result cannot deliver twice.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Where the camera or video app is told to write its output; onCaptureResult returns it when
     * the result Intent is null.
     */
    private Uri imageUri;
    private Js2NativeListener js2NativeListener;

    @SuppressLint("SetJavaScriptEnabled")
    private void config() {
        WebSettings settings = getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        //支持缩放
        settings.setSupportZoom(true);
        //构建缩放
        settings.setBuiltInZoomControls(true);
        //不显示缩放控件
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        //设置初始时屏幕的缩放比例
        setInitialScale(1);
        //允许js执行
        settings.setJavaScriptEnabled(true);
        //图片内容
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);
        /** 设置编码格式 */
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        // These clients are field initialisers, so they already exist when config runs after
        // super() returns.
        setWebViewClient(mWebViewClient);
        setWebChromeClient(mWebChromeClient);
        //硬件加速
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public BaiduJsWebView(Context context) {
        super(context);
        config();
    }

    public BaiduJsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        config();
    }

    public BaiduJsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config();
    }

    WebViewClient mWebViewClient = new UrlWebViewClient();

    public void setSupportFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    private WebChromeClient mWebChromeClient = new UploadWebChromeClient();

    class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigation is loaded in this same view, and returning true stops any other
            // handling, so links never leave the widget.
            view.loadUrl(url);
            return true;
        }
    }

    class UploadWebChromeClient extends WebChromeClient {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the camera and the microphone, and only for the page that this view loaded.
                    List<String> resources = new ArrayList<>();
                    // For example, a request for video capture plus another media resource keeps
                    // only the video capture entry.
                    for (String resource : request.getResources()) {
                        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                                || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                            resources.add(resource);
                        }
                    }
                    // The grant needs a loaded URL whose host equals the host of the requesting
                    // origin; a request from any other host, or one with no camera or microphone
                    // resource, is denied.
                    String url = getUrl();
                    if (resources.isEmpty() || url == null
                            || !TextUtils.equals(request.getOrigin().getHost(), Uri.parse(url).getHost())) {
                        request.deny();
                    } else {
                        request.grant(resources.toArray(new String[0]));
                    }
                }
            });
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Kept so the result that comes back later through onCaptureResult can be handed to
            // the page.
            mUploadCallbackAboveL = filePathCallback;
            onCapture(fileChooserParams.getAcceptTypes());
            // Returning true tells WebView this class will call the callback itself.
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so WebView does not log them
            // itself.
            return true;
        }
    }

    private void onCapture(String[] acceptTypes) {
        if (mFragmentManager == null) {
            return;
        }
        // Joins the accept types with ';' and drops the trailing one, e.g.
        // {"image/png","image/jpeg"} gives "image/png;image/jpeg".
        StringBuilder builder = new StringBuilder();
        if (acceptTypes.length > 0) {
            for (String acceptType : acceptTypes) {
                builder.append(acceptType);
                builder.append(';');
            }
        }
        String accept = null;
        // An array holding one empty string builds ";", which trims to an empty accept string and
        // so reaches the generic content chooser below.
        if (builder.length() > 0) {
            String string = builder.toString();
            accept = string.substring(0, string.length() - 1);
        } else {
            accept = "*/*";
        }
        // The checks match substrings, so any type naming image or video counts; an accept string
        // with both shows the image dialog and also starts video capture.
        if (accept.contains("image")) {
            //选择拍照或相册
            PictureSelectDialogV2 dialogV2 = new PictureSelectDialogV2();
            dialogV2.setDialogFragmentManager(mFragmentManager, new PictureSelectDialogV2.PictureTypeListener() {
                @Override
                public void openCamera() {
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = new File(getContext().getCacheDir().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                    imageUri = Uri.fromFile(file);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From API 24 a file URI cannot be passed to another app, so a content URI
                        // from the FileProvider authority is used and read/write access is granted
                        // with it.
                        imageUri = FileProvider.getUriForFile(getContext(), "com.baidu.ai.face.fileprovider", file);
                        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    ((Activity) getContext()).startActivityForResult(captureIntent, FILECHOOSER_REQUEST);
                }

                @Override
                public void openAlbum() {
                    Intent galleryIntent = new Intent();
                    // imageUri is set here as well, so a gallery result that comes back without an
                    // Intent still maps to this path.
                    File file = new File(getContext().getCacheDir().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                    imageUri = Uri.fromFile(file);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(getContext(), "com.baidu.ai.face.fileprovider", file);
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction(Intent.ACTION_PICK);
                    ((Activity) getContext()).startActivityForResult(Intent.createChooser(galleryIntent, ""), FILECHOOSER_REQUEST);
                }
            });
            dialogV2.show();
        }
        if (accept.contains("video")) {
            //打开照相机录像
            Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The file sits in the app cache dir and is named by
            // SystemClock.currentThreadTimeMillis() with an .mp4 suffix.
            File file = new File(getContext().getCacheDir().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".mp4");
            imageUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(getContext(), "com.baidu.ai.face.fileprovider", file);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            ((Activity) getContext()).startActivityForResult(captureIntent, FILECHOOSER_REQUEST);
        }
        if (!accept.contains("image") && !accept.contains("video")) {
            // Used when neither image nor video is named; it lets the user pick any openable file.
            Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentIntent.setType("*/*");
            ((Activity) getContext()).startActivityForResult(Intent.createChooser(contentIntent, ""), FILECHOOSER_REQUEST);
        }
    }

    /**
     * This takes a Context and so does not override View.onKeyDown; the host Activity must call
     * it.
     */
    public boolean onKeyDown(Context context, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.canGoBack()) {
                this.goBack();
                return true;
            }
            // With no history left the page is blanked before the Activity finishes; false is
            // still returned.
            loadUrl("about:blank");
            ((Activity) context).finish();
        }
        return false;
    }

    /**
     * The host Activity must call this from its activity-result handler.
     */
    public void onCaptureResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILECHOOSER_REQUEST) {
                // A camera capture that wrote to EXTRA_OUTPUT can return no Intent, so the URI
                // prepared in onCapture is used.
                if (data == null) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // A single data URI replaces any clip items, so a result carrying both yields
                    // only that one URI.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                }
            }
        } else {
            // A cancelled or failed result still answers the callback with null so the page's file
            // input is released.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

    /**
     * Returns true only when camera and microphone are both granted; otherwise it asks for the
     * missing ones and returns false, and the answer comes back through onPermissionsResult.
     */
    public boolean checkPermissions() {
        List<String> needPermissions = new ArrayList<>();
        if (((Activity) getContext()).checkSelfPermission(Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.CAMERA);
        }
        if (((Activity) getContext()).checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (needPermissions.size() >= 1) {
            String[] array = new String[needPermissions.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = needPermissions.get(i);
            }
            ((Activity) getContext()).requestPermissions(array, PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    public boolean onPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code is not this view's and gives true; for its own code, one denied
        // entry gives false.
        if (requestCode == PERMISSION_REQUEST) {
            boolean granted = true;
            // The loop reads grantResults by the same index, so both arrays are taken to be the
            // same length.
            for (int i = 0; i < permissions.length; i++) {
                if (PackageManager.PERMISSION_DENIED == grantResults[i]) {
                    granted = false;
                }
            }
            return granted;
        }
        return true;
    }
}
