/*
 * Lets a caller wait for a result that other code later delivers through putResult, with the
 * waiting callbacks held in a map under string keys. Whichever comes first, a delivered result, a
 * thrown exception or the timeout, removes the key and resumes the caller.
 */
package com.galvoro.evrovik.utils

import androidx.core.util.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

interface ActionCenter {
    val actionCenter: MutableMap<String, Function<Any, Unit>>

    fun putResult(key: String, result: Any) {
        // A key with no waiting request is ignored.
        actionCenter[key]?.apply(result)
    }

    // Suspends until putResult is called for the key; resumes with null once the timeout passes
    suspend fun requestAction(key: String, timeout: Long = Long.MAX_VALUE, action: () -> Unit): Any? {
        return suspendCoroutine { continuation ->
            var timer: Job? = null
            // The callback removes itself and cancels the timer, so later putResult calls for the
            // same key do nothing.
            actionCenter[key] = Function {
                actionCenter.remove(key)
                timer?.cancel()
                continuation.resumeWith(Result.success(it))
            }
            try {
                action()
            } catch (ex: Exception) {
                actionCenter.remove(key)
                continuation.resumeWithException(ex)
            }
            // The timer runs in the caller's coroutine context, and the default of Long.MAX_VALUE
            // keeps it waiting with no practical limit.
            timer = CoroutineScope(continuation.context).launch {
                delay(timeout)
                // Only a request still waiting for its result is timed out
                if (actionCenter.remove(key) != null) {
                    continuation.resumeWith(Result.success(null))
                }
            }
            // If action already delivered a result synchronously or threw, the key is gone and
            // this cancels the timer, which was still null when the callback ran.
            if (!actionCenter.containsKey(key)) timer?.cancel()
        }
    }
}
