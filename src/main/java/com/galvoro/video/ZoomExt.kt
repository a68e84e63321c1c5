/*
 * Thin wrappers around the Zoom Video SDK singleton. Each helper fetches
 * ZoomVideoSDK.getInstance() anew and forwards to its session, audio helper or video helper. The
 * start, stop, mute and subscribe actions log the returned result at debug level and do nothing
 * else with it, so callers never see a failure. The session checks are separate helpers for
 * callers to use.
 */
package com.galvoro.video

import com.galvoro.logger.appLogger
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoStatus

/**
 * Runs the block only while a session is active; outside a session it silently does nothing.
 */
fun doInCall(clojure: () -> Unit) {
    if (ZoomVideoSDK.getInstance().isInSession) clojure()
}

/**
 * Returns null instead of propagating when reading the session or its remote users throws, for
 * example before any session exists.
 */
fun getRemoteUsers(): List<ZoomVideoSDKUser>? {
    return try {
        ZoomVideoSDK.getInstance().session.remoteUsers
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads the status through the user's video canvas rather than through a separate query.
 */
val ZoomVideoSDKUser.videoStatus: ZoomVideoSDKVideoStatus
    get() = videoCanvas.videoStatus

fun isInSession(): Boolean = ZoomVideoSDK.getInstance().isInSession

fun muteAudio(user: ZoomVideoSDKUser) {
    val result = ZoomVideoSDK.getInstance().audioHelper.muteAudio(user)
    appLogger.debug("muteAudio. result=$result")
}

/**
 * Null when there is no current session, because of the safe call on session.
 */
fun mySelf(): ZoomVideoSDKUser? = ZoomVideoSDK.getInstance().session?.mySelf

fun startMic() {
    val result = ZoomVideoSDK.getInstance().audioHelper.startAudio()
    appLogger.debug("startMic. result=$result")
}

fun startVideo() {
    val result = ZoomVideoSDK.getInstance().videoHelper.startVideo()
    appLogger.debug("startVideo. result=$result")
}

fun stopMic() {
    val result = ZoomVideoSDK.getInstance().audioHelper.stopAudio()
    appLogger.debug("stopMic. result=$result")
}

fun stopVideo() {
    val result = ZoomVideoSDK.getInstance().videoHelper.stopVideo()
    appLogger.debug("stopVideo. result=$result")
}

fun subscribeCallAudio() {
    val result = ZoomVideoSDK.getInstance().audioHelper.subscribe()
    appLogger.debug("subscribeCallAudio. result=$result")
}

fun unMuteAudio(user: ZoomVideoSDKUser) {
    val result = ZoomVideoSDK.getInstance().audioHelper.unMuteAudio(user)
    appLogger.debug("unMuteAudio. result=$result")
}

fun unsubscribeCallAudio() {
    val result = ZoomVideoSDK.getInstance().audioHelper.unSubscribe()
    appLogger.debug("unsubscribeCallAudio. result=$result")
}
