/*
 * Serves AppStateProvider from in-memory fields that callers set directly, except login status,
 * which is read from UserPrefs on every access.
 */
package com.galvoro.evrovik.data.local.state

import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.util.RefreshJwtStatus
import com.galvoro.evrovik.data.local.UserPrefs

import javax.inject.Inject

class PatientAppStateProvider @Inject constructor(private val userPrefs: UserPrefs) : AppStateProvider {
    var currentUserGps: Pair<Double, Double>? = null

    /**
     * Starts false; isForeground only reports whatever a caller last wrote here.
     */
    var inForeground: Boolean = false

    var refreshTokenStatus: RefreshJwtStatus = RefreshJwtStatus.UNKNOWN

    override val isForeground: Boolean
        get() = inForeground

    override val isLogin: Boolean
        get() = userPrefs.isLogin

    override fun refreshTokenStatus(): RefreshJwtStatus = refreshTokenStatus

    override fun updateRefreshTokenStatus(status: RefreshJwtStatus) {
        refreshTokenStatus = status
    }

    /**
     * Pass-through to currentUserGps, so either name reads and writes the same pair.
     */
    override var userGps: Pair<Double, Double>?
        get() = currentUserGps
        set(value) {
            currentUserGps = value
        }
}
