/*
 * Gson-mapped pair of a consult type code and a pending value, both nullable.
 */
package com.evrovik.entities.teleconsult

import com.google.gson.annotations.SerializedName

data class NumberConsultRequest(
    @SerializedName("consult_type") val consultType:Int?,
    @SerializedName("pending") val pending:Int?
)
