/*
 * Parcelable pair of missing-info entries, one for each step index 0 and 1, passed between the
 * add-info screens.
 */
package com.galvoro.evrovik.ui.appointment.book

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@StabilityInferred(parameters = 0)
@Parcelize
data class AddInfoInput(
    val firstMissInfo: PatientMissInfo? = null,
    val secondMissInfo: PatientMissInfo? = null
) : Parcelable {
    /**
     * A null entry counts as empty, so a default instance is empty.
     */
    fun isEmpty() = (firstMissInfo?.isEmpty() ?: true) && (secondMissInfo?.isEmpty() ?: true)
    fun getMissInfo(stepIndex: Int) = when (stepIndex) {
        0 -> firstMissInfo
        1 -> secondMissInfo
        else -> null
    }
}
