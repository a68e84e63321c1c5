/*
 * Maps a null error to SUCCESS and any non-null throwable to ERROR, assigned synchronously.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.MutableLiveData

internal fun MutableLiveData<Status>.setResultStatus(error: Throwable?) {
    value = if (error == null) Status.SUCCESS else Status.ERROR
}
