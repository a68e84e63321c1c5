package com.evrovik.entities.teleconsult.issue

import com.google.gson.annotations.SerializedName

data class CheckIssueReportedResponse(
    @SerializedName("is_reported") val reported: Boolean? = null,
) {
    /**
     * A missing flag counts as not reported.
     */
    fun isReported() = reported == true
}
