/*
 * Drives the Zoom Video SDK for one call and reports outcomes to the view model. initSDK must run
 * first: a result of 0 or 1 goes on to configMicInput, and anything else logs the code and posts
 * to finishActivitySL. initSession joins with audio connected and unmuted and local video on, then
 * registers the listener. onError records the own user ID when reconnecting starts, and
 * onCommandChannelConnectResult compares it after a successful reconnect, leaving the session if
 * the ID changed. The reconnecting error must therefore arrive before the connect result for the
 * check to act.
 */
package com.galvoro.video.session

import android.content.Context

import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.EasyZoomListener
import com.galvoro.video.exception.ZoomSDKErrorsException
import com.galvoro.video.mySelf

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKVideoOption

class SessionManager(val context: Context, val viewModel: BaseZoomCallVM) {

    /**
     * Own user ID captured at the reconnecting error; nothing in this class resets it.
     */
    private var lastUserID: String? = null

    fun initSDK() {
        val initParams = ZoomVideoSDKInitParams()
        initParams.domain = "https://zoom.us"
        initParams.logFilePrefix = "ClinicAppZoom"
        initParams.enableLog = true

        val initReturn = ZoomVideoSDK.getInstance().initialize(context, initParams)
        // SDK result codes 0 and 1 are both treated as a usable SDK
        if (arrayOf(0, 1).contains(initReturn)) {
            appLogger.debug("Init ZoomSDK success")
            viewModel.configMicInput()
        } else {
            appLogger.error("Zoom SDK error", ZoomSDKErrorsException(initReturn))
            viewModel.finishActivitySL.postValue(null)
        }
    }

    fun initSession(sessionName: String, username: String, token: String, zoomListener: EasyZoomListener) {
        ZoomVideoSDKSessionContext().apply {
            this.sessionName = sessionName
            this.userName = username
            this.token = token
            this.enable5GHighBandWidth = true
            val audioOption = ZoomVideoSDKAudioOption()
            audioOption.connect = true
            audioOption.mute = false
            audioOption.isMyVoiceInMix = true
            this.audioOption = audioOption

            val videoOption = ZoomVideoSDKVideoOption()
            videoOption.localVideoOn = true
            this.videoOption = videoOption
        }.let { params ->
            ZoomVideoSDK.getInstance().run {
                this.joinSession(params)

                // add listener
                addListener(zoomListener)
            }
        }
    }

    fun leaveSession() {
        ZoomVideoSDK.getInstance().run {
            // Passing false leaves the session without ending it for the other participants.
            this.leaveSession(false)
        }
    }

    fun onCommandChannelConnectResult(isSuccess: Boolean) {
        if (!isSuccess) return

        val userID = mySelf()?.userID
        // Both IDs must be known, so with no recorded reconnect nothing happens. Example: ID A is
        // recorded and the reconnect yields B, so the session is left; if it yields A, the session
        // stays.
        if (lastUserID != null && userID != null) {
            if (lastUserID != userID) {
                appLogger.debug("Reconnect success but need to end session lastUserID=$lastUserID. newUserID=$userID")
                leaveSession()
            }
        }
    }

    fun onError(errorCode: Int) {
        when (errorCode) {
            // session join failed
            2003 -> viewModel.endCall(EndCallReason.PATIENT_JOIN_FAIL)
            // session reconnecting
            2007 -> {
                lastUserID = mySelf()?.userID
                appLogger.debug("Reconnecting session. lastUserID=$lastUserID")
            }
        }
    }
}
