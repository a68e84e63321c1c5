/*
 * Debounces queued items and runs oneExecute only for an item followed by 400 ms with no newer
 * item, disposing the previous execution first. queueNext feeds a PublishSubject whose
 * subscription is handed to the view model through addDisposable at construction.
 */
package com.galvoro.core.rx

import com.galvoro.core.mvvm.IViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PublishSingle<I : Any>(vm: IViewModel, oneExecute: (I) -> Disposable) {

    private val publishSubject: PublishSubject<I> = PublishSubject.create<I>()
    private var lastSearchDisposable: Disposable? = null

    var lastItem: I? = null

    init {
        // Items queued at 0 ms and 200 ms yield one execution, for the second item, at about 600
        // ms; debounce emits on RxJava's computation scheduler by default.
        publishSubject
            .debounce(1 * 400, TimeUnit.MILLISECONDS)
            .subscribe(
                { characters ->
                    // Only the latest queued item keeps a running execution
                    lastSearchDisposable?.dispose()
                    lastSearchDisposable = oneExecute.invoke(characters)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .also { vm.addDisposable(it) }
    }

    fun queueNext(item: I) {
        // Set on every call, including for items that debounce later drops.
        this.lastItem = item
        this.publishSubject.onNext(item)
    }
}
