/*
 * Holds request codes for alarms, here 100 for refreshing the inline patient.
 */
package com.galvoro.evrovik.service.alarm

object AlarmRequestCode {
    const val REFRESH_INLINE_PATIENT = 100
}
