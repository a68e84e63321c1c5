/*
 * Holds a patient NRIC, a doctor's id, name, title and avatar URL, a SubsType and first
 * subscription date, all nullable and defaulting to null, as a Parceler bean.
 */
package com.galvoro.evrovik.ui.omron.model

import com.galvoro.evrovik.data.model.omron.SubsType
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.util.Date

@Parcel(Parcel.Serialization.BEAN)
data class ShareData @ParcelConstructor constructor(
    var patientNric: String? = null,
    var doctorId: Int? = null,
    var doctorName: String? = null,
    var doctorTitle: String? = null,
    var doctorAvatarUrl: String? = null,
    var subsType: SubsType? = null,
    var firstSubsDate: Date? = null,
)
