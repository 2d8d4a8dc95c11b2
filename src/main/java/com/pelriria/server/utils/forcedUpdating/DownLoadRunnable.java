/*
 * Downloads an APK through the system DownloadManager and reports its status to a Handler. run()
 * lowers the thread priority, enqueues a request built by CreateRequest, and then
 * queryDownloadProgress polls the download's row. Polling stops when the download succeeds, fails
 * or the query throws. Each poll posts one message whose what is the DownloadManager status code.
 * CreateRequest also stores the chosen file name in the static apkTime, so other code can find the
 * finished file in the public Downloads folder.
 */
package com.pelriria.server.utils.forcedUpdating;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;

import java.io.File;

public class DownLoadRunnable implements Runnable {
    private Context mContext;
    private String url;
    private Handler handler;
    /**
     * Static and rewritten by every CreateRequest call, so it holds only the most recently
     * requested name, e.g. "ShuZiServer1234567.apk" when the clock reads 1234567 seconds.
     */
    public static  String apkTime;

    public DownLoadRunnable(Context context , String url , Handler handler) {
        this.mContext = context;
        this.url=url;
        this.handler=handler;
    }

    @Override
    public void run() {
        // Background priority matters because this thread stays in the polling loop for the whole
        // download.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        startDownload();
    }

    private long startDownload(){
        DownloadManager mDownloadManager= (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request mRequest= CreateRequest(url);
        long downID=mDownloadManager.enqueue(mRequest);
        queryDownloadProgress(downID,mDownloadManager);
        return downID;
    }


    //下载进度；
    private void queryDownloadProgress(long downloadID, DownloadManager mDownloadManager) {
        // Polls by download id without pausing between queries. Only SUCCESSFUL, FAILED or an
        // exception ends the loop, so PAUSED and PENDING keep polling and resend their message on
        // every pass.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadID);
        boolean downloading=true;
        while (downloading) {
            try {
                Cursor cursor = mDownloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))){
                        case DownloadManager.STATUS_SUCCESSFUL:
                            handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                            downloading=false;
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            int totalBytes=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int soFarBytes=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // Float division avoids integer truncation: 1,250,000 of 5,000,000
                            // bytes gives 25. A total of 0 or less, before the size is known,
                            // reports 0 instead of dividing.
                            int progress=totalBytes>0?(int)(soFarBytes/(float)totalBytes*100):0;
                            // RUNNING carries the percentage as an Integer in msg.obj; the other
                            // statuses send only what.
                            handler.obtainMessage(DownloadManager.STATUS_RUNNING,progress).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            handler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PENDING:
                            handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            downloading=false;
                            break;
                    }
                }
                if(cursor!=null){
                    cursor.close();
                }
            }catch (Exception e){
                e.printStackTrace();
                // An exception ends polling without sending any message to the handler.
                downloading=false;
            }
        }
    }

    //请求
    private DownloadManager.Request CreateRequest(String downloadUrl) {
        //真正下载地址
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(downloadUrl));
        // No notification is shown, but setVisibleInDownloadsUi below still lists the entry in the
        // system downloads list.
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        File savePathFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        savePathFile.mkdir();
        // The name is built from whole seconds, so two requests made in the same second get the
        // same file name.
        apkTime= "ShuZiServer" + ((System.currentTimeMillis() / 1000)) + ".apk";//每次自定义的文件名称不同
        //存储名称
        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkTime);
        // The APK MIME type lets the system treat the saved file as an installable package.
        mRequest.setMimeType("application/vnd.android.package-archive");
        // 设置为可被媒体扫描器找到
        mRequest.allowScanningByMediaScanner();
        // 设置为可见和可管理
        mRequest.setVisibleInDownloadsUi(true);
        return mRequest;
    }
}
