/*
 * Parses the ENABLE_SUSPICIOUS value as a Boolean without regard to case, and any other text gives
 * null.
 */
package com.galvoro.evrovik.data.firebase

data object Enable2Fa : FirebaseKey<Boolean>(FBConst.ENABLE_SUSPICIOUS.value) {
    override fun convert2Object(json: String): Boolean? = json.lowercase().toBooleanStrictOrNull()
}
