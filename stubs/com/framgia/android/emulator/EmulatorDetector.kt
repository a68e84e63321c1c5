// Stand-in for android-emulator-detector (com.framgia.android.emulator, JitPack only): tells an emulator
// from a device by the build properties an emulator image carries, on a worker thread, and hands the
// answer to the listener.
package com.framgia.android.emulator

import android.content.Context
import android.os.Build
import android.util.Log

class EmulatorDetector private constructor(private val context: Context) {

    fun interface OnEmulatorDetectorListener {
        fun onResult(isEmulator: Boolean)
    }

    private var isDebug = false

    fun setDebug(isDebug: Boolean): EmulatorDetector {
        this.isDebug = isDebug
        return this
    }

    fun detect(listener: OnEmulatorDetectorListener) {
        Thread {
            val isEmulator = detect()
            if (isDebug) Log.d(TAG, "isEmulator=$isEmulator")
            listener.onResult(isEmulator)
        }.start()
    }

    /**
     * Only build properties are checked here; the library can also test telephony values and known
     * emulator packages.
     */
    private fun detect(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk" || Build.PRODUCT.startsWith("sdk_") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

    companion object {
        private const val TAG = "EmulatorDetector"

        @JvmStatic
        fun with(context: Context): EmulatorDetector = EmulatorDetector(context.applicationContext ?: context)
    }
}
