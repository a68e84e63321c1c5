/*
 * Server response carrying one patient's single reading alongside the shared patient fields.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName

class PatientSingleBPData(
    @SerializedName("Readings")
    val reading: Reading?
) : PatientData()
