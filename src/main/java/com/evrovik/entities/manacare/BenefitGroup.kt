package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The benefit group of a scheme item: its name and the clinic types it may be used at. */
@Parcelize
data class BenefitGroup(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("clinic_types")
    val clinicTypes: List<ClinicTypes>? = null
) : Parcelable {
    /** The clinic types' names joined with ", "; null when there are none. */
    @IgnoredOnParcel
    val clinicsName: String?
        get() = clinicTypes?.mapNotNull { it.name }?.joinToString()?.takeIf { it.isNotBlank() }
}
