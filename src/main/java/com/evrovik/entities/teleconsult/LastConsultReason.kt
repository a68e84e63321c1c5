package com.evrovik.entities.teleconsult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs

import java.util.TimeZone

import kotlinx.parcelize.Parcelize

/**
 * [reason] - last consult reason
 * [createdAt] - time stamp for the creation of last consult
 */
@Parcelize
data class LastConsultReason(
    @SerializedName("reason") val reason:String? = null,
    @SerializedName("created_at") val createdAt:String? = null
):Parcelable{

    /**
     * [createdAt] parsed as a UTC time stamp in "yyyy-MM-dd'T'HH:mm:ss" format
     * and formatted for display.
     */
    val strCreateAt:String
        get() = DateTimeUtils.parse(
            "yyyy-MM-dd'T'HH:mm:ss",
            createdAt,
            TimeZone.getTimeZone("UTC")
        ).formatAs("MMM dd, yyyy")
}
