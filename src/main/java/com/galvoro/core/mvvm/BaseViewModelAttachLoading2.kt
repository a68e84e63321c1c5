/*
 * Sets SUCCESS or ERROR inside withMain, where a null throwable means success.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.MutableLiveData

import co.velvezo.coroutines.withMain

internal suspend fun MutableLiveData<Status>.attachResultStatus(e: Throwable?) {
    withMain { setResultStatus(e) }
}
