/*
 * Declares typed put and get pairs over string keys for one store, plus a call that clears every
 * entry.
 */
package com.evrovik.pref

/**
 * Key-value store of one preference file; AppPreference backs it with SharedPreferences.
 */
interface CustomPreference {
    fun putString(key: String, value: String)
    fun putStringSync(key: String, value: String)
    fun getString(key: String, defaultValue: String): String
    fun putInt(key: String, value: Int)
    fun getInt(key: String, defaultValue: Int): Int
    fun putLong(key: String, value: Long)
    fun getLong(key: String, defaultValue: Long): Long
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putMutableSet(key: String, set: Set<String>)
    /**
     * Unlike the other getters, it takes no default and its result may be null.
     */
    fun getMutableSet(key: String): MutableSet<String>?
    fun putFloat(key: String, value: Float)
    fun getFloat(key: String, defaultValue: Float): Float
    fun clearAll()
}
