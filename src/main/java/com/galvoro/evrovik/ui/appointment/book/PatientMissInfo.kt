/*
 * Parcelable pairing of an optional SimplePatient with an optional set of ProfileFields, held for
 * each step inside AddInfoInput.
 */
package com.galvoro.evrovik.ui.appointment.book

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.evrovik.data.model.patient.SimplePatient
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class PatientMissInfo(
    val patient: SimplePatient? = null,
    val fields: Set<ProfileFields>? = null,
) : Parcelable {
    /**
     * Null and empty field sets both count as empty, whatever the patient.
     */
    fun isEmpty() = fields.isNullOrEmpty()
}
