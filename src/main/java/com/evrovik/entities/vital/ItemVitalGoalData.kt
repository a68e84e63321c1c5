/*
 * A goal record that Gson fills from JSON and that Parcelize makes Parcelable: dates, ids, creator
 * and updater ids, target entries and props. Every field defaults to null, so an empty instance
 * can be built.
 */
package com.evrovik.entities.vital

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemVitalGoalData(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("created_by_id")
    val createdById: Int? = null,
    @SerializedName("updated_by_id")
    val updatedById: Int? = null,
    @SerializedName("wmp_id")
    val wmpId: String? = null,
    @SerializedName("items")
    val items: List<ItemPropertiesVitalGoal>? = null,
    @SerializedName("is_starting_point")
    val isStartingPoint: Boolean? = null,
    @SerializedName("props")
    val props: PropsVitalGoal? = null
) : Parcelable {
    /**
     * A missing is_starting_point counts as false, so callers get a plain Boolean instead of a
     * nullable one.
     */
    val isStartPoint: Boolean
        get() = isStartingPoint ?: false
}
