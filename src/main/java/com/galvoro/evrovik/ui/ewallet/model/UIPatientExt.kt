/*
 * Turns a MaNaPayPatient into the UIPatient display model and builds a one-line patient summary
 * from the gender and a pluralised age label.
 */
package com.galvoro.evrovik.ui.ewallet.model

import android.content.Context
import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.date_converter.toDate
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.TimeUtils

fun UIPatient.getInfoText(context: Context): String {
    val safeAge = age ?: 0
    // A null or zero age gives no age text. So age null shows only the gender, while age 30 shows
    // the gender, a comma and the plural label for 30.
    val ageText = if (safeAge > 0) {
        context.resources.getQuantityString(R.plurals.age_label, safeAge, safeAge)
    } else {
        ""
    }
    return buildString {
        append(gender)
        if (ageText.isNotEmpty()) {
            append(", $ageText")
        }
    }
}

fun MaNaPayPatient.toUIPatient(): UIPatient {
    // The birth date is parsed with this exact pattern before the age is worked out.
    val cal = TimeUtils.calculateAge(dateOfBirth?.toDate("yyyy-MM-dd'T'HH:mm"))

    return UIPatient(
        userId = this.userId,
        fullName = listOfNotNull(this.firstName, this.lastName).joinToString(" "),
        idNumber = this.idNumber,
        avatarUrl = avatar?.originalPath,
        age = cal,
        gender = this.gender
    )
}
