/*
 * Gson request body sending the summary request as an integer under "is_requested_summary".
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class RequestSummaryBody(
    @SerializedName("is_requested_summary") val requestSummary: Int
)
