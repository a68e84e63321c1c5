/*
 * Gson request body with three optional fields, each serialized under its snake_case key.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class UpdateConsultBody(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("pool_status")
    val poolStatus: Int? = null,
    @SerializedName("health_summary_id")
    val healthSummaryId: Int? = null
) {
    /**
     * Sets only poolStatus, so status and healthSummaryId stay null.
     */
    constructor(fromPool: Int) : this(poolStatus = fromPool)
}
