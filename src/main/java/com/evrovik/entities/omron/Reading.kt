/*
 * Holds one measurement as Gson reads it from JSON keys such as "Systolic", with the date still
 * raw text. Calling toReadingRecord turns it into a ReadingRecord that keeps every other field as
 * is and replaces the text date with a parsed Date.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.DateTimeUtils
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Reading @ParcelConstructor constructor(
        @SerializedName("RecordID") val recordId: Int?,
        @SerializedName("DeviceModel") val deviceModel: String?,
        @SerializedName("DeviceSerialID") val deviceSerialId: String?,
        @SerializedName("MeasureDate") val measureDate: String?,
        @SerializedName("Systolic") val systolic: Float?,
        @SerializedName("Diastolic") val diastolic: Float?,
        @SerializedName("Pulse") val pulse: Float?,
        @SerializedName("Status") val status: Float?
) {
    /**
     * Builds an all-null instance for code that needs a no-argument constructor.
     */
    @Suppress("unused")
    constructor() : this(null, null, null, null,
            null, null, null, null)

    fun toReadingRecord(): ReadingRecord {

        // Reads measureDate as GMT with a literal 'Z' suffix and no fractional seconds; what
        // happens on null or text that does not match depends on DateTimeUtils.
        val date = DateTimeUtils.parseGMTTime("yyyy-MM-dd'T'HH:mm:ss'Z'", measureDate)

        return ReadingRecord(
                recordId,
                deviceModel,
                deviceSerialId,
                date,
                systolic,
                diastolic,
                pulse,
                status
        )
    }
}
