/*
 * Gives Android view models one way to run work through coroutines, Flows or RxJava and report its
 * progress to the UI. Most runners push LOADING, then SUCCESS or ERROR, into a loading queue whose
 * callback sets loadingLV. Errors go to the caller's handler, or by default to messageLV as text
 * from MsgUtils, or to errorLV wrapped in ApiThrowableWrapper. Coroutine work lives in
 * viewModelScope, and Rx subscriptions are kept in disposables. In onCleared the registered
 * observers, including EventBus registrations, are told first, then the subscriptions and the
 * loading queue's own subscription are disposed.
 */
package com.galvoro.core.mvvm

import android.app.Application
import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.velvezo.ThreadUtils
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.runOnWorker

import com.galvoro.core.data.Result
import com.galvoro.core.data.model.ApiErrorV2
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.ui.dialog.LoadingQueue
import com.galvoro.core.util.RestApiUtil
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.subscribeForAll
import com.galvoro.logger.appLogger
import com.galvoro.viewmodel.ViewModelObserver

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import org.greenrobot.eventbus.EventBus

/**
 * Base for view models. Subclasses pass the schedulers used by the Rx helpers, and may set
 * weakContextRef so that strings and error messages are resolved against that context.
 */
@Suppress("MagicNumber")
abstract class BaseViewModel(val schedulersFacade: SchedulersFacade, application: Application) :
        AndroidViewModel(application), IViewModel {

    /**
     * Holds every subscription given to addDisposable. clearTask and onCleared clear it, which
     * disposes them all while leaving it usable for later ones.
     */
    val disposables = CompositeDisposable()
    /**
     * Every addLoadingState call goes through this queue rather than writing loadingLV directly,
     * and the queue delivers states through the callback that sets loadingLV.value.
     */
    private val loadingQueue: LoadingQueue<Status> =
        LoadingQueue(400L) { loadingLV.value = it }
    /**
     * Subscription created by the queue's init, kept only so that onCleared can dispose it.
     */
    private val loadingDisposable = loadingQueue.init()
    /**
     * The UI observes this for loading states; only the queue's callback and attachLoading write
     * it.
     */
    val loadingLV: MutableLiveData<Status> = MutableLiveData()
    /**
     * Gets wrapped API errors, and only from configSubscribeAndLoad and through it shortCallAPI.
     */
    val errorLV = SingleLiveEvent<ApiThrowableWrapper>()
    val messageLV = SingleLiveEvent<String?>()
    val toastLD = SingleLiveEvent<String?>()
    /**
     * Each entry's onCleared runs once in this view model's onCleared, and then the list is
     * emptied.
     */
    val observers = mutableListOf<ViewModelObserver>()

    /**
     * Held weakly so this view model does not keep the context alive; once the context is
     * collected, context() falls back to the Application.
     */
    internal var weakContextRef: WeakReference<Context>? = null

    /**
     * Every string and error message lookup in this class goes through here, so a collected or
     * unset context quietly gives Application resources.
     */
    fun context(): Context = weakContextRef?.get() ?: getApplication<Application>()

    /**
     * Receiver form of execute: loading and errors are handled as in callAPIFlow.
     */
    override fun <T> Flow<T>.execute(
            onSuccess: (suspend (T) -> Unit)?,
            onError: ((Throwable) -> Unit)?,
            withLoading: Boolean,
    ): Job = callAPIFlow(this, onSuccess, onError, withLoading)

    /** The call form many view models use: [task] first, then what [Flow.execute] takes. */
    @JvmName("executeTask")
    fun <T> execute(
            task: Flow<T>,
            onSuccess: (suspend (T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            withLoading: Boolean = true,
    ): Job = callAPIFlow(task, onSuccess, onError, withLoading)

    /**
     * Unlike execute, it never touches loading state, and its error handler may suspend.
     */
    fun <T> Flow<T>.executeV2(
            onSuccess: (suspend (T) -> Unit)? = null,
            onError: (suspend (Throwable) -> Unit)? = null,
    ): Job = viewModelScope.runOnWorker {
        // The qualified this names the receiving Flow, since inside the lambda plain this is the
        // coroutine scope. The elvis only reaches showThrowable when onError is null, because
        // invoke returns Unit, which is never null.
        this@executeV2
                .catch { onError?.invoke(it) ?: showThrowable(it) }
                .collect { onSuccess?.invoke(it) }
    }

    /** The call form some view models use: [task] first, then what [Flow.executeV2] takes. */
    @JvmName("executeV2Task")
    fun <T> executeV2(
            task: Flow<T>,
            onSuccess: (suspend (T) -> Unit)? = null,
            onError: (suspend (Throwable) -> Unit)? = null,
    ): Job = task.executeV2(onSuccess, onError)

    // region flow
    fun <T> aFlow(block: suspend CoroutineScope.() -> T): Flow<T> = flow { emit(coroutineScope(block)) }

    /**
     * onCompletion also receives a cancellation as a non-null error, so a cancelled collection
     * reports ERROR. The states are posted, because execute collects on a worker thread.
     */
    fun <T> Flow<T>.attachLoading(liveData: MutableLiveData<Status>): Flow<T> {
        // Writes the given LiveData directly, so these states skip the loading queue that
        // addLoadingState uses.
        return this
                .onStart { liveData.postValue(Status.LOADING) }
                .onCompletion { error ->
                    val status = if (error == null) Status.SUCCESS else Status.ERROR
                    // Set in a post of its own, after LOADING's: a second postValue before the main
                    // thread runs would replace LOADING, and a loading widget hears only the end.
                    ThreadUtils.onMain { liveData.value = status }
                }

    }
    // endregion

    override fun <T> callAPIFlow(
            call: Flow<T>,
            onSuccess: (suspend (T) -> Unit)?,
            onError: ((Throwable) -> Unit)?,
            withLoading: Boolean
    ): Job = viewModelScope.runOnWorker {
        // LOADING is queued before collection starts. The flow then ends with ERROR from catch, or
        // with SUCCESS for each value it emits, so a flow that completes without emitting adds
        // nothing after LOADING.
        if (withLoading) addLoadingState(Status.LOADING)
        // catch only sees errors from upstream of it. An exception thrown by onSuccess inside
        // collect is not passed to onError and escapes to runOnWorker instead.
        call.catch { error ->
            if (withLoading) addLoadingState(Status.ERROR)
            // A non-null onError replaces the default message. Without one, showThrowable posts
            // the MsgUtils text to messageLV.
            onError?.invoke(error) ?: showThrowable(error)
        }.collect { value ->
            if (withLoading) addLoadingState(Status.SUCCESS)
            onSuccess?.invoke(value)
        }
    }

    // region viewmodel scope
    override fun <T> runAPI(
            withLoading: Boolean,
            block: suspend CoroutineScope.() -> T,
            onSuccess: (suspend CoroutineScope.(T) -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?,
            onFinally: (suspend () -> Unit)?,
    ): Job = viewModelScope.runOnWorker {
        // Everything sits inside one try, so an exception thrown by onSuccess is caught too,
        // adding ERROR after SUCCESS and calling onError.
        try {
            if (withLoading) addLoadingState(Status.LOADING)
            val result = block()
            if (withLoading) addLoadingState(Status.SUCCESS)
            onSuccess?.invoke(this, result)
        } catch (exp: Exception) {
            // Catches Exception, so a cancellation thrown while block runs also takes this path.
            if (withLoading) addLoadingState(Status.ERROR)
            onError?.invoke(exp) ?: showThrowable(exp)
        } finally {
            // Runs after success and failure alike, and after onError.
            onFinally?.invoke()
        }
    }

    /**
     * Suspends in the caller's coroutine instead of launching one, so the caller resumes only
     * after the callbacks and onFinally have run.
     */
    override suspend fun <T> runAPISync(
            withLoading: Boolean,
            block: suspend () -> T,
            onSuccess: (suspend (T) -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?,
            onFinally: (() -> Unit)?,
    ) {
        try {
            if (withLoading) addLoadingState(Status.LOADING)
            val result = block()
            if (withLoading) {
                addLoadingState(Status.SUCCESS)
                // Waits 600 ms after the final state so the UI shows it before onSuccess runs;
                // without loading there is no wait.
                delay(600L)
            }
            onSuccess?.invoke(result)
        } catch (exp: Exception) {
            // Every failure is logged, even when onError handles it.
            appLogger.error("", exp)
            if (withLoading) {
                addLoadingState(Status.ERROR)
                delay(600L)
            }
            // The default path posts the MsgUtils text, or an empty string when there is none, the
            // same as showThrowable.
            onError?.invoke(exp) ?: showMessage(getErrorMessage(exp))
        } finally {
            onFinally?.invoke()
        }
    }

    /**
     * Like [runAPI], but without any loading state or message updates.
     */
    override fun runByWorker(
            errorHandler: CoroutineExceptionHandler?,
            closure: suspend CoroutineScope.() -> Unit,
    ) {
        // Failures go to errorHandler, or to coreErrorHandler when it is null; nothing is shown to
        // the user and no loading state is added.
        viewModelScope.runOnWorker(errorHandler ?: coreErrorHandler) {
            closure()
        }
    }

    /**
     * Launches on viewModelScope's own dispatcher rather than through runOnWorker, with
     * coreErrorHandler for failures.
     */
    fun runInScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(coreErrorHandler, block = block)
    }

    /**
     * The Deferred belongs to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun <T> vAsync(
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T,
    ): Deferred<T> = viewModelScope.async(context, start, block)

    //endregion
    fun getErrorMessage(throwable: Throwable): String? =
            MsgUtils.getErrMessage(context(), throwable)

    /**
     * Subscribes on the io scheduler and delivers on the ui scheduler; silentCallAPI relies on
     * this.
     */
    override fun <T> configThread(single: Single<T>): Single<T> = single.subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())

    /**
     * Delivers on the ui scheduler, so the callbacks below run there. Without apiErrorClazz,
     * errors are wrapped with RestApiUtil.ErrorMessage.
     */
    fun <T, R : RestApiUtil.ErrorMessage> configSubscribeAndLoad(
            single: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            apiErrorClazz: Class<R>? = null,
    ) {
        // SUCCESS is queued at once, but onSuccess runs 600 ms later on the main thread so the
        // final loading state shows first.
        val disposable = single.subscribeOn(schedulersFacade.io()).observeOn(schedulersFacade.ui()).subscribeForAll(
                onSubscribe = { addLoadingState(Status.LOADING) },
                onSuccess = { value ->
                    addLoadingState(Status.SUCCESS)
                    onSuccess?.let { callback -> ThreadUtils.delayOnMain({ callback(value) }, 600L) }
                },
                onFailure = {
                    addLoadingState(Status.ERROR)
                    errorLV.postValue(
                            ApiThrowableWrapper.newInstance(
                                    throwable = it,
                                    apiErrorClass = apiErrorClazz ?: RestApiUtil.ErrorMessage::class.java
                            )
                    )
                }
        )

        addDisposable(disposable)
    }

    /**
     * Shorthand for [configSubscribeAndLoad] that maps API errors to [ApiErrorV2].
     */
    @Deprecated("Should use shortCallV2", ReplaceWith("shortCallV2(single, onSuccess)"))
    fun <T> shortCallAPI(single: Single<T>, onSuccess: ((T) -> Unit)? = null) {
        // Identical to configSubscribeAndLoad except errors are wrapped with ApiErrorV2.
        configSubscribeAndLoad(
                single = single,
                onSuccess = onSuccess,
                apiErrorClazz = ApiErrorV2::class.java
        )
    }

    /**
     * Adds no loading state and shows no error by itself, so a null onError means a failure goes
     * unreported.
     */
    fun <T> silentCallAPI(
            single: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            onLoading: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
    ): Disposable {
        return configThread(single).subscribeForAll(
                onSubscribe = onLoading,
                onSuccess = onSuccess,
                onFailure = onError
        ).also { addDisposable(it) }
    }

    /**
     * Keeps [disposable] so it is cleared in [onCleared].
     */
    override fun addDisposable(disposable: Disposable) {
        // Only subscriptions added here are disposed by clearTask and onCleared.
        disposables.add(disposable)
    }

    /**
     * Same flow as configSubscribeAndLoad, but errors go to onError or, without it, to messageLV.
     * The returned Disposable is also kept in disposables.
     */
    fun <T> shortCallV2(
            single: Single<T>,
            onSuccess: ((T) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
    ): Disposable {
        return single.subscribeOn(schedulersFacade.io()).observeOn(schedulersFacade.ui()).subscribeForAll(
                onSubscribe = { addLoadingState(Status.LOADING) },
                onSuccess = { value ->
                    addLoadingState(Status.SUCCESS)
                    onSuccess?.let { callback -> ThreadUtils.delayOnMain({ callback(value) }, 600L) }
                },
                onFailure = {
                    addLoadingState(Status.ERROR)
                    if (onError != null) onError(it)
                    else showMessage(getErrorMessage(it))
                }
        ).also { addDisposable(it) }
    }

    /**
     * Unlike the Single form, onSuccess runs at once with no 600 ms delay, and an error always
     * becomes a message.
     */
    fun shortCallV2(
            completable: Completable,
            onSuccess: (() -> Unit)? = null,
    ) {
        completable.subscribeOn(schedulersFacade.io()).observeOn(schedulersFacade.ui()).subscribeForAll(
                onSubscribe = { addLoadingState(Status.LOADING) },
                onSuccess = {
                    addLoadingState(Status.SUCCESS)
                    onSuccess?.invoke()
                },
                onFailure = {
                    addLoadingState(Status.ERROR)
                    showMessage(getErrorMessage(it))
                }
        ).also { addDisposable(it) }
    }

    /**
     * Maps one Result to loading state and callbacks. Error callbacks run on Dispatchers.Main
     * before this returns, but the success callback is only scheduled 600 ms later on the main
     * thread, so this returns first.
     */
    suspend fun <T, R> handleResult(
            result: Result<T>,
            transform: ((T) -> R)? = null,
            onSuccess: ((R) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null,
            isLoading: Boolean = true,
    ) {
        when (result) {
            is Result.Loading -> {
                if (isLoading) addLoadingState(Status.LOADING)
            }
            is Result.Error -> {
                if (isLoading) addLoadingState(Status.ERROR)
                if (onError != null) {
                    withContext(Dispatchers.Main) { onError(result.throwable) }
                } else {
                    // Reads the message before switching to Main, so the lookup runs on the
                    // caller's thread.
                    val errorMsg = MsgUtils.getErrMessage(context(), result.throwable)
                    withContext(Dispatchers.Main) { showMessage(errorMsg) }
                }
            }
            is Result.Success -> {
                if (isLoading) addLoadingState(Status.SUCCESS)
                // Falls back to the raw data when there is no transform or it yields null
                @Suppress("UNCHECKED_CAST")
                val data = (transform?.invoke(result.data) ?: result.data) as R
                onSuccess?.let { callback -> ThreadUtils.delayOnMain({ callback(data) }, 600L) }
            }
        }
    }

    /**
     * Only queues the state; loadingLV changes when the queue's callback fires.
     */
    fun addLoadingState(status: Status) {
        loadingQueue.addState(status)
    }

    /**
     * Disposes current subscriptions but keeps observers and the loading queue running, and the
     * view model stays usable.
     */
    fun clearTask() {
        disposables.clear()
    }

    /**
     * Observers are notified before subscriptions are disposed, and the loading queue's
     * subscription is disposed last.
     */
    public override fun onCleared() {
        observers.forEach { it.onCleared() }
        observers.clear()

        disposables.clear()
        loadingDisposable.dispose()
    }

    /**
     * A null message is posted as an empty string, so observers always get a non-null value.
     */
    fun showMessage(message: String?) {
        messageLV.postValue(message ?: "")
    }

    fun showThrowable(throwable: Throwable) {
        messageLV.postValue(MsgUtils.getErrMessage(context(), throwable) ?: "")
    }

    fun showMessage(@StringRes message: Int) {
        messageLV.postValue(context().getString(message))
    }

    fun showToast(@StringRes textRes: Int) {
        // Uses setValue, so unlike the String form it must be called on the main thread.
        toastLD.value = getString(textRes)
    }

    fun showToast(text: String) {
        toastLD.postValue(text)
    }

    fun getString(@StringRes stringRes: Int): String = context().getString(stringRes)

    /**
     * Ties an EventBus registration to the view model's life: onCleared unregisters the object.
     */
    class EventBusObserver(val interactObject: Any) :
            ViewModelObserver {
        override fun onCleared() {
            EventBus.getDefault().unregister(interactObject)
        }
    }

    fun registerEventBus(interactObject: Any) {
        // Registration happens now; the observer added next undoes it in onCleared.
        EventBus.getDefault().register(interactObject)
        observers.add(EventBusObserver(interactObject))
    }

    override fun addViewModelObserver(observer: ViewModelObserver) {
        // The observer is kept until onCleared, which calls its onCleared once and then drops it.
        observers.add(observer)
    }

    fun postEventBus(event: Any) {
        // Posts on the default EventBus, so any subscriber registered there receives it, not only
        // objects registered through this view model.
        EventBus.getDefault().post(event)
    }
}
