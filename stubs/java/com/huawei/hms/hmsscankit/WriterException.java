/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: the
 * failure to make a code picture.
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
