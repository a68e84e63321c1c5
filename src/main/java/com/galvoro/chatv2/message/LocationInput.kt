/*
 * Parcelable holder for a nullable address and nullable latitude and longitude.
 */
package com.galvoro.chatv2.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInput(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable
