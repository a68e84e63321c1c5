/*
 * Wraps every emission in FirstChangeWrapper, recording whether a value had been set before, so
 * observers can tell the first emission from later ones. dataValue unwraps the current value.
 */
package com.galvoro.core.livedata

import androidx.lifecycle.MutableLiveData

internal class FirstChangeLiveDataV2<T> : MutableLiveData<FirstChangeWrapper<T>>() {

    var alreadySet: Boolean = false
        private set

    val dataValue: T?
        get() = value?.data

    fun postDataValue(data: T) {
        // LiveData delivers only the last pending post. For example, two quick posts, first
        // (false, a) then (true, b), can reach observers as just (true, b).
        postValue(FirstChangeWrapper(alreadySet, data))
        alreadySet = true
    }

    fun setDataValue(data: T) {
        this.value = FirstChangeWrapper(alreadySet, data)
        alreadySet = true
    }
}
