/*
 * Routes call audio among the speaker, earpiece, wired headset and Bluetooth through AudioManager.
 * It uses the communication-device API when isAfterAndroidS holds, and the older speakerphone, SCO
 * and headset flags otherwise. The two use-output methods call resetAudio first, then pick their
 * own device. resetAudio clears the routing flags, turns the speaker on and stops Bluetooth
 * output. Methods that take a nullable context do nothing, or return false, when it is null.
 */
package com.galvoro.core.util

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.util.Log
import com.galvoro.logger.appLogger

object AudioUtils {
    /**
     * True when any input device is a Bluetooth SCO or A2DP type. Only inputs are checked, so a
     * device that only plays output does not count.
     */
    fun hasBluetoothDevices(context: Context?): Boolean {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false

        return am.getDevices(AudioManager.GET_DEVICES_INPUTS).any { it.type in AUDIO_TYPE_BLUETOOTH }
    }

    fun hasWiredHeadsetPlugged(context: Context?): Boolean {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false

        return am.getDevices(AudioManager.GET_DEVICES_INPUTS).any { it.type in AUDIO_TYPE_HEADSET }
    }

    fun isVolumeLow(context: Context, thresholdPercentage: Int): Boolean {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val volumeMax = am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        val volumeCurrent = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        // Integer share of the voice-call maximum. With max 7 and threshold 30, 7*30/100 = 2, so
        // volumes 0 to 2 count as low; a threshold of 0 counts only silence as low.
        val volumeLow = volumeMax * thresholdPercentage / 100

        return volumeCurrent <= volumeLow
    }

    fun resetAudio(context: Context?) {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return

        am.isWiredHeadsetOn = false
        am.isBluetoothScoOn = false
        am.isBluetoothA2dpOn = false

        // Once the other flags are cleared, the speaker is left on as the default route.
        am.isSpeakerphoneOn = true

        // Remember to stop Bluetooth output.
        if (hasBluetoothDevices(context)) {
            stopBluetoothOutput(context)
        }
    }

    fun stopBluetoothOutput(context: Context?) {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return

        try {
            // On S and later the communication device is cleared; older versions stop the SCO link
            // instead. Any failure is only logged.
            if (isAfterAndroidS()) {
                am.clearCommunicationDevice()
            }
            else {
                am.stopBluetoothSco()
            }
        } catch (e: Exception) {
            Log.e(AudioUtils::class.java.simpleName, "$e")
        }
    }

    fun turnOnSpeaker(context: Context, turnOn: Boolean) {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (isAfterAndroidS()) {
            val devices: List<AudioDeviceInfo> = am.availableCommunicationDevices

            val foundDevice = devices.firstOrNull { it.type == (if (turnOn) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) }

            // If the requested built-in device is not offered, routing stays as it was.
            if (foundDevice != null) {
                am.setCommunicationDevice(foundDevice)
            }
        }
        else {
            @Suppress("DEPRECATION")
            am.isSpeakerphoneOn = turnOn
        }
    }

    fun useBluetoothOutput(context: Context?) {
        // Remember to reset other audio devices.
        resetAudio(context)

        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return

        try {
            am.isBluetoothScoOn = true
            am.isBluetoothA2dpOn = true

            if (isAfterAndroidS()) {
                val devices: List<AudioDeviceInfo> = am.availableCommunicationDevices

                val foundDevice = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }

                if (foundDevice != null) {
                    appLogger.debug("foundDevice: ${foundDevice.id}, ${foundDevice.type}, ${foundDevice.address}")

                    am.setCommunicationDevice(foundDevice)
                }
            }
            else {
                @Suppress("DEPRECATION")
                am.startBluetoothSco()
            }
        } catch (e: Exception) {
            Log.e(AudioUtils::class.java.simpleName, "$e")
        }
    }

    fun useWiredHeadsetOutput(context: Context?) {
        if (context == null) {
            return
        }

        // Remember to reset other audio devices.
        resetAudio(context)

        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (isAfterAndroidS()) {
            val devices: List<AudioDeviceInfo> = am.availableCommunicationDevices

            // Takes the first available device, in the order the system lists them, whose type is
            // any headset type.
            val foundDevice = devices.firstOrNull { it.type in AUDIO_TYPE_HEADSET }

            if (foundDevice != null) {
                am.setCommunicationDevice(foundDevice)
            }
        }
        else {
            // resetAudio has just turned the speaker on, so it is switched off before the headset
            // flag is set.
            am.isSpeakerphoneOn = false

            @Suppress("DEPRECATION")
            am.isWiredHeadsetOn = true
        }
    }
}
