/*
 * Holds one scan's display row: the formatted value, its unit, a label string resource, the label
 * colour and the scan time.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import java.util.Calendar

/**
 * time is null when the record has no creation date.
 */
data class ScanRecordByDay(
    val value: String,
    val unit: String,
    @StringRes val des: Int,
    val desColor: Color,
    val time: Calendar?
)
