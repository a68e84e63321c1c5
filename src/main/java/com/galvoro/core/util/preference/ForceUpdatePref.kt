package com.galvoro.core.util.preference

import com.evrovik.pref.CustomPreference

class ForceUpdatePref(val pref: CustomPreference) {

    companion object {
        const val LAST_SKIP_VERSION = "last_skip_version"
    }

    /**
     * Returns 0 when no version has been skipped yet.
     */
    val lastSkipVersion: Int
        get() = pref.getInt(LAST_SKIP_VERSION, 0)

    fun saveLastSkipVersion(version: Int) {
        pref.putInt(LAST_SKIP_VERSION, version)
    }
}
