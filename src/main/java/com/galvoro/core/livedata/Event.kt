/*
 * Wraps a one-shot payload: contentIfNotHandled returns it on the first read and null on every
 * later read. peekContent always returns it.
 */
package com.galvoro.core.livedata

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Any read through this property, even for logging, uses up the event. A null content is
     * indistinguishable from an event already handled.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
