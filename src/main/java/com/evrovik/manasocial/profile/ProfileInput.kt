/*
 * Carries optional profile identifiers, all null by default. @Parcelize generates the Parcelable
 * code, so instances fit in a Bundle.
 */
package com.evrovik.manasocial.profile

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ProfileInput(
    val socialId: String? = null,
    val doctorId: Int? = null,
    val doctorSlug: String? = null,
    val sourceName: String? = null
) : Parcelable
