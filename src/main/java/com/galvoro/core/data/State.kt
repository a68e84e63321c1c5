/*
 * Sealed three-way state: data holding a value, loading, or error holding a Throwable, with
 * mutable fields.
 */
package com.galvoro.core.data

sealed class State<out T: Any?> {
    data class DataState<T : Any?>(
        var data: T
    ) : State<T>()

    object LoadingState : State<Nothing>()

    data class ErrorState(
        var exception: Throwable
    )  : State<Nothing>()
}
