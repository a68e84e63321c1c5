/*
 * Carries one vital-goal entry as an immutable value with optional measurements, display flags and
 * its source goal record, passable between Android components as a Parcelable.
 */
package com.evrovik.weight_mgmt.doctor

import android.os.Parcelable
import com.evrovik.entities.vital.ItemVitalGoalData
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize builds the parcel code from the constructor properties; the defaults let callers build
 * partial entries, with canDelete true and the other flags false unless set.
 */
@Parcelize
data class VitalGoalInfo(
    val id: Int? = null,
    val date: Date? = null,
    val weight: Double? = null,
    val height: Double? = null,
    val waist: Double? = null,
    val goalName: String? = null,
    val canDelete: Boolean = true,
    val isCollapse: Boolean = false,
    val isPastGoal: Boolean = false,
    val originGoal: ItemVitalGoalData? = null,
    val hasInvalidData: Boolean = false,
) :
    Parcelable
