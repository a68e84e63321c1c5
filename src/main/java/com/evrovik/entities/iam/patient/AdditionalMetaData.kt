/*
 * Maps one name and value pair of extra patient attributes from JSON.
 */
package com.evrovik.entities.iam.patient

import com.google.gson.annotations.SerializedName

data class AdditionalMetaData(
    @SerializedName("attribute_name")
    val name: String?,
    @SerializedName("attribute_value")
    val value: String?
)
