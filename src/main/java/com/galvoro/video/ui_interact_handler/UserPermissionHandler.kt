/*
 * Requests camera and microphone permission through the AndroidX activity-result API and reports
 * the outcome to the view model. init registers the launcher and must run before checkPermissions,
 * which launches the request. The callback posts either full success or the list of denied
 * permissions. Companion helpers convert between denied permission lists and EndCallReason values
 * in both directions.
 */
package com.galvoro.video.ui_interact_handler

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.exception.LackPermissionException

class UserPermissionHandler(
    val viewModel: BaseZoomCallVM
) {

    companion object {
        /**
         * For example, [CAMERA, RECORD_AUDIO] gives LACK_VIDEO_AUDIO_PERMISSION and [RECORD_AUDIO]
         * gives LACK_AUDIO_PERMISSION. Any single permission other than CAMERA maps to the audio
         * reason, and an empty list throws IllegalStateException.
         */
        fun permissionsToReason(lackPermission: List<String>): EndCallReason = when {
            lackPermission.size > 1 -> EndCallReason.LACK_VIDEO_AUDIO_PERMISSION
            lackPermission.size == 1 -> when (lackPermission.first()) {
                Manifest.permission.CAMERA -> EndCallReason.LACK_VIDEO_PERMISSION
                else -> EndCallReason.LACK_AUDIO_PERMISSION
            }

            else -> error("Not handled permission: $lackPermission")
        }

        /**
         * Reverses permissionsToReason for the three lack-permission reasons; null or any other
         * reason yields null.
         */
        fun reasonToPermission(reason: EndCallReason?): List<String>? = when (reason) {
            EndCallReason.LACK_VIDEO_AUDIO_PERMISSION -> listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            EndCallReason.LACK_VIDEO_PERMISSION -> listOf(Manifest.permission.CAMERA)
            EndCallReason.LACK_AUDIO_PERMISSION -> listOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }
    }

    /**
     * Accessing this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var checkPerLaunch: ActivityResultLauncher<Array<String>>

    fun init(activity: AppCompatActivity) {
        // Registration must happen before the activity reaches STARTED, so init belongs in
        // onCreate.
        checkPerLaunch = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            appLogger.debug("checkPerLaunch result: $result")
            // No answer came back, so ask again
            if (result.isEmpty()) {
                checkPermissions()
                return@registerForActivityResult
            }

            // This value is only logged; the branch below decides from lackPermissions.
            val allGranted = result.isNotEmpty() && !result.values.contains(false)
            appLogger.debug("allGranted=$allGranted")
            // Gathers the denied permissions in the result map's order, so the list's size and
            // content feed permissionsToReason.
            val lackPermissions = mutableListOf<String>().apply {
                result.forEach {
                    if (!it.value) {
                        add(it.key)
                    }
                }
            }
            if (lackPermissions.isEmpty()) {
                viewModel.allPermissionGrantedSL.postValue(true)
            } else {
                // consultId is null when no join session value is set, and the exception is still
                // logged with it.
                val consultId = viewModel.joinSessionSL.value?.consultId
                appLogger.error("lack permissions", LackPermissionException(consultId, lackPermissions))
                viewModel.missPermissionsSL.postValue(lackPermissions)
            }
        }
    }

    fun checkPermissions() {
        checkPerLaunch.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        )
    }
}
