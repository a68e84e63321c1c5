package com.galvoro.evrovik.data.model.doctor

import com.evrovik.entities.appt.ApptClinic
import com.google.gson.annotations.SerializedName

/**
 * A doctor found by MaNaSearchService.searchTrustedDoctors, with the ids of the patient's trusted
 * doctors who are connected to them.
 */
data class DoctorInTrustedNetwork(
    @SerializedName("id") val id: Int,
    @SerializedName("avatar_url") val avatar: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("clinics") val clinics: List<ApptClinic>? = null,
    @SerializedName("networks") val networks: List<Int>? = null,
    @SerializedName("is_available_teleconsult") val isAvailableTeleConsult: Boolean? = null
) {
    fun availableTeleConsult() = isAvailableTeleConsult == true
}
