/*
 * Gson reads a JSON response into this class, putting the value of the key object into objectname.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves its field null.
 */
class RpPayEmc(
    @SerializedName("object")
    val objectname: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("invoice_id")
    val invoiceId: String?,

    @SerializedName("status")
    val status: String?
)
