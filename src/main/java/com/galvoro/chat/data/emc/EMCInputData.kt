/*
 * Carries nullable patient, date, clinic, pricing and certificate-type inputs as one Parcelable
 * value; only diagnosis has a default, so every other argument must be supplied.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Plain class rather than data class, so equality is by reference.
 */
@Parcelize
class EMCInputData(
    val patientName: String?,
    val patientNRIC: String?,
    val patientDob: String?,
    val days: Int?,
    val startDate: Date?,
    val certTypeId: Int?,
    val signFileId: String?,
    val clinicId: Int?,
    val patientId: Int?,
    val emcPrice: Double?,
    val setDefault: Boolean?,
    val qualifications: String?,
    val enableAnnex: Boolean?,
    val certId: Int?,
    val digiMCDatesMap: Map<MCTypeField, String?>?,
    val fitLDFrom: String?,
    val fitLDTo: String?,
    val patientForId: Int?,
    val diagnosis: String? = null,
) : Parcelable {
    /**
     * Passes null for all 19 parameters, including diagnosis, so every field starts null.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null
    )
}
