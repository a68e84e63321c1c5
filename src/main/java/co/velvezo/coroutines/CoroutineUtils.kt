package co.velvezo.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object Coroutines {
    fun <T> debounce(waitMs: Long, scope: CoroutineScope, destinationFunction: suspend (T) -> Unit): Debounce<T> =
        co.velvezo.coroutines.debounce(waitMs, scope, null, destinationFunction)
}

object CoroutineUtils {
    /** Runs [block] apart from any screen's lifecycle; failures go to [coreErrorHandler]. */
    fun runInScope(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(coreErrorHandler, block = block)
}

/** A flow that emits what [block] returns, once, when collected. */
fun <T> aFlow(block: suspend CoroutineScope.() -> T): Flow<T> = flow { emit(kotlinx.coroutines.coroutineScope(block)) }
