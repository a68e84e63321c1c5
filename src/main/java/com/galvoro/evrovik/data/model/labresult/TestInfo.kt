/*
 * Holds one lab result's availability time, lab name, test names and per-test details, read from
 * JSON keys by Gson; any field may be null.
 */
package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TestInfo (
    @SerializedName(value = "available_time")
    val availableTime: Date?,

    @SerializedName(value = "lab_name")
    val labName: String?,

    @SerializedName(value = "test_names")
    val testNames: List<String>?,

    @SerializedName(value = "detail")
    val detail: List<TestInfoDetail>?
)
