/*
 * A request body that uploads a file as an octet stream and reports progress. writeTo wraps the
 * outgoing sink in a counting sink, so every chunk the wrapped body writes passes through it. Each
 * chunk adds to a running total, and the observer is called with that total and the file length.
 */
package com.pelriria.base.upload.model;

import com.pelriria.base.upload.listener.UploadObserver;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * desc   : 自定义 RequestBody ，即上传请求体
 */
public class UploadRequestBody extends RequestBody {

    // 实际的待包装的 RequestBody
    private RequestBody requestBody;

    /**
     * May be null, in which case the bytes are still written but no progress is reported.
     */
    private UploadObserver<ResponseBody> uploadObserver;

    public UploadRequestBody(File file,
                             UploadObserver<ResponseBody> uploadObserver) {
        // Content type and length both come from this inner body, so the wrapper advertises the
        // same values.
        requestBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        this.uploadObserver = uploadObserver;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counter is made on each writeTo call, so a request that is written again restarts
        // its progress from zero.
        CountingSink countingSink = new CountingSink(sink);
        // 将 CountingSink 再包装成 BufferedSink
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        // 写入
        requestBody.writeTo(bufferedSink);
        // 务必调用，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {

        // 当前写入字节数
        private long bytesWritten = 0L;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        /**
         * 重写调用实际的上传方法
         */
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are forwarded before they are counted, so progress reflects only data already
            // handed to the delegate.
            super.write(source, byteCount);
            // 注意这个只是代表单次调用此方法写入的字节数,所以需要叠加
            bytesWritten += byteCount;
            // 回调上传接口

            if (uploadObserver != null) {
                // Three writes of 8192 bytes to a 24576-byte file report 33, 66 and 100 percent.
                uploadObserver.onProgressChanged(bytesWritten, contentLength());
            }
        }
    }

}
