/*
 * Collapses bursts of fetch calls into one run of the supplied suspend function and hands its
 * outcome to every flow still waiting. Each fetch adds an observer to a lock-guarded list and then
 * triggers the debounced handle. When the function finishes, the list is drained, every drained
 * observer gets the result and is then closed, with the exception as the cause on failure.
 */
package com.galvoro.evrovik.data.source

import androidx.lifecycle.Observer
import co.velvezo.coroutines.debounce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Debounces calls to [function]; every caller of [fetch] during the wait
 * receives the same single result, after which its flow is closed.
 */
class DebounceJob<I, O>(
    private val scope: CoroutineScope,
    private val waitMs: Long,
    private val function: suspend (input: I) -> O
) {

    private val observers: MutableList<ObserverLikeFlow<Result<O>>> = mutableListOf()

    private val lock = Object()

    /**
     * Created on the first fetch and bound to scope, so the debounced runs live only as long as
     * that scope.
     */
    private val debounceJob by lazy {
        debounce<I>(
            waitMs,
            scope
        ) { input ->
            val result = try {
                Result.success(
                    function(input)
                )
            } catch (e: Exception) {
                // Any Exception, including a CancellationException, becomes a failure result
                // rather than escaping the debounced block.
                Result.failure(e)
            }
            // Snapshot and clear under the lock. With three observers registered, waiting holds
            // three and observers is left empty, so a fetch arriving now waits for the next run;
            // the callbacks then run outside the lock.
            val waiting = synchronized(lock) {
                observers.toList().also { observers.clear() }
            }
            for (observer in waiting) {
                observer.onChanged(result)
            }
            // All observers receive the value before any flow is closed.
            for (observer in waiting) {
                observer.doClose()
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun fetch(input: I): Flow<O> = callbackFlow<O> {
        val observer = object : ObserverLikeFlow<Result<O>>() {
            override fun doClose() {
                // The recorded result picks how to close; if no result was recorded, the flow
                // closes normally.
                value?.let {
                    if (it.isSuccess) {
                        close()
                    } else {
                        close(it.exceptionOrNull())
                    }
                } ?: close()
            }

            override fun onNewChanged(t: Result<O>) {
                if (t.isSuccess) {
                    // Failures send nothing here; doClose passes the exception as the close cause
                    // instead.
                    trySend(t.getOrNull()!!)
                }
            }

        }
        synchronized(lock) {
            observers += observer
        }

        // The observer is registered before the trigger so that the run started by this input
        // cannot drain the list without it.
        debounceJob.invoke(input)

        // A collector that stops before the result arrives drops its observer here. After
        // delivery, the removal finds nothing because the list was already cleared.
        awaitClose {
            synchronized(lock) {
                observers.remove(observer)
            }
        }
    }

    abstract class ObserverLikeFlow<T> : Observer<T> {
        var value: T? = null
            private set

        abstract fun onNewChanged(t: T)
        abstract fun doClose()

        /**
         * Stores the value before forwarding it so that a later doClose can read it.
         */
        override fun onChanged(t: T) {
            value = t
            onNewChanged(t)
        }

    }


}
