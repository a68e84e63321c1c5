/*
 * Holds one UI result state. The factories pair LOADING with nothing, ERROR with only a throwable,
 * and SUCCESS with possibly null data.
 */
package com.galvoro.core.mvvm

class Response<T>(val status: Status, val data: T?, val error: Throwable?) {

    companion object {
        fun <T> loading(): Response<T> {
            return Response(Status.LOADING, null, null)
        }

        fun <T> error(error: Throwable): Response<T> {
            return Response(Status.ERROR, null, error)
        }

        fun <T> success(data: T?): Response<T> {
            return Response(Status.SUCCESS, data, null)
        }
    }
}
