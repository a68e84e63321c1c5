/*
 * Parceler bean that bundles a doctor's id, full name, fee setting and consult type so they can
 * travel together in an Android Parcel. Every field is a nullable mutable var with a null default.
 */
package com.galvoro.chat.v2.model

import com.evrovik.entities.consult.FeeSetting
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class DoctorFeeWrapper @ParcelConstructor constructor(
    var doctorId: Int? = null,
    var fullName: String? = null,
    var feeSetting: FeeSetting? = null,
    var consultType: Int? = null
)
