/*
 * MutableLiveData whose alreadySet flag becomes true at the first setValue or postValue, even when
 * the value is null.
 */
package com.galvoro.core.livedata

import androidx.lifecycle.MutableLiveData

internal class FirstChangeLiveData<T> : MutableLiveData<T>() {

    var alreadySet: Boolean = false
        private set

    override fun postValue(value: T?) {
        super.postValue(value)
        // The flag flips at once, before the main thread delivers the posted value.
        alreadySet = true
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        alreadySet = true
    }
}
