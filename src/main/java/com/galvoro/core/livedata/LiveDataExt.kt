/*
 * Extensions for LiveData: nulling values, skipping the first delivered value, re-sending the
 * current value, assigning from a coroutine on the main thread, and building a Result-typed
 * LiveData that runs a suspend call on the IO dispatcher, optionally emitting Result.Loading
 * first.
 */
package com.galvoro.core.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.galvoro.core.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清除 LiveData
 */
fun clearLiveData(vararg items: LiveData<*>) {
    for (l in items) {
        if (l is MutableLiveData<*>) {
            l.value = null
        }
        if (l is SingleLiveEvent<*>) {
            l.value = null
        }
    }
}

/**
 * 忽略第一次 liveData
 */
fun <T> LiveData<T>.ignoreFirst(): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    // Captured per mediator, so only one value is dropped: the source's current value if it has
    // one on first activation, else the first later update.
    var isFirst = true
    result.addSource(this) {
        if (isFirst) {
            isFirst = false
        } else {
            result.value = it
        }
    }
    return result
}

inline fun <T> MutableLiveData<T>.reNotify() {
    // Reassigning the same value counts as a new version, so active observers are called again.
    this.value = this.value
}

inline fun <T> SingleLiveEvent<T>.reNotify() {
    this.value = this.value
}

suspend inline fun <T, R : MutableLiveData<T>> R.setValueOnMain(newValue: T) {
    withContext(Dispatchers.Main) { this@setValueOnMain.value = newValue }
}

/**
 * 简单封装 LiveData , 由于内部使用泛型限制，生成泛型变量可能很啰嗦
 */
inline fun <reified T> buildLiveData(
    isLoading: Boolean = true,
    noinline call: suspend () -> Result<T>
): LiveData<Result<T>> {
    // Runs while observed; call() and, in the overload below, transform execute on IO.
    return liveData(Dispatchers.IO) {
        if (isLoading) {
            emit(Result.Loading)
        }
        emit(call())
    }
}

/**
 * 简单封装 LiveData , 可直接使用，不需要注明泛型
 */
inline fun <reified T, R> buildLiveData(
    isLoading: Boolean = true,
    noinline call: suspend () -> Result<T>,
    noinline transform: (Result<T>) -> Result<R>
): LiveData<Result<R>> {
    return liveData(Dispatchers.IO) {
        if (isLoading) {
            emit(Result.Loading)
        }
        emit(transform(call()))
    }
}
