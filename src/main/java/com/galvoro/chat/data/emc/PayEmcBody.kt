/*
 * Wraps one nullable payment source id, which Gson sends as payment_source_id.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

class PayEmcBody(
    @SerializedName("payment_source_id")
    val paymentSourceId: String?
)
