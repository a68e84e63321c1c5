/*
 * Parcelable patient summary; all four fields are nullable, so partial data can still be parceled.
 */
package com.galvoro.chat.ui.prescription.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientInfoWrapper(
    val name: String?,
    val phone: String?,
    val address: String?,
    val id: Int?
) : Parcelable
