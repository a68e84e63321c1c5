/*
 * Controls which audio device a video call uses and keeps the audio-mode icon matched to the
 * current communication device. init registers AudioManager listeners on the main executor and
 * wires the audio-mode button. When tapped during a session, the button builds a device list and
 * posts it to the view model for a bottom-sheet selector. The dialog result comes back through
 * onSelectSpeaker. That method turns the chosen position into a device id using the options saved
 * by the last list build, then switches the device in a coroutine. onDestroy undoes what init
 * registered.
 */
package com.galvoro.video.ui_status_handler

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import co.velvezo.coroutines.launchOnMain
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.dialog.v2.BSDialogSelect
import com.galvoro.core.ui.dialog.v2.BSSelectInput
import com.galvoro.core.ui.dialog.v2.BSSelectOption
import com.galvoro.core.util.AUDIO_TYPE_BLUETOOTH
import com.galvoro.core.util.AUDIO_TYPE_HEADSET
import com.galvoro.core.util.AUDIO_TYPE_SPEAKER
import com.galvoro.core.util.AudioUtils
import com.galvoro.core.util.isAfterAndroidS
import com.galvoro.core.util.showToast
import com.galvoro.core.util.toTextLog
import com.galvoro.core.util.toTextType
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.isInSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.sdk.ZoomVideoSDK

@Suppress("DEPRECATION")
class SelectAudioSpeakerHandler constructor(
    private val scope: CoroutineScope,
    private val context: Context,
    private val layoutUiControlsBinding: LayoutUiControlsBinding,
    private val viewModel: BaseZoomCallVM,
) {

    /**
     * The system service is looked up again on every access, not cached.
     */
    private val audioManager: AudioManager
        get() {
            return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

    /**
     * Holds the options from the most recent getBSSelectInput call. onSelectSpeaker indexes into
     * this list, so positions match the list the dialog showed.
     */
    private var options: List<BSSelectOption> = listOf()
    /**
     * Both listeners are kept so that onDestroy can unregister the same instances.
     */
    private var modeChangedListener: AudioManager.OnModeChangedListener? = null
    private var deviceChangedListener: AudioManager.OnCommunicationDeviceChangedListener? = null
    /**
     * Any exception is logged and turned into null, and the click handler posts that null
     * unchanged. selectedPos stays -1 when no listed device matches the current communication
     * device, for example when the earpiece is active.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun getBSSelectInput(): BSSelectInput? {
        printCurrentStatusAudio()
        try {

            val listDevice =
                audioManager.availableCommunicationDevices.filter { it.type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
            var selectedPos = -1
            // For example, if the devices are speaker (id 3) and Bluetooth (id 7) and the
            // communication device has id 7, selectedPos becomes 1.
            options = listDevice.mapIndexed { index, audioDeviceInfo ->
                if (audioManager.communicationDevice?.id == audioDeviceInfo.id) {
                    selectedPos = index
                }
                BSSelectOption(
                    text = audioDeviceInfo.toTextType(),
                    bundle = Bundle().apply { putInt("device_id", audioDeviceInfo.id) },
                    iconRes = audioDeviceInfo.toIconRes()
                )
            }
            return BSSelectInput(options, "Select Audio", selectedPos)

        } catch (e: Exception) {
            appLogger.error("show select speaker error", e)
            return null
        }
    }

    /**
     * Call once when the controls are set up. Where isAfterAndroidS() is false, no listeners are
     * registered and the audio-mode control is hidden.
     */
    fun init() {
        if (isAfterAndroidS()) {
            // After a mode change, the icon shows whatever communication device is current. A null
            // device leaves the icon as it was.
            modeChangedListener = AudioManager.OnModeChangedListener { mode: Int ->
                appLogger.debug("communicationDevice. mode=$mode")

                val device = audioManager.communicationDevice

                device?.let {
                    updateIconSpeaker(it)
                }
            }.also { audioManager.addOnModeChangedListener(context.mainExecutor, it) }

            // Keeps the icon in step with routing changes made outside this class as well as
            // through onSelectSpeaker.
            deviceChangedListener = AudioManager.OnCommunicationDeviceChangedListener { device: AudioDeviceInfo? ->
                appLogger.debug("communicationDevice. device changed=${device?.toTextLog()}")
                device?.let {
                    updateIconSpeaker(it)
                }
            }.also { audioManager.addOnCommunicationDeviceChangedListener(context.mainExecutor, it) }
        } else {
            layoutUiControlsBinding.vAudioMode.visibleOrGone(false)
        }

        layoutUiControlsBinding.iconAudioMode.imageTintList  = ColorStateList.valueOf(Color.WHITE)

        // Outside a session, only a toast is shown and no selector is posted.
        layoutUiControlsBinding.vAudioMode.setOnClickListener {
            if (isInSession()) {
                viewModel.showSelectAudioSpeakerBSSL.postValue(
                    if (isAfterAndroidS()) {
                        getBSSelectInput()
                    } else {
                        null
                    }
                )
            } else {
                context.showToast("Audio Speaker is initializing")
            }

        }

        // Announces the current communication device at start-up when a Bluetooth device is
        // present.
        if (AudioUtils.hasBluetoothDevices(context) && isAfterAndroidS()) {
            val device = audioManager.communicationDevice

            context.showToast("${device?.toTextType()} is connected")
        }

    }

    /**
     * toIconRes gives 0 for device types outside the three known groups.
     */
    private fun updateIconSpeaker(device: AudioDeviceInfo) {
        layoutUiControlsBinding.iconAudioMode.setImageResource(device.toIconRes())
    }

    /**
     * Clearing the communication device releases any route chosen through onSelectSpeaker. Setting
     * the listener fields to null makes a second call skip the removal.
     */
    fun onDestroy() {
        if (isAfterAndroidS()) {
            audioManager.clearCommunicationDevice()
            modeChangedListener?.let { audioManager.removeOnModeChangedListener(it) }
            deviceChangedListener?.let { audioManager.removeOnCommunicationDeviceChangedListener(it) }
            modeChangedListener = null
            deviceChangedListener = null
        }
    }

    /**
     * Returns silently unless the positive button was pressed and both a selected position and a
     * stored device id are present.
     */
    fun onSelectSpeaker(bundle: Bundle) {
        val isSuccess = bundle.getActionCode() == DialogInterface.BUTTON_POSITIVE
        if (!isSuccess) {
            return
        }
        val selectedPos = BSDialogSelect.run { bundle.getSelectedPos() } ?: return
        val deviceId =
            options[selectedPos].bundle?.getInt("device_id") ?: return

        if (isAfterAndroidS()) {
            // If the device has disappeared since the dialog was built, the method only logs and
            // returns.
            val device = audioManager.availableCommunicationDevices.firstOrNull {
                it.id == deviceId
            }
            appLogger.debug("communicationDevice.selectDevice=${device?.toTextLog()}")

            device ?: return
            context.showToast("Switching to ${device.toTextType()}")
            // Runs in a coroutine because the speaker branch suspends on delay.
            scope.launchOnMain {

                when (device.type) {
                    in AUDIO_TYPE_SPEAKER -> {
                        audioManager.mode = AudioManager.MODE_NORMAL
                        delay(1000)
                        val success = audioManager.setCommunicationDevice(device)
                        if (!success) {
                            appLogger.debug("communicationDevice.error set $device")
                            audioManager.clearCommunicationDevice()
                            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                            return@launchOnMain
                        }
                        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                        ZoomVideoSDK.getInstance().audioHelper.setSpeaker(true)
                    }
                    in AUDIO_TYPE_BLUETOOTH -> {
                        val success = audioManager.setCommunicationDevice(device)
                        if (!success) {
                            appLogger.debug("communicationDevice.error set $device")
                            audioManager.clearCommunicationDevice()
                            return@launchOnMain
                        }
                        context.showToast("${device.toTextType()} is connected")
                    }
                    in AUDIO_TYPE_HEADSET -> {
                        val success = audioManager.setCommunicationDevice(device)
                        if (!success) {
                            appLogger.debug("communicationDevice.error set $device")
                            audioManager.clearCommunicationDevice()
                            return@launchOnMain
                        }
                        context.showToast("${device.toTextType()} is connected")
                    }
                    else -> {
                        appLogger.error("Unsupported type=${device.toTextLog()}")
                    }
                }
                appLogger.debug("communicationDevice.success-----------------")
            }
        }

    }

    /**
     * Logs the current device, the audio mode and the Zoom speaker status. Nothing is logged where
     * isAfterAndroidS() is false.
     */
    private fun printCurrentStatusAudio() {
        if (isAfterAndroidS()) {
            val communicationDevice = audioManager.communicationDevice
            val mode = audioManager.mode
            val speakerStatus = ZoomVideoSDK.getInstance().audioHelper.speakerStatus

            appLogger.debug("communicationDevice.current=${communicationDevice?.toTextLog()}. mode=$mode. speakerStatus=$speakerStatus")
        }
    }
}

/**
 * Maps each device-type group to its drawable, for example a type in AUDIO_TYPE_BLUETOOTH gives
 * ic_audio_bluetooth_speaker. Any other type gives 0.
 */
fun AudioDeviceInfo.toIconRes(): Int {
    return when (this.type) {
        in AUDIO_TYPE_SPEAKER -> R.drawable.ic_audio_mode
        in AUDIO_TYPE_BLUETOOTH -> R.drawable.ic_audio_bluetooth_speaker
        in AUDIO_TYPE_HEADSET -> R.drawable.ic_audio_headset_speaker
        else -> 0
    }
}
