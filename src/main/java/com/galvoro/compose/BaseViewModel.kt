/*
 * An abstract Android view model base that runs coroutines in viewModelScope, keeps a shared
 * loading Status in a StateFlow and shows errors through a Compose-observable message string. The
 * flow helpers wrap a source flow so that its start, items, completion and failure update
 * loadingState; by default, errors go through showError into message. context() returns the weakly
 * held context while it is alive and the application context otherwise. Observers registered
 * through addViewModelObserver are notified when the view model is cleared and then removed.
 */
package com.galvoro.compose

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger
import com.galvoro.viewmodel.IViewModelObserver
import com.galvoro.viewmodel.ViewModelObserver
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    IViewModelObserver, IBaseViewModelUIState {
    /**
     * Held weakly so this view model does not keep that context alive; context() falls back when
     * it is null or already collected.
     */
    internal var weakContextRef: WeakReference<Context>? = null


    /**
     * Additions lock on this list itself.
     */
    private val observers: MutableList<ViewModelObserver> = ArrayList()

    fun <T> vAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = viewModelScope.async(context, start, block)


    /**
     * Starts at SUCCESS, so nothing reads as loading until a flow with loading attached starts.
     */
    override val loadingState: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)

    /**
     * Backed by Compose state, so writes from showError and showMessage recompose readers.
     */
    var message: String? by mutableStateOf<String?>(null)

    fun context(): Context {
        weakContextRef?.get()?.let {
            return it
        }
        return getApplication<Application>().applicationContext
    }


    /**
     * Call actions in Coroutine Scope.
     */
    fun runOnWorker(
        errorHandler: CoroutineExceptionHandler? = null,
        closure: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(errorHandler ?: coreErrorHandler) {
        // The job starts on viewModelScope's dispatcher and only the closure moves to IO; uncaught
        // failures reach the given handler, or coreErrorHandler when none is given.
        withContext(Dispatchers.IO) {
            closure()
        }
    }

    /**
     * Call actions in Coroutine Scope.
     */
    fun runOnWorker(
        context: CoroutineContext = EmptyCoroutineContext,
        errorHandler: CoroutineExceptionHandler? = null,
        closure: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(errorHandler ?: coreErrorHandler) {
        // With the default EmptyCoroutineContext the closure keeps the launching dispatcher
        // instead of moving to IO.
        withContext(context) {
            closure()
        }
    }


    /**
     * Add observers to monitor ViewModel lifecycle.
     * @See [observers].
     */
    override fun addViewModelObserver(observer: ViewModelObserver) {
        synchronized(observers) {
            observers.add(observer)
        }
    }

    /**
     * Notify all [observers] and remove them.
     */
    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup, and each observer is told once before the list is emptied.
        observers.forEach {
            it.onCleared()
        }
        observers.clear()
    }

    /**
     * Show the error message for [e].
     */
    fun showError(e: Throwable): Boolean {
        message = MsgUtils.getErrMessage(context(), e)
        // Always returns false; setting message is the only effect.
        return false
    }

    /**
     * The block runs again on each collection, not when asFlow is called, and its single result is
     * emitted.
     */
    fun <T> asFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }

    /**
     * Resolves through context(), so it uses the weakly held context's resources when that context
     * is available.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context().getString(resId, *formatArgs)
    fun showMessage(message: String?){
        this.message = message
    }

    fun <T> Flow<T>.attachLoading(liveData: MutableStateFlow<Status>) = onStart {
        liveData.update {
            Status.LOADING
        }
    }
        .onCompletion { e ->
            liveData.update {
                // onCompletion also receives cancellation as a non-null cause, so a cancelled
                // collection ends as ERROR.
                if (e == null) Status.SUCCESS else Status.ERROR
            }
        }

    fun <T> Flow<T>.attachLoadingState() = attachLoading(loadingState)

    /** The form several view models call: [source] as the argument. */
    @JvmName("attachLoadingStateOf")
    fun <T> attachLoadingState(source: Flow<T>) = source.attachLoadingState()

    /** The call form several view models use: [source] first, then what [Flow.execute] takes. */
    @JvmName("executeSource")
    fun <T> execute(
        source: Flow<T>,
        success: (suspend (T) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        withLoading: Boolean = false,
    ): Job = source.execute(success, error, withLoading)

    /** A flow that emits what [block] returns; its failure reaches the collector's catch. */
    fun <T> safeFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /**
     * Suspends the caller until the closure finishes on Default; unlike runOnWorker it launches no
     * job.
     */
    suspend inline fun <T> aSync(noinline closure: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.Default) {
            closure()
        }
    }


    fun <T> Flow<T>.execute(
        onSuccess: (suspend (T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null,
        withLoading: Boolean = false
    ): Job = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // LOADING is set before the upstream starts, on the IO dispatcher.
            if (withLoading)
                loadingState.update {
                    Status.LOADING
                }
            catch { e ->
                appLogger.error("", e)
                // This catch sits upstream of onCompletion, so once an error is handled here,
                // onCompletion sees a null cause but keeps ERROR because the state is no longer
                // LOADING.
                if (withLoading) loadingState.update {
                    Status.ERROR
                }
                onError?.invoke(e) ?: run {
                    showError(e)
                }
            }.onCompletion { e ->
                if (withLoading) loadingState.update { state ->
                    if (state == Status.LOADING) (if (e == null) Status.SUCCESS else Status.ERROR) else state
                }
            }.collect {
                // Each item sets SUCCESS before onSuccess runs. With two items the state is
                // SUCCESS from the first item on, and onCompletion leaves it, since it only
                // rewrites a state still at LOADING, as when the flow completes empty.
                if (withLoading)
                    loadingState.update {
                        Status.SUCCESS
                    }
                // Runs on the IO dispatcher, so onSuccess must switch context itself for
                // main-thread-only work.
                onSuccess?.invoke(it)
            }
        }
    }



}
