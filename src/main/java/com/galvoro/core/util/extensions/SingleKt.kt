/*
 * Adapts RxJava Singles for coroutines and ViewModels: await suspends until the Single finishes,
 * and the subscribe helpers route loading, success and error into LiveData or optional callbacks.
 * Every LiveData update uses postValue, so the helpers can run on background schedulers such as
 * the one allOnSchedulerIO sets. The LiveData passed in is the shared state;
 * subscribeWithBigObject reads its current value, changes it and posts that same object back.
 */
package com.galvoro.core.util.extensions

import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.Response
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Both upstream work and downstream callbacks run on the io scheduler, so nothing here reaches the
 * main thread.
 */
fun <T> Single<T>.allOnSchedulerIO(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
}

/**
 * Resumes with the success value or throws the Single's error; cancelling the coroutine disposes
 * the subscription.
 */
suspend fun <T> Single<T>.await(): T =
    suspendCancellableCoroutine { cont -> // use `cancellable` coroutine
        val disposable = subscribe({ result ->
            cont.resume(result)
        }, { ex ->
            cont.resumeWithException(ex)
        })
        cont.invokeOnCancellation {
            disposable.dispose()
        }
    }

/**
 * Only loading and error are posted here; on success the value goes to onSuccess, which must post
 * any success state itself.
 */
fun <T, R> Single<T>.subscribeAsDefault(
    onSuccess: (response: T) -> Unit,
    liveData: MutableLiveData<Response<R>>
): Disposable {
    return this.doOnSubscribe { liveData.postValue(Response.loading()) }.subscribe({ response ->
        onSuccess(response)
    }) { throwable ->
        liveData.postValue(Response.error(throwable))
    }
}

fun <T> Single<T>.subscribeForAll(
    onSubscribe: (() -> Unit)? = null,
    onSuccess: ((response: T) -> Unit)? = null,
    onFailure: ((throwable: Throwable) -> Unit)? = null
): Disposable {
    // Every callback is optional. Without onFailure, failures are silently dropped.
    return this.doOnSubscribe { onSubscribe?.invoke() }.subscribe({ response ->
        onSuccess?.invoke(response)
    }) { throwable -> onFailure?.invoke(throwable) }
}

/**
 * Subscribes with empty handlers, so both the result and any error are discarded.
 */
fun <T> Single<T>.subscribeNothing(): Disposable = subscribe({}, {})

/**
 * The LiveData must already hold a value when the Single finishes, or the non-null assertion
 * throws; that object is changed in place and reposted.
 */
fun <T, B> Single<T>.subscribeWithBigObject(
    updateBigO: (response: Response<T>, bigO: B) -> Unit,
    bigOLiveData: MutableLiveData<B>,
    successClosure: ((response: T) -> Unit)? = null
    ): Disposable =
    subscribe({ response ->
        val bigO = bigOLiveData.value!!
        updateBigO(Response.success(response), bigO)
        // Runs after updateBigO but before the repost, so it sees the updated object first.
        successClosure?.invoke(response)
        bigOLiveData.postValue(bigO)
    }, { error ->
        val bigO = bigOLiveData.value!!
        updateBigO(Response.error(error), bigO)
        bigOLiveData.postValue(bigO)
    })

/**
 * Posts loading on subscribe, then either success with the value or error with the throwable.
 */
fun <T> Single<T>.subscribeAsDefault(
    liveData: MutableLiveData<Response<T>>
): Disposable {
    return this.doOnSubscribe { liveData.postValue(Response.loading()) }.subscribe({ response ->
        liveData.postValue(Response.success(response))
    }) { throwable ->
        liveData.postValue(Response.error(throwable))
    }
}
