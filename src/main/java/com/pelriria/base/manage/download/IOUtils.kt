/*
 * Copies one stream to another in large chunks, calling back with the running byte total after
 * each chunk is written, the last chunk included, and returns that total.
 */
package com.pelriria.base.manage.download

import java.io.InputStream
import java.io.OutputStream

inline fun InputStream.copyToWithProgress(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE * 256,
    progress: (Long) -> Unit
) = run {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        progress(bytesCopied)
    }
    bytesCopied
}
