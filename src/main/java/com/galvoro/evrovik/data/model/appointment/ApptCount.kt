/*
 * Gson model holding appointment and house-call counts, each null if its JSON key is missing.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

data class ApptCount(
    @field:SerializedName("appointments")
    val appointments: Int?,
    @field:SerializedName("housecalls")
    val houseCalls: Int?,
)
