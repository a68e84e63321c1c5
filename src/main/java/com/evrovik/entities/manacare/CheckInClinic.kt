/*
 * Three string ids for a clinic check-in: ottersgClinicID, tenantID and clinicID, each null when
 * absent.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName

data class CheckInClinic(
    @SerializedName("ottersg_clinic_id")
    val ottersgClinicID: String? = null,
    @SerializedName("tenant_id")
    val tenantID: String? = null,
    @SerializedName("clinic_id")
    val clinicID: String? = null
)
