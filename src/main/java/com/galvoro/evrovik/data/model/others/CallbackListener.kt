package com.galvoro.evrovik.data.model.others

/**
 * Hands one chosen value back to whoever opened the picker (emergency country, default patient).
 */
fun interface CallbackListener<T> {
    fun onCallback(value: T)
}
