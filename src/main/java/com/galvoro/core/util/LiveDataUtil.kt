/*
 * Reassigns each LiveData its current value so that observers are notified again with unchanged
 * data.
 */
package com.galvoro.core.util

import androidx.lifecycle.MutableLiveData

object LiveDataUtil {


    fun reNotifyValue(vararg args: MutableLiveData<*>) {

        args.forEach {

            @Suppress("UNCHECKED_CAST")
            (it as MutableLiveData<Any?>).value = it.value
        }

    }

}
