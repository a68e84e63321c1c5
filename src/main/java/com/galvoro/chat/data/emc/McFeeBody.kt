package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

/**
 * Body of the doctor's cert-fee update: the new price.
 */
data class McFeeBody(
    @SerializedName("price")
    val price: Double? = null
)
