/*
 * Watches camera availability through CameraManager. In picture-in-picture mode, it restarts the
 * local Zoom video when a camera becomes available but the session reports video on with zero
 * frames per second. On API 28 and up, init registers the callback on its own single-thread
 * executor. onDestroy unregisters the callback and shuts that executor down. updateInPipMode sets
 * the flag the callback reads.
 */
package com.galvoro.video.ui_status_handler

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import co.velvezo.coroutines.launchSafe
import com.galvoro.logger.appLogger
import com.galvoro.video.videoStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.sdk.ZoomVideoSDK
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraAvailableHandler(val context: Context, val scope: CoroutineScope) {

    private lateinit var cameraManager: CameraManager

    private var inPiPMode = false

    private var callbackExecutor: ExecutorService? = null

    private val cameraCallback =
        object : CameraManager.AvailabilityCallback() {

            override fun onCameraAvailable(cameraId: String) {
                super.onCameraAvailable(cameraId)
                appLogger.debug("Camera available: $cameraId")
                if (inPiPMode) {
                    // The restart runs as a coroutine in the supplied scope, so its delay suspends
                    // there instead of holding the callback thread.
                    scope.launchSafe {
                        try {
                            // check if video is on but fps not working -> try off / on
                            val videoStatInfo =
                                ZoomVideoSDK.getInstance().session?.mySelf?.videoStatisticInfo
                                    ?: return@launchSafe
                            val videoStatus =
                                ZoomVideoSDK.getInstance().session?.mySelf?.videoStatus
                                    ?: return@launchSafe
                            // Restarts only when video should be on but no frames arrive, for
                            // example isOn true with fps 0. Any other case, or a missing session
                            // or self, ends the coroutine.
                            if (videoStatus.isOn && videoStatInfo.fps == 0) {
                                appLogger.debug("Camera is available but no video data, restart video")
                                // stop video to restart it
                                ZoomVideoSDK.getInstance().videoHelper.stopVideo()
                                delay(500)
                            } else return@launchSafe
                        } catch (e: Exception) {
                            appLogger.error("Resume camera error", e)
                            // If the check or the stop throws, the start below is skipped.
                            return@launchSafe
                        }
                        // start video
                        try {
                            // The start has its own try, so its failure is logged apart from the
                            // check and stop.
                            ZoomVideoSDK.getInstance().videoHelper.startVideo()
                        } catch (e: Exception) {
                            appLogger.error("Resume camera error", e)
                        }
                    }
                }
            }

            override fun onCameraUnavailable(cameraId: String) {
                super.onCameraUnavailable(cameraId)
                appLogger.debug("Camera unavailable: $cameraId")
            }

        }

    fun init() {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Shutting down any earlier executor keeps a repeated init from leaving an old thread
            // running.
            callbackExecutor?.shutdown()
            val executor = Executors.newSingleThreadExecutor()
            callbackExecutor = executor
            cameraManager.registerAvailabilityCallback(
                executor,
                cameraCallback
            )
        }
    }

    fun onDestroy() {
        // Guards against onDestroy before init, when the lateinit manager was never assigned.
        if (::cameraManager.isInitialized) {
            cameraManager.unregisterAvailabilityCallback(cameraCallback)
        }
        callbackExecutor?.shutdown()
        callbackExecutor = null
    }

    fun updateInPipMode(pipMode: Boolean) {
        this.inPiPMode = pipMode
    }

}
