/*
 * Describes one cycle by id, status, start and end, with the times kept as raw strings from JSON
 * rather than parsed dates.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets a cycle be passed in Android bundles, and every field may be null.
 */
@Parcelize
data class Cycle (
        @SerializedName("ended_at")
        val endedAt: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("started_at")
        val startedAt: String?,
        @SerializedName("status")
        val status: String?
) : Parcelable
