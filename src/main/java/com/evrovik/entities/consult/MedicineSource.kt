package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

/**
 * Catalogue a prescribed medicine comes from; each one words its dosage in its own way.
 */
enum class MedicineSource {
    @SerializedName("gloco")
    GLOCO,

    @SerializedName("otter_sg")
    OTTER_SG
}
