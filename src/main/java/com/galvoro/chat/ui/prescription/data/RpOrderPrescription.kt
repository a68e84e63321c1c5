/*
 * Gson model holding only an order prescription's nullable string id.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName

class RpOrderPrescription(
    @SerializedName("id")
    val id: String?,
)
