/*
 * Keeps a singleton set of string tags and a map of LiveData channels keyed by EventTag.
 * observeTag attaches a lifecycle observer that receives the shared tag set, and hasTag reads that
 * set. Both getLiveDataOfTag and updateTagValue create the channel on first use, so a reader and a
 * writer share one MutableLiveData whichever runs first.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvoro.core.lifecycle.ListenerCreateLifecycleObserver
import com.galvoro.core.lifecycle.ListenerResumeLifecycleObserver
import com.galvoro.core.lifecycle.ListenerStartLifecycleObserver

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class represent object HAVE event
 * Use it as subEvent for Parent's life cycle
 */
@Singleton
class CustomTagManager @Inject constructor() {

    private val tagSet = mutableSetOf<String>()
    val tagLiveDataMap = mutableMapOf<EventTag<*>, LiveData<*>>()

    fun hasTag(tag: String): Boolean {
        return tagSet.contains(tag)
    }

    fun observeTag(lifeCycle: LifecycleOwner, tag: String, startEvent: Lifecycle.Event) {
        synchronized(tagSet) {
            // Only ON_CREATE, ON_START and ON_RESUME are supported; any other event throws
            // RuntimeException.
            val lifecycleObserver: LifecycleObserver = when (startEvent) {
                Lifecycle.Event.ON_CREATE -> ListenerCreateLifecycleObserver(tag, tagSet)
                Lifecycle.Event.ON_START -> ListenerStartLifecycleObserver(tag, tagSet)
                Lifecycle.Event.ON_RESUME -> ListenerResumeLifecycleObserver(tag, tagSet)
                else -> throw RuntimeException("$startEvent is not supported")
            }
            lifeCycle.lifecycle.addObserver(lifecycleObserver)
        }
    }

    fun <T> getLiveDataOfTag(tag: EventTag<T>): LiveData<T> {
        synchronized(tagLiveDataMap) {
            if (tagLiveDataMap[tag] == null) {
                tagLiveDataMap[tag] = MutableLiveData<T>()
            }
        }
        return tagLiveDataMap[tag] as LiveData<T>
    }

    /**
     * postValue delivers on the main thread later, so several quick updates may reach observers as
     * only the last one.
     */
    fun <T> updateTagValue(tag: EventTag<T>, value: T) {
        synchronized(tagLiveDataMap) {
            if (tagLiveDataMap[tag] == null) {
                tagLiveDataMap[tag] = MutableLiveData<T>()
            }
        }
        (tagLiveDataMap[tag] as MutableLiveData<T>).postValue(value)
    }
}
