package com.galvoro.core.mvvm

/**
 * State of a running task as shown by the screens: LOADING while it runs, then SUCCESS or ERROR.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR;

    fun isLoading(): Boolean = this == LOADING
}
