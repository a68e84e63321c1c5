/*
 * Formats the current Zoom SDK session's id and name for use in exception messages.
 */
@file:JvmName("ZoomCallExceptionKt")

package com.galvoro.video.exception

import us.zoom.sdk.ZoomVideoSDK

fun getSessionInfo(): String {
    // If any step throws, it returns "no session", so building an exception message never fails
    // here.
    return try {
        val session = ZoomVideoSDK.getInstance().session
        "sessionID=${session.sessionID}, sessionName=${session.sessionName}"
    } catch (_: Exception) {
        "no session"
    }
}
