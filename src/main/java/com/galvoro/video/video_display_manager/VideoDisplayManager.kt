/*
 * Base class for screens that show Zoom Video SDK video. It handles the local user's camera:
 * flipping it, turning it on or off, and rotating outgoing video to match the display. It can also
 * unsubscribe every remote user at once. Subclasses do the per-user subscription and respond to
 * SDK events such as errors, joins, status changes and picture-in-picture. Top-level extensions
 * classify a stream's aspect ratio, identify the local user and format users for logs.
 */
package com.galvoro.video.video_display_manager

import android.content.Context
import android.view.Display
import android.view.WindowManager

import com.galvoro.logger.appLogger
import com.galvoro.video.videoStatus
import com.galvoro.video.startVideo
import com.galvoro.video.stopVideo

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoStatisticInfo

import kotlin.math.abs

abstract class VideoDisplayManager(val context: Context) {
    /**
     * Looked up from the window service on every read, so it always returns the current default
     * display.
     */
    val dfDisplay: Display
        get() {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return windowManager.defaultDisplay
        }

    /**
     * Read from the SDK session on each access; null when the session has no local user.
     */
    val mySelf: ZoomVideoSDKUser?
        get() = ZoomVideoSDK.getInstance().session.mySelf

    /**
     * Switches camera only when the local user has a video device and video is on; in every other
     * case it does nothing.
     */
    fun flipCamera() {
        val mySelf = mySelf ?: return
        val hasDev = mySelf.videoStatus.isHasVideoDevice
        if (hasDev) {
            val videoStatus = this.mySelf!!.videoStatus
            if(videoStatus!=null && videoStatus.isOn){
                ZoomVideoSDK.getInstance().videoHelper.switchCamera()
            }
            return
        }
        return
    }
    fun turnOnCamera(on:Boolean){
        if(on){
            startVideo() // start my video
        }else{
            stopVideo()
        }
    }

    /**
     * Passes the display's current rotation to the SDK so the local outgoing video follows device
     * orientation; any exception is logged and not rethrown.
     */
    fun refreshRotation() {
        try {
            val rotation = dfDisplay.rotation
            if (ZoomVideoSDK.getInstance().videoHelper != null) {
                ZoomVideoSDK.getInstance().videoHelper.rotateMyVideo(rotation)
            }
        } catch (e: Exception) {
            appLogger.error("Error when refreshRotation", e)
        }
    }

    /**
     * Hands each remote user to the subclass's unSubscribeVideoUser.
     */
    fun unSubscribeAllUser() {
        val allUsers = ZoomVideoSDK.getInstance().session.remoteUsers
        for (i in allUsers) {
            unSubscribeVideoUser(i)
        }
    }
    abstract fun subscribeVideoUser(subUser: ZoomVideoSDKUser?)
    abstract fun unSubscribeVideoUser(subUser: ZoomVideoSDKUser?)
    abstract fun onUserVideoStatusChanged(userList: List<ZoomVideoSDKUser>?)
    abstract fun subscribePartyVideo()
    abstract fun subscribeMySelfVideo()
    abstract fun onError(errorCode: Int)
    abstract fun updateInPipMode(inPiPMode: Boolean)
    abstract fun addUser(user: ZoomVideoSDKUser)
    abstract fun onUserJoin()
}
fun ZoomVideoSDKVideoStatisticInfo.is34video(): Boolean{
    // Uses double division: 640x480 gives 1.333 (true), 1280x720 gives 1.778 (false) and 1000x1000
    // gives 1.0 (true). A zero height yields infinity or NaN, and both also return true.
    val aspectRatio = width.toDouble() / height
    // any ratio other than 16:9 is treated as 4:3
    return abs(aspectRatio-4.0/3)< 0.01 || !(abs(aspectRatio-16.0/9)<0.01)
}
fun ZoomVideoSDKUser.isMySelf(): Boolean {
    // Matches on customIdentity, not userID. With no local user, only a user whose customIdentity
    // is null matches.
    return customIdentity == ZoomVideoSDK.getInstance().session.mySelf?.customIdentity
}
fun ZoomVideoSDKUser.toStringFormat(): String{
    return "ZoomVideoSDKUser. ID=${userID}, Name=${userName}, self=${isMySelf()}, customIdentity=${customIdentity}"
}
