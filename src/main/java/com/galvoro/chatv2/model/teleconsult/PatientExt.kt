/*
 * Derives patient display text from raw consult fields. The birthday property parses dateOfBirth
 * with two GMT patterns and stores the result in mDateOfBirth, and both calculateAge and
 * toStrGenderNricDob read that date. getGenderAndOldText uses calculateAge only when age is null.
 * Both text builders accept a null patient and then return shorter or empty strings.
 */
package com.galvoro.chatv2.model.teleconsult

import android.content.Context
import com.evrovik.entities.consult.ConsultPatient
import com.galvoro.core.util.toString
import com.galvoro.date_converter.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * Compares calendar years only, so a birthday later this year still counts: born December 2000,
 * checked January 2024, gives 24.
 */
fun ConsultPatient.calculateAge(): Int {
    var specifiedCalendar: Calendar? = null
    val birthday = this.birthday
    if (birthday != null) {
        specifiedCalendar = Calendar.getInstance()
        specifiedCalendar.time = birthday
    }

    if (specifiedCalendar == null) {
        return 0
    }

    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    return currentYear - specifiedCalendar.get(Calendar.YEAR)
}

// Parsed date of birth is cached on the patient instance
val ConsultPatient.birthday: Date?
    get() {
        // A failed parse leaves the cache null, so parsing is retried on each read.
        if (this.mDateOfBirth == null) {
            this.mDateOfBirth = DateTimeUtils.tryParseBySomePatterns(
                this.dateOfBirth,
                DateTimeUtils.getGMTTimeZone(),
                arrayOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")
            )
        }
        return this.mDateOfBirth
    }

fun ConsultPatient?.getGenderAndOldText(context: Context, yearsOldText: String): String {
    // A null receiver gives age 0, which leaves only the gender text.
    val age = this?.age ?: if (this != null) calculateAge() else 0
    val gender = this?.genderAtBrithEnum?.displayTextRes?.let { context.getString(it) } ?: ""
    if (age <= 0)
        return gender
    return buildString {
        append(gender)
        // The comma is added only when gender text exists, so a lone age prints without one.
        if (isNotEmpty())
            append(", ")
        append("$age $yearsOldText")
    }
}

fun ConsultPatient?.toStrGenderNricDob(context: Context): String {
    val genderText = this?.genderAtBrithEnum
        ?.let { context.getString(it.displayTextRes) }

    val nric = this?.nric

    val dobText = this?.let {
        val dob = it.birthday
        dob?.toString("MMM dd yyyy")
    }

    // Missing parts are skipped rather than left as empty slots.
    return listOfNotNull(genderText, nric, dobText).joinToString(", ")
}
