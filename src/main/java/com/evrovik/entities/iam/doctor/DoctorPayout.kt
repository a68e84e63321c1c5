/*
 * Gson-mapped payout settings keyed by a doctor id: the consultation side has a method, reference
 * id and reference name, while the lab side has only a method and reference id.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so constructing this in Kotlin means passing all six values, even
 * when they are null.
 */
data class DoctorPayout(@SerializedName("doctor_id") val doctorId: Int?,
                        @SerializedName("consult_payout_method") val consultPayoutMethod: String?,
                        @SerializedName("consult_payout_ref_id") val consultPayoutRefId: Int?,
                        @SerializedName("consult_payout_ref_name") val consultPayoutRefName: String?,
                        @SerializedName("lab_payout_method") val labPayoutMethod: String?,
                        @SerializedName("lab_payout_ref_id") val labPayoutRefId: Int?)
