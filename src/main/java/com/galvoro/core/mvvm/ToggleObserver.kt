/*
 * Passes each observed value to the closure only while enable is true; values arriving while it is
 * disabled are dropped.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.Observer

class ToggleObserver<T>(private val changeClojure: (T) -> Unit) : Observer<T> {
    var enable = true
    override fun onChanged(value: T) {
        if (enable) {
            changeClojure(value)
        }
    }
}
