/*
 * Copies every stored preference into another SharedPreferences through one editor.
 */
package com.galvoro.core.util.extensions

import android.content.SharedPreferences

infix fun SharedPreferences.copyTo(dest: SharedPreferences) {
    val editor = dest.edit()
    val allUsing = all
    // Each value is written with the putter that matches its runtime type. Keys that exist only in
    // dest are left in place.
    allUsing.forEach {
        val trueValue = it.value
        val key = it.key
        when (trueValue) {
            is String -> {
                editor.putString(key, trueValue)
            }
            is Set<*> -> {
                editor.putStringSet(key, trueValue as Set<String>)
            }
            is Int -> {
                editor.putInt(key, trueValue)
            }
            is Long -> {
                editor.putLong(key, trueValue)
            }
            is Float -> {
                editor.putFloat(key, trueValue)
            }
            is Boolean -> {
                editor.putBoolean(key, trueValue)
            }
        }
    }
    // apply writes asynchronously, so dest reflects the copy in memory at once but is saved to
    // disk later.
    editor.apply()
}
