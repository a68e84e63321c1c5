/*
 * Assigns LOADING synchronously, so the caller must already be on the main thread.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.MutableLiveData

internal fun MutableLiveData<Status>.setLoadingStatus() {
    value = Status.LOADING
}
