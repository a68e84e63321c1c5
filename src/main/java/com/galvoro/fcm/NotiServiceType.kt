/*
 * Maps notification service-type strings to their enum entries.
 */
package com.galvoro.fcm

enum class NotiServiceType(private val value: String) {
        APPOINTMENT("appointment"),
        HOUSE_CALL("house_call"),
        LAB_REPORT("lab_report"),
        TELECONSULT("teleconsult"),
        FIREBASE("firebase"),
        OTHER("other")
        ;

        companion object {
            private val valueMap: Map<String, NotiServiceType> by lazy {
                 entries.associateBy { it.value }
            }

            /**
             * The lookup is exact and case-sensitive, so "Appointment", null and unknown values
             * such as "chat" all give null.
             */
            fun fromValue(value: String?): NotiServiceType? = valueMap[value]
        }

    }
