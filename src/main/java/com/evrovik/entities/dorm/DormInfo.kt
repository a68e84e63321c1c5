/*
 * Dorm details mapped from JSON by Gson and passable between Android components as a Parcelable.
 */
package com.evrovik.entities.dorm

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * All fields default to null, allowing construction with no arguments.
 */
@Parcelize
data class DormInfo(
    @SerializedName("dorm_name")
    val dormName: String? = null,

    @SerializedName("dorm_address")
    val dormAddress: String? = null,

    @SerializedName("operation_hours")
    val operationHours: String? = null,

    @SerializedName("email")
    val email: String? = null
) : Parcelable
