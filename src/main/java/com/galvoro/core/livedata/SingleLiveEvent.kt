/*
 * A MutableLiveData that passes each set value at most once to each observer registered through
 * observe. Observers watch an internal mediator fed by this object; a per-observer pending flag,
 * set by setValue and cleared after delivery, gates each callback.
 */
package com.galvoro.core.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap

/**
 * 每次设置值后，每个观察者只收到一次通知的 LiveData
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val liveDataToObserve: LiveData<T>
    private val pendingMap: MutableMap<Int, Boolean>

    init {
        val result = MediatorLiveData<T>()
        result.addSource(this) {
            result.value = it
        }
        liveDataToObserve = result
        pendingMap = HashMap<Int, Boolean>()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Starting as false means a new observer does not receive a value set before it
        // subscribed.
        pendingMap[observer.hashCode()] = false
        liveDataToObserve.observe(owner) { t ->
            // 仅在有待处理的新值时通知该观察者
            if (pendingMap[observer.hashCode()] == true) {
                observer.onChanged(t)
                pendingMap[observer.hashCode()] = false
            }
        }
    }

    override fun setValue(t: T?) {
        // 将所有观察者标记为待通知
        pendingMap.forEach { (key, _) ->
            pendingMap[key] = true
        }
        super.setValue(t)
    }
}
