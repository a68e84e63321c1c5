/*
 * When cleared, removes its listener from the shared set, locking on that set so other code
 * synchronized on it cannot interleave.
 */
package com.galvoro.viewmodel

class ListenerViewModelObserver<T>(
    val listener:T,
    val listenerSet: MutableSet<T>
) : ViewModelObserver {
    override fun onCleared() {
        synchronized(listenerSet){
            listenerSet.remove(listener)
        }
    }
}
