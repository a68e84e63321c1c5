/*
 * Wraps one SharedPreferences file behind CustomPreference, with a setter and getter for each
 * value type. Each write takes a new editor from the editor getter and applies it asynchronously,
 * except putStringSync, which commits and blocks. Reads go straight to mPreferences and return the
 * caller's default when the key is absent.
 */
package com.evrovik.pref

import android.content.Context
import android.content.SharedPreferences

open class AppPreference(context: Context, sharedPrefFileName:String) : CustomPreference {

    /**
     * Opened once at construction in MODE_PRIVATE; because every method reaches storage through
     * this property, a subclass that overrides it redirects all reads and writes.
     */
    open val mPreferences: SharedPreferences = context.getSharedPreferences(sharedPrefFileName,
        Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor
        get() {
            return mPreferences.edit()
        }


    override fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun putStringSync(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    override fun getString(key: String, defaultValue: String): String {
        return mPreferences.getString(key, defaultValue)!!
    }

    override fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mPreferences.getInt(key, defaultValue)
    }


    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mPreferences.getLong(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mPreferences.getBoolean(key, defaultValue)
    }

    override fun putMutableSet(key: String, set: Set<String>) {
        editor.putStringSet(key, set).apply()
    }

    override fun getMutableSet(key: String): MutableSet<String>? {
        // An absent key gives a new empty set rather than null.
        return mPreferences.getStringSet(key, LinkedHashSet())
    }

    override fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mPreferences.getFloat(key, defaultValue)
    }

    override fun clearAll() {
        mPreferences.edit().clear().apply()
    }
}
