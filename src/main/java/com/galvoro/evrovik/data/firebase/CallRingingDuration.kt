/*
 * Parses the ringing duration as a Long, and non-numeric text such as "30s" gives null.
 */
package com.galvoro.evrovik.data.firebase

data object CallRingingDuration : FirebaseKey<Long>(FBConst.CALL_RINGING_DURATION.value) {
    override fun convert2Object(json: String): Long? = json.toLongOrNull()
}
