/*
 * Gson model of medicine ids plus an optional patient id and loyalty-points choice, under
 * snake_case JSON keys.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName

class ListMedicineIds(
    @SerializedName("medicine_ids")
    val medicineIds: List<String>,
    @SerializedName("patient_id")
    val patientId: Int? = null,
    @SerializedName("use_points")
    val usePoint: Boolean? = false,
)
