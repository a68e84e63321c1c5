/*
 * Coordinate pair with an optional address; @Parcelize generates the Parcelable implementation for
 * Bundle transport.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalLocationGS(val lat: Double, val long: Double, val fullAddress: String? = null)
    : Parcelable
