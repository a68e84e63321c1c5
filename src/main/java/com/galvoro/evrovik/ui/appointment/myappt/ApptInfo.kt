/*
 * Holds the preformatted texts and color resource ids that ApptToRowsTool builds for one
 * appointment row and ApptVH displays.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import androidx.annotation.ColorRes

data class ApptInfo(
    val dayText: String,
    val monthText: String,
    val timeText: String,
    val statusText: String,
    @ColorRes val statusTextColor: Int,
    @ColorRes val statusBgColor: Int,
    val doctorName: String,
    val clincName: String,
    @ColorRes val dayTextColor: Int,
)
