/*
 * Packs an optional patient record and an optional relationship into one Parcelable value that can
 * travel in Android Bundles.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Parcelable

import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.vital.VitalPatientData

import kotlinx.parcelize.Parcelize

@Parcelize
data class LogDataFor(val patient: VitalPatientData?, val relationShip: Relationship?) : Parcelable
