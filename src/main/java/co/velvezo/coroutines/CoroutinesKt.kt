/*
 * Gathers coroutine helpers: a shared exception handler that logs failures, wrappers that turn
 * thrown exceptions into a pair or a fallback value, launch shortcuts bound to IO, Main or the
 * shared handler, and flow helpers that collect in a given scope or in GlobalScope. Wherever a
 * handler is optional, the shared one is the default.
 */
package co.velvezo.coroutines

import com.galvoro.logger.appLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val coreErrorHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        appLogger.error("Unexpected error", exception)
    }
}

@JvmName("coreErrorHandlerOf")
fun getCoreErrorHandler(): CoroutineExceptionHandler = coreErrorHandler

/**
 * Only Exception is caught, so Errors still propagate; a block that legitimately returns null is
 * told apart from a failure only by the second element.
 */
suspend inline fun <T> (suspend () -> T).iCatch(): Pair<T?, java.lang.Exception?> = try {
    Pair(this(), null)
} catch (e: Exception) {
    Pair(null, e)
}

suspend inline fun <T> (suspend () -> T).catch(
    crossinline ifError: (Exception) -> T,
) = try {
    this()
} catch (e: Exception) {
    ifError(e)
}

/**
 * This is the blocking twin of the suspend catch above: the fallback must return the same type T,
 * so callers always get a value.
 */
fun <T> (() -> T).catch(
    ifError: (java.lang.Exception) -> T,
) = try {
    this()
} catch (e: Exception) {
    ifError(e)
}

/**
 * When errorHandler is null, coreErrorHandler is passed instead.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    scope: CoroutineScope,
    errorHandler: CoroutineExceptionHandler? = null,
    destinationFunction: suspend (T) -> Unit,
) = Debounce<T>(
    waitMs, scope, errorHandler ?: coreErrorHandler, destinationFunction
)

// Waits for this job and cancels it when the calling coroutine's job is cancelled.
suspend fun Job.joinAsChild() {
    // The callback fires however the caller's job ends, but only a cancellation cancels this job;
    // normal completion leaves it running.
    coroutineContext.job.invokeOnCompletion { e ->
        if(e is CancellationException) {
            this@joinAsChild.cancel()
        }
    }
    join()
}

fun <T1, T2, T3, R> zip(
    first: Flow<T1>, second: Flow<T2>, third: Flow<T3>, transform: suspend (T1, T2, T3) -> R,
) =
    first.zip(second) { t1, t2 -> Pair(t1, t2) }.zip(third) { (t1, t2), t3 -> transform(t1, t2, t3) }

fun <T> Flow<T>.runWithScope(
    scope: CoroutineScope,
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
) {
    scope.launch {
        catch { onError?.invoke(it) }
            .collect {
                onSuccess?.invoke(it)
            }
    }
}

fun <T> Flow<T>.executeInGlobal(
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
) {
    GlobalScope.launch {
        catch {
            // Each upstream error is logged before onError runs.
            appLogger.error("", it)
            onError?.invoke(it)
        }
            .collect {
                onSuccess?.invoke(it)
            }
    }
}

/**
 * The block runs again on every collection, emitting one value each time.
 */
fun <T> toFlow(block: suspend () -> T) = flow { emit(block()) }

fun CoroutineScope.launchOnIO(block: suspend CoroutineScope.() -> Unit) =
    launch(Dispatchers.IO, block = block)

fun CoroutineScope.launchOnMain(block: suspend CoroutineScope.() -> Unit) =
    launch(Dispatchers.Main, block = block)

suspend inline fun <T> withMain(noinline block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.Main, block)

fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit) =
    launch(coreErrorHandler, block = block)

/**
 * Launches [block] in this scope on the IO dispatcher; failures go to [errorHandler].
 */
fun CoroutineScope.runOnWorker(
    errorHandler: CoroutineExceptionHandler = coreErrorHandler,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(Dispatchers.IO + errorHandler, block = block)
