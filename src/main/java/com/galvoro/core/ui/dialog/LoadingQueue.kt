/*
 * Runs a state callback on the main thread, running the first state at once and debouncing the
 * ones that follow. The stack records states delivered since the last debounced emission. init
 * must be subscribed before later states arrive, because a PublishSubject drops items that have no
 * subscriber.
 */
package com.galvoro.core.ui.dialog

import co.velvezo.ThreadUtils
import com.galvoro.core.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Stack
import java.util.concurrent.TimeUnit

class LoadingQueue<T : Any>(private val debounceMills: Long, private val action: (state: T) -> Unit) {
    private val stack = Stack<T>()
    private var publishObject = PublishSubject.create<T>()

    /**
     * For example, A runs immediately, then B and C sent within debounceMills produce only C.
     */
    fun addState(state: T) {
        if (stack.isEmpty()) {
            if (Utils.isMainThread()) action(state)
            else ThreadUtils.onMain { action(state) }
        } else {
            publishObject.onNext(state)
        }
        stack.add(state)
    }

    fun init(): Disposable {
        return publishObject.debounce(debounceMills, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Clearing the stack means the next addState runs immediately again.
            stack.clear()
            action(it)
        }
    }
}
