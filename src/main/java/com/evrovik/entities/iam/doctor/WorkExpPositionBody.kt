/*
 * One position in a workplace entry; start and end dates are unvalidated strings.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class WorkExpPositionBody(
    @SerializedName("title") val title: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?
)
