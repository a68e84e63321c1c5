/*
 * Packs a step number, a duration and weight and waist loss amounts into one Parcelable value.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickSetupGoal(
    val step: Int,
    val duration: Int,
    val weightLoss: Double,
    val waistLoss: Double
) : Parcelable
