/*
 * Sealed set of singleton booking field keys, each typed by its value: String for FullName, Email,
 * IdNumber and Address, Calendar for Dob, Gender for Gob.
 */
package com.galvoro.evrovik.ui.appointment.book

import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.iam.patient.Gender
import java.util.Calendar

@StabilityInferred(parameters = 2)
sealed class BookRequiredField<T> {
    data object FullName : BookRequiredField<String>()
    data object Email : BookRequiredField<String>()
    data object IdNumber : BookRequiredField<String>()
    data object Address : BookRequiredField<String>()
    data object Dob : BookRequiredField<Calendar>()
    data object Gob : BookRequiredField<Gender>()
}
