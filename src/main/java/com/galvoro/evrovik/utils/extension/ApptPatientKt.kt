/*
 * Formats an appointment patient for display: a relationship label, with age appended for
 * dependants, and a full name that falls back to first and last names.
 */
package com.galvoro.evrovik.utils.extension

import android.content.Context
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.evrovik.R
import java.util.Calendar

fun ApptPatient.desRelationship(context: Context, mainPatientId: Int?): String? {
    val calendar = dateOfBirth?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
    // Age is the difference of calendar years only, so it reads one higher before this year's
    // birthday.
    val i = Calendar.getInstance()[Calendar.YEAR] - (calendar?.get(Calendar.YEAR) ?: 1900)
    return if (id == mainPatientId) relationship?.name
    else if (dateOfBirth == null) relationship?.name
    else relationship?.name.orEmpty() + context.getString(R.string.format_age, i.toString())
}

fun ApptPatient.getFullName() = fullName?.takeIf { it.isNotBlank() } ?: run{
    String.format("%s %s", firstName, lastName)
} ?: ""
