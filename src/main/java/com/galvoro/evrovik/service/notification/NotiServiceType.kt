/*
 * Names the notification service kinds, each paired with a string key that valueMap turns back
 * into its constant.
 */
package com.galvoro.evrovik.service.notification

enum class NotiServiceType(private val value: String) {

    APPOINTMENT("appointment"),
    HOUSE_CALL("house_call"),
    LAB_REPORT("lab_report"),
    TELECONSULT("teleconsult"),
    FIREBASE("firebase"),
    OTHER("other");

    companion object {
        /**
         * Built once on first use; looking up a key that no constant has returns null.
         */
        val valueMap: Map<String, NotiServiceType> by lazy { values().toValueMap() }

        private fun Array<NotiServiceType>.toValueMap(): Map<String, NotiServiceType> =
            map { it.value to it }.toMap()
    }
}
