/*
 * Holds one activity log entry that Gson fills from JSON. Each property is bound to the key named
 * in its SerializedName annotation and stays null when that key is absent.
 */
package com.evrovik.entities.fitbit

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries are equal only when all thirteen properties match, and copy can
 * change single fields without parsing again.
 */
data class ItemActivityDetail(
    @SerializedName("logId")
    val logId: Double?,

    @SerializedName("logType")
    val logType: String?,

    @SerializedName("tcxLink")
    val tcxLink: String?,

    @SerializedName("calories")
    val calories: Double?,

    @SerializedName("duration")
    val duration: Double?,

    @SerializedName("startTime")
    val startTime: String?,

    @SerializedName("activityName")
    val activityName: String?,

    @SerializedName("lastModified")
    val lastModified: String?,

    @SerializedName("activeDuration")
    val activeDuration: Long?,

    @SerializedName("activityTypeId")
    val activityTypeId: Int?,

    @SerializedName("originalDuration")
    val originalDuration: Double?,

    @SerializedName("originalStartTime")
    val originalStartTime: String?,

    @SerializedName("hasActiveZoneMinutes")
    val hasActiveZoneMinutes: Boolean?
)
