package co.velvezo.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Examples of use in Activity or Fragment:
 *
 * 1. Instantiate the Debounce object
 * private val debounceGoTo = Debounce(
 *     destinationFunction = ::goToView,
 *     scope = MainScope(),
 *     errorHandler = coroutineExceptionHandler,
 *     waitMs = 300L
 * )
 *
 * 2. Create the method to run after debounce
 * private fun goToView(scrollPositionY: Int) { ... }
 *
 * 3. Activating debounce as you want
 * debounceGoTo.invoke(scrollPositionY)
 *
 * if you want to skip "waiting time"
 * debounceGoTo.forceComplete()
 */
class Debounce<T>(
    private val waitMs: Long = 300L,
    private val scope: CoroutineScope,
    private val errorHandler: CoroutineExceptionHandler,
    private val destinationFunction: suspend (T) -> Unit
) {

    private var debounceJob: Job? = null

    /**
     * Set on every invoke, even when that run is later cancelled.
     */
    private var lastValue: T? = null


    fun isActive(): Boolean {
        return debounceJob?.isActive ?: false
    }

    /**
     * Each call restarts the wait, so only the last param within waitMs reaches
     * destinationFunction.
     */
    operator fun invoke(param: T) {
        lastValue = param
        debounceJob?.cancel()
        debounceJob = scope.launch(errorHandler) {
            delay(waitMs)
            destinationFunction(param)
        }
    }

    fun lastValue(): T? {
        return lastValue
    }

    fun cancel() {
        if (isActive()) {
            debounceJob?.cancel()
        }
    }

    /**
     * Runs without waiting, using withValue (lastValue by default); a null value skips the call.
     */
    fun forceComplete(withValue: T? = lastValue) {
        debounceJob?.cancel()
        lastValue = withValue
        // This job is not kept in debounceJob, so cancel() cannot stop it.
        scope.launch(errorHandler) {
            val value = withValue
            if (value != null) {
                destinationFunction(value)
            }
        }
    }

}
