/*
 * Request body that maps the medicare id to the "id_medicare" JSON key, null by default.
 */
package com.galvoro.evrovik.data.model.patient

import com.google.gson.annotations.SerializedName

data class UpdateMedicareBody(
    @SerializedName("id_medicare")
    var medicareId: String? = null,
)
