/*
 * Exposes app-wide state: foreground and login flags, refresh-token status, and the user's GPS
 * pair.
 */
package com.galvoro.core.deeplink

import com.galvoro.core.util.RefreshJwtStatus

interface AppStateProvider {
    val isForeground: Boolean

    fun refreshTokenStatus(): RefreshJwtStatus
    fun updateRefreshTokenStatus(status: RefreshJwtStatus)

    val isLogin: Boolean

    var userGps: Pair<Double, Double>?
}
