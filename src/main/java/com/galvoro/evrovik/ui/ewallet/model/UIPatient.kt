/*
 * Holds a patient's display details, such as name, ID number, avatar, age and gender, each
 * nullable and null by default.
 */
package com.galvoro.evrovik.ui.ewallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be written inside TransactionData.
 */
@Parcelize
data class UIPatient(
    val userId: Int? = null,
    val fullName: String? = null,
    val idNumber: String? = null,
    val avatarUrl: String? = null,
    val age: Int? = null,
    val gender: String? = null
) : Parcelable
