/*
 * Gson model of one measurement record: systolic, diastolic and pulse readings, the device model
 * and serial, and flags for irregular heartbeat, movement error and cuff wrap.
 */
package com.galvoro.evrovik.data.model.omron

import com.google.gson.annotations.SerializedName

/**
 * MeasureDate is kept as the raw string, not parsed into a date; every field is nullable, so a key
 * absent from the JSON reads as null.
 */
data class OmronRecord(
    @SerializedName("RecordID") val recordid: Int?,
    @SerializedName("NRIC") val nric: String?,
    @SerializedName("DeviceModel") val devicemodel: String?,
    @SerializedName("DeviceSerialID") val deviceserialid: String?,
    @SerializedName("MeasureDate") val measuredate: String?,
    @SerializedName("Systolic") val systolic: Int?,
    @SerializedName("Diastolic") val diastolic: Int?,
    @SerializedName("Pulse") val pulse: Int?,
    @SerializedName("HasIrregularHeartbeat") val hasirregularheartbeat: Boolean?,
    @SerializedName("HasMovementError") val hasmovementerror: Boolean?,
    @SerializedName("NoCuffWrapGuide") val nocuffwrapguide: Boolean?
)
