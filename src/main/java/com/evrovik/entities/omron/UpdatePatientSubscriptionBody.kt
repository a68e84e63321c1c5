/*
 * Request body whose four nullable fields Gson writes under the snake_case keys shown, such as
 * patient_id.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName

class UpdatePatientSubscriptionBody(
        @SerializedName("currency") val currency: String?,
        @SerializedName("subscription") val subscription: String?,
        @SerializedName("patient_id") val patientId: String?,
        @SerializedName("doctor_id") val doctorId: String?
)
