/*
 * Single-method interface that hands a value of type T to a listener.
 */
package com.galvoro.alert.fcm

interface Callback<T> {
    fun onCallback(t: T)
}
