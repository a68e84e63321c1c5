/*
 * Describes one test within a lab result (its note, readings and test name), read from JSON by
 * Gson; each field is nullable and defaults to null.
 */
package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

class TestInfoDetail(
    @SerializedName(value = "note")
    val note: String? = null,

    @SerializedName(value = "readings")
    val readings: List<Reading>? = null,

    @SerializedName(value = "test_name")
    val testName: String? = null
)
