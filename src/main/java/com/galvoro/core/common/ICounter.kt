/*
 * Abstract counter built on JobFlow, taking Unit input and producing Int results, with 5000L
 * passed to JobFlow; the count is exposed as mutable LiveData plus a read-only view, and debounce
 * and throttle are forwarded with Unit.
 */
package com.galvoro.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.velvezo.coroutines.JobFlow
import co.velvezo.coroutines.MutexJobs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

abstract class ICounter(@JvmField val tag: String,
                        mutexJobs: MutexJobs,
                        scope: CoroutineScope, errorHandler: CoroutineExceptionHandler
) : JobFlow<Unit, Int>(mutexJobs, scope, errorHandler, 5000L) {

    val countLD: MutableLiveData<Int> = MutableLiveData<Int>()
    val counterLD: LiveData<Int>
        get() = countLD

    fun debounce() = debounce(Unit)

    suspend fun throttle(): Int? {
        // Passes this counter's tag along with Unit; the nullable result comes straight from
        // JobFlow.
        return throttle(tag, Unit)
    }
}
