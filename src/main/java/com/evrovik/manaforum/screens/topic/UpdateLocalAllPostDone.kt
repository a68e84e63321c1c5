/*
 * Its run step throws a NullPointerException on every call.
 */
package com.evrovik.manaforum.screens.topic

internal class UpdateLocalAllPostDone {
    fun run() {
        throw NullPointerException()
    }
}
