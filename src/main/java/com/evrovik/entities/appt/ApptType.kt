/*
 * Describes an appointment type as Gson-mapped parcelable fields, with the raw category string
 * turned into an ApptCategory on demand.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApptType(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("is_free_diabetes_test")
    val freeDiabetesTest: Boolean? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
) : Parcelable {
    /**
     * This is computed on each access and not stored, so it is left out of parceling and equals.
     */
    val apptCategory: ApptCategory?
        get() = ApptCategory.getCategory(category)
}
