/*
 * Parses the audio recording flag without regard to case, so "True" gives true, and logs the
 * result, including null for other text.
 */
package com.galvoro.evrovik.data.firebase

import com.galvoro.logger.appLogger

data object AudioRecordingEnabledInput : FirebaseKey<Boolean>(FBConst.AUDIO_RECORDING_ENABLED.value) {
    override fun convert2Object(json: String): Boolean? {
        val result = json.lowercase().toBooleanStrictOrNull()
        appLogger.debug("audio_recording_enabled: $result")
        return result
    }
}
