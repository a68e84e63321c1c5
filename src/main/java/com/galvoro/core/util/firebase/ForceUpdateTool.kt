package com.galvoro.core.util.firebase

import com.galvoro.core.util.preference.ForceUpdatePref

class ForceUpdateTool(
    private val currentVer: Int,
    private val pref: ForceUpdatePref,
    private val pull: suspend () -> VersionObject?,
) {

    /**
     * Null when pull returned nothing or latest_version was absent.
     */
    var lastTestVersion: Int? = null
        private set

    suspend fun checkVersion(): VersionCode {
        val json = pull()
        lastTestVersion = json?.latestVersion

        // The skip check runs first, but a skipped latest version never suppresses a minimum-version
        // or remotely enabled force.
        val lastSkipVersion = pref.lastSkipVersion

        // A latest version the user has already skipped doesn't prompt again.
        return if (lastTestVersion?.let { it == lastSkipVersion } == true &&
            currentVer >= (json?.minimumVersion ?: 0) && json?.enableForceUpdate != true
        ) {
            VersionCode.OK
        } else {
            if (json == null) {
                VersionCode.OK
            } else {
                // A missing minimum counts as 0, which never forces.
                if (currentVer < (json.minimumVersion ?: 0)) {
                    VersionCode.FORCE_UPDATE
                } else if (currentVer < (json.latestVersion ?: 0)) {
                    // A newer version exists; force it only when enabled remotely.
                    if (json.enableForceUpdate == true) {
                        VersionCode.FORCE_UPDATE
                    } else {
                        VersionCode.OPTIONAL_UPDATE
                    }
                } else {
                    VersionCode.OK
                }
            }
        }
    }

    fun saveLastSkipVersion() {
        // Stores 0 when no latest version has been seen.
        pref.saveLastSkipVersion(lastTestVersion ?: 0)
    }

}
