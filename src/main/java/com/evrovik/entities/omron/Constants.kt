/*
 * Thresholds used by DayBPData: diastolic below 85 or systolic above 135 is flagged.
 */
package com.evrovik.entities.omron

object Constants {
    const val BP_SAFE_MAX = 135f
    const val BP_SAFE_MIN = 85f
}
