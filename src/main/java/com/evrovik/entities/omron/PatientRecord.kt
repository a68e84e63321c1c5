/*
 * Immutable, parcelable patient entry for passing between Android components, built from a
 * subscription record with its date already parsed.
 */
package com.evrovik.entities.omron

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PatientRecord(
    val nric: String? = null,

    val patientId: String? = null,

    val name: String? = null,

    val avatar: String? = null,

    val status: Int? = null,

    val lastMeasureDate: Date? = null,

    val asNew: Boolean? = null
) : Parcelable
