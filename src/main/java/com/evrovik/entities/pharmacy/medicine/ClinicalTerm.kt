/*
 * Groups lists of clinical term definitions by category. Gson fills each list from its hyphenated
 * JSON key.
 */
package com.evrovik.entities.pharmacy.medicine

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other entities here, this one is not Parcelable. A missing category key leaves that
 * list null.
 */
data class ClinicalTerm(
    @SerializedName("duration-unit")
    val durationUnit: List<TermDef>?,
    @SerializedName("medicine-dosage-unit")
    val medicineDosageUnit: List<TermDef>?,
    @SerializedName("medicine-frequency")
    val medicineFrequency: List<TermDef>?,
    @SerializedName("medicine-route-of-admin")
    val medicineRouteOfAdmin: List<TermDef>?,
    @SerializedName("uom")
    val uom: List<TermDef>?
)
