package com.pelriria.base.lifecycle

import com.pelriria.base.rx.ServerException

/**
 * Holds either a successful value or a server error.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Error carries Nothing, so through covariance it fits any Result<R>.
     */
    data class Error(val exception: ServerException) : Result<Nothing>()

}
