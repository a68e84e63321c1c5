/*
 * A Parcelable record of a health screen order's product, patient, email, clinic, time and
 * location, where every field defaults to null.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.os.Parcelable
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.marketplace.ShopProduct
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class HealthScreenOrder(
    val shopProduct: ShopProduct? = null,
    val patient: ApptPatient? = null,
    val email: String? = null,
    val clinic: ApptClinic? = null,
    val time: Calendar? = null,
    val location: String? = null
) : Parcelable
