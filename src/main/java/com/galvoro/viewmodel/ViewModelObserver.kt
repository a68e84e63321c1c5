/*
 * Single clearing callback; ListenerViewModelObserver uses it to drop a registered listener.
 */
package com.galvoro.viewmodel

interface ViewModelObserver {
    fun onCleared() : Unit
}
