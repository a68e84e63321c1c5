/*
 * Sets the status LiveData to LOADING inside withMain, because assigning value directly requires
 * the main thread.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.MutableLiveData

import co.velvezo.coroutines.withMain

internal suspend fun MutableLiveData<Status>.attachLoading() {
    withMain { setLoadingStatus() }
}
