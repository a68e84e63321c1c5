package com.galvoro.video.ui_status_handler

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.galvoro.core.util.AUDIO_TYPE_BLUETOOTH
import com.galvoro.core.util.AUDIO_TYPE_HEADSET
import com.galvoro.logger.appLogger
import us.zoom.sdk.ZoomVideoSDK

/**
 * Follows audio devices plugged in or out during the call: while a headset or Bluetooth device is
 * connected the call plays there, otherwise on the speaker.
 */
class AudioDeviceSpeakerHandler(val context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = route()

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = route()
    }

    private fun route() {
        val external = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type in AUDIO_TYPE_HEADSET || it.type in AUDIO_TYPE_BLUETOOTH }
        appLogger.debug("external audio device=$external")
        ZoomVideoSDK.getInstance().audioHelper.setSpeaker(!external)
    }

    fun init() {
        audioManager.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
    }

    fun onDestroy() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
    }
}
