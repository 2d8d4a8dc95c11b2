/*
 * Downloads a URL into a file under the external cache directory and reports it as a cold Flow of
 * statuses. The old file is deleted as soon as download is called, but the request only runs when
 * the flow is collected. A thrown exception deletes the partial file and becomes an Error, and
 * conflate lets a slow collector skip stale statuses.
 */
package com.pelriria.base.manage.download

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {
    sealed class DownloadStatus() {
        class Success(val path: String) : DownloadStatus();
        class Error(val message: String) : DownloadStatus();
        class Progress(val progress: Long) : DownloadStatus();
    }

    fun download(context: Context, fileName: String, url: String): Flow<DownloadStatus> {
        val filePath = File(context.externalCacheDir, "my_download");
        filePath.mkdirs();
        val file = File(filePath, fileName);
        if (file.exists()) {
            file.delete()
        }

        return flow<DownloadStatus> {
            val request = Request.Builder().url(url).get().build();
            val response = OkHttpClient.Builder().build().newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // A response that is not successful ends the flow with an Error built from its
                // code and message, and no Success follows.
                emit(DownloadStatus.Error("${response.code}-${response.message}"))
                return@flow
            }
            val body = response.body!!;
            val contentLength = body.contentLength();
            var lastProgress = 0L;
            file.outputStream().use { os ->
                body.byteStream().use { stream ->
                    stream.copyToWithProgress(os) {
                        // Only report once the percentage has moved by more than 4 points
                        val p = it * 100 / contentLength
                        // Emits only when the percentage has risen by at least 5 points, so from 0
                        // the first report is at 5. Calling emit from this callback works because
                        // the copy helper is inline.
                        if ((p - lastProgress) > 4) {
                            emit(DownloadStatus.Progress(p))
                            lastProgress = p;
                        }
                    }
                }

            }

            emit(DownloadStatus.Success(file.absolutePath))
        }.catch {
            file.delete()
            // Falls back to a fixed message when the exception carries none.
            if (it.message.isNullOrEmpty()) emit(DownloadStatus.Error("下载异常"))
            else emit(DownloadStatus.Error(it.message!!))
        }.conflate()
    }
}
