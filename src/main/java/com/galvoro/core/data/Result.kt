package com.galvoro.core.data

/**
 * A generic class that can provide a result with data (success) or with error (failure).
 */
sealed class Result<out T> {

    /**
     * Only Success overrides this, so it is null for Error and Loading.
     */
    open val data: T? = null

    data class Success<out T>(override val data: T) : Result<T>() {
        override fun <R : Any> map(func: (T) -> R): Result<R> {
            return Success(func(data))
        }
    }

    data class Error(val throwable: Throwable) : Result<Nothing>() {
        /**
         * Error and Loading return themselves, so func is never called.
         */
        override fun <R : Any> map(func: (Nothing) -> R): Result<R> {
            return this
        }
    }

    object Loading : Result<Nothing>() {
        override fun <R : Any> map(func: (Nothing) -> R): Result<R> {
            return this
        }
    }

    abstract fun <R : Any> map(func: (T) -> R): Result<R>
}
