/*
 * Holds the fields Gson turns into a JSON request body, each under the snake_case key in its
 * annotation, with every value nullable.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

/**
 * Dates are plain strings, so their format is whatever the caller supplies; noOfDay goes out under
 * the key days.
 */
class PatientRequestEmcBody(
    @SerializedName("patient_name")
    val patientName: String?,

    @SerializedName("patient_nric")
    val patientNric: String?,

    @SerializedName("patient_dob")
    val patientDob: String?,

    @SerializedName("days")
    val noOfDay: Int?,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("doctor_id")
    val doctorId: Int?,

    @SerializedName("consult_id")
    val consultId: Int?,

    @SerializedName("service_type")
    val serviceType: String?
)
