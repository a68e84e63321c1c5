/*
 * Parses the original mic input flag without regard to case, so "FALSE" gives false, while any
 * other text gives null, and logs the result.
 */
package com.galvoro.evrovik.data.firebase

import com.galvoro.logger.appLogger

data object EnableMicOriginalInput : FirebaseKey<Boolean>(FBConst.ENABLE_MIC_ORIGINAL_INPUT.value) {
    override fun convert2Object(json: String): Boolean? {
        val result = json.lowercase().toBooleanStrictOrNull()
        appLogger.debug("enable_mic_original_input: $result")
        return result
    }
}
