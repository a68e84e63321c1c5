package com.galvoro.core.util.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

 fun Completable.subscribeForAll(
  onSubscribe: (() -> Unit)? = null,
  onSuccess: (() -> Unit)? = null,
  onFailure: ((Throwable) -> Unit)? = null
): Disposable {
  // onSubscribe runs on subscription, before upstream work starts.
  return this
    .doOnSubscribe { onSubscribe?.invoke() }
    .subscribe({
      onSuccess?.invoke()
    }, {
      // An error lambda is always passed, so an error is consumed even when onFailure is null.
      onFailure?.invoke(it)
    })
}
