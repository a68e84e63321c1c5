/*
 * Reads a media file's duration, detects connected Bluetooth or wired/USB audio devices, and
 * switches the audio route through AudioManager. Every method that touches routing looks up
 * AudioManager from a nullable Context and returns quietly, or returns false, when there is none.
 * The use-output methods first call resetAudio, which clears the route flags, turns speakerphone
 * on and stops Bluetooth SCO if a Bluetooth device is listed, then apply their own route on top.
 */
package co.velvezo

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log

object AudioUtils {
    /**
     * Returns the duration MediaPlayer reports in milliseconds, or 0 when the path is empty or any
     * loading step throws; the finally block releases the player whether or not prepare succeeded.
     */
    fun getDuration(path: String): Long {
        var duration: Long = 0
        if (!TextUtils.isEmpty(path)) {
            var mediaPlayer: MediaPlayer? = null
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(path)
                // prepare runs synchronously, so the duration is read only once the source is
                // loaded; a 3.5 second clip yields 3500.
                mediaPlayer.prepare()
                duration = mediaPlayer.duration.toLong()
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
                mediaPlayer.stop()
                mediaPlayer.reset()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaPlayer?.release()
            }
        }
        return duration
    }

    fun hasBluetoothDevices(context: Context?): Boolean {
        // A null context or a null service yields false instead of throwing.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false

        // Both input and output devices
        val inputDevices: Array<AudioDeviceInfo> =
            audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
        // Returns on the first A2DP or SCO device, so one device of either profile is enough.
        for (inputDevice in inputDevices) {
            if (inputDevice.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                inputDevice.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                return true
            }
        }
        return false
    }

    fun hasWiredHeadsetPlugged(context: Context?): Boolean {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false

        // Both input and output devices
        val inputDevices: Array<AudioDeviceInfo> =
            audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
        for (inputDevice in inputDevices) {
            // Wired headsets, wired headphones, USB headsets and any USB device all count as wired
            // here.
            if (inputDevice.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                inputDevice.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                inputDevice.type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                inputDevice.type == AudioDeviceInfo.TYPE_USB_DEVICE
            ) {
                return true
            }
        }
        return false
    }

    fun resetAudio(context: Context?) {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        // Clears each explicit route flag and forces the speaker on, so every caller starts from
        // the speaker route.
        audioManager.isWiredHeadsetOn = false
        audioManager.isBluetoothScoOn = false
        audioManager.isBluetoothA2dpOn = false
        audioManager.isSpeakerphoneOn = true
        // SCO is stopped only when a Bluetooth device is listed.
        if (hasBluetoothDevices(context)) {
            stopBluetoothOutput(context)
        }
    }

    fun setAudioSpeaker(context: Context?, turnOn: Boolean) {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        audioManager.isSpeakerphoneOn = turnOn
    }

    fun stopBluetoothOutput(context: Context?) {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        try {
            // Failures while stopping SCO are logged and not rethrown.
            audioManager.stopBluetoothSco()
        } catch (e: Exception) {
            Log.e("AudioUtils", e.toString())
        }
    }

    fun useBluetoothOutput(context: Context?) {
        // Resetting first clears the previous route's flags before Bluetooth is enabled.
        resetAudio(context)
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        try {
            audioManager.isBluetoothScoOn = true
            audioManager.isBluetoothA2dpOn = true
            audioManager.startBluetoothSco()
        } catch (e: Exception) {
            Log.e("AudioUtils", e.toString())
        }
    }

    fun useWiredHeadsetOutput(context: Context?) {
        resetAudio(context)
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        // resetAudio leaves the speaker on, so it is switched off here to let audio go to the
        // wired device.
        audioManager.isSpeakerphoneOn = false
    }
}
