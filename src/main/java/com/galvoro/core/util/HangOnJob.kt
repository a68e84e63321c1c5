/*
 * Runs a suspend function and hands its Result to every observer registered by then. fetch wraps
 * this in a Flow: it registers an observer, starts callAPI, and the observer then emits the value
 * or closes the flow with the error.
 */
package com.galvoro.core.util

import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class HangOnJob<T>(private val function: suspend () -> T) {


    private var calling = false

    private val observers = mutableListOf<Observer<Result<T>>>()

    suspend fun callAPI(delayMillis: Long) {

        delay(delayMillis)

        // If a call is already running, this caller returns early. Its observer is still served,
        // because the running call notifies the whole list when it finishes.
        if (calling) {
            return
        }

        calling = true

        val result = try {
            Result.success(function())
        } catch (e: Exception) {
            Result.failure(e)
        }

        calling = false

        observers.forEach {
            it.onChanged(result)
        }

        observers.clear()
    }

    fun fetch(delayMillis: Long): Flow<T> = callbackFlow {

        val observer = Observer<Result<T>> {
            if (it != null && it.isSuccess) {
                trySend(it.getOrNull()!!)
                close()
            } else {
                close(it?.exceptionOrNull())
            }
        }

        observers += observer

        callAPI(delayMillis = delayMillis)

        awaitClose()
    }
}
