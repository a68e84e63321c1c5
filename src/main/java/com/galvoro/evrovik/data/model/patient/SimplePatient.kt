/*
 * Parcelable patient summary that can pass through Android Bundles; only the address can change
 * after creation.
 */
package com.galvoro.evrovik.data.model.patient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplePatient(
    val patientId: Int?,
    val firstName: String?,
    val lastName: String?,
    var address: String?
) : Parcelable
