/*
 * Gson body holding one non-null patient id sent as patient_id.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

class NotifiedPatient(
    @SerializedName("patient_id") var patient: Int
)
