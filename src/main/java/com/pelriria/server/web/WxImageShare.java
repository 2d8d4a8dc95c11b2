/*
 * Shares an image to WeChat. share downloads a bitmap, wraps it in a WXImageObject message and
 * sends it through the IWXAPI field with a timestamped transaction id. downloadBitmap is a
 * standalone, blocking HTTP GET that decodes the response body into a Bitmap and returns null when
 * an I/O error occurs.
 */
package com.pelriria.server.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WxImageShare {
    //分享微信
    private IWXAPI wxApi;

    private void share(int index){
        String imgUrl = "";
        Bitmap bitmap = downloadBitmap(imgUrl);
        WXImageObject  imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = 0;
        wxApi.sendReq(req);
    }

    private String buildTransaction(String type){
        // Appends the current milliseconds to the type, e.g. "img" at 1234 ms gives "img1234"; a
        // null type yields just the number.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 从网络下载图片，转换为Bitmap
     *
     * @param url          图片地址
     * @return Bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        //下载图片
        HttpURLConnection urlConnection = null;
        try {
            URL url1 = new URL(url);// 构建图片的url地址
            // Blocking network I/O; Android rejects network access on the main thread, so call
            // this from a worker thread.
            urlConnection = (HttpURLConnection) url1.openConnection();//打开连接
            urlConnection.setRequestMethod("GET");//GET请求
            urlConnection.connect();//请求连接
            BufferedInputStream bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());//获取此连接的输入流
            // BitmapFactory returns null when the data cannot be decoded, so callers get null for
            // both decode and I/O failures.
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);//将此输入流转换为Bitmap
            bufferedInputStream.close();//关闭此输入流
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // Runs on success and on failure alike, releasing the connection.
                urlConnection.disconnect();//关闭网络连接
            }
        }
        return null;
    }

}
