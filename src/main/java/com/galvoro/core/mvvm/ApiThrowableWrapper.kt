/*
 * Pairs a Throwable with the ErrorMessage subclass meant to describe it, built only through
 * newInstance.
 */
package com.galvoro.core.mvvm

import com.galvoro.core.util.RestApiUtil

class ApiThrowableWrapper private constructor(
    val throwable: Throwable,
    private val apiErrorClass: Class<*>
) {
    /**
     * Unchecked cast: the caller's T is not verified against the stored class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RestApiUtil.ErrorMessage> getAPIErrorClass(): Class<T> = apiErrorClass as Class<T>

    companion object {
        fun <T : RestApiUtil.ErrorMessage> newInstance(
            throwable: Throwable,
            apiErrorClass: Class<T>
        ) = ApiThrowableWrapper(throwable, apiErrorClass)
    }
}
