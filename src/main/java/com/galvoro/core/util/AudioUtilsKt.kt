/*
 * Shared audio helpers exposed to Java as AudioUtilsKt: arrays that group AudioDeviceInfo type
 * constants into headset, Bluetooth and speaker families, a check for Android S, and two
 * formatters for log text and a short category label.
 */
@file:JvmName("AudioUtilsKt")

package com.galvoro.core.util

import android.media.AudioDeviceInfo
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

val AUDIO_TYPE_HEADSET = arrayOf(AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE)
val AUDIO_TYPE_BLUETOOTH = arrayOf(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
val AUDIO_TYPE_SPEAKER = arrayOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)

/**
 * The annotation lets lint treat calls to this function as an API level S check, so the S-only
 * calls guarded by it raise no warning.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun isAfterAndroidS(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun AudioDeviceInfo.toTextLog(): String {
    return "id=${this.id}, type=${this.type}, name=${this.productName}, isSink=${this.isSink}"
}

fun AudioDeviceInfo.toTextType(): String {
    // Types in none of the three arrays, such as the built-in earpiece, fall back to Audio.
    when (this.type) {
        in AUDIO_TYPE_SPEAKER -> {
            return "Speaker"
        }
        in AUDIO_TYPE_BLUETOOTH -> {
            return "Bluetooth"
        }
        in AUDIO_TYPE_HEADSET -> {
            return "Headset"
        }
        else -> {
            return "Audio"
        }
    }
}
