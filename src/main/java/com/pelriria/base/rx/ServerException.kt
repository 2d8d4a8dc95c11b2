/*
 * Exception pairing a string errorCode with a message; BaseObserver passes it to handleError.
 */
package com.pelriria.base.rx

class ServerException(val errorCode: String, message: String) : RuntimeException(message) {
    companion object {
        /**
         * 系统错误
         */
        const val ERROR_CODE_SYSTEM = "error"
        /**
         * 网络错误
         */
        const val ERROR_CODE_NET = "net_work"
    }
}
