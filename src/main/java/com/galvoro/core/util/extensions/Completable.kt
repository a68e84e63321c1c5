package com.galvoro.core.util.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

 fun Completable.subscribeForAll(
  onLoading: (() -> Unit)? = null,
  onSuccess: (() -> Unit)? = null,
  onError: ((Throwable) -> Unit)? = null
): Disposable {
  // onLoading runs on subscription, before upstream work starts.
  return this
    .doOnLifecycle(
      {
        onLoading?.invoke()
      },
      Functions.EMPTY_CONSUMER,
      Functions.EMPTY_ACTION,
      Functions.EMPTY_ACTION,
      Functions.EMPTY_ACTION,
      Functions.EMPTY_ACTION
    )
    .subscribe({
      onSuccess?.invoke()
    }, {
      // An error lambda is always passed, so an error is consumed even when onError is null.
      onError?.invoke(it)
    })
}
