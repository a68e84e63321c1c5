/*
 * Maps an appointment status, which may be null, to its localized label text.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.content.Context
import com.evrovik.entities.appt.ApptStatus
import com.galvoro.evrovik.R

fun ApptStatus?.getDisplayText(context: Context): String {
    return when (this) {
        ApptStatus.CONFIRMED -> R.string.confirmed
        ApptStatus.VISITED -> R.string.visited
        ApptStatus.NO_SHOW -> R.string.no_show
        ApptStatus.CANCELLED -> R.string.status_cancelled
        ApptStatus.LATE -> R.string.status_late
        else -> 0
    }.takeIf {
        it != 0
    }?.let {
        context.getString(it)
    } ?: ""
}
