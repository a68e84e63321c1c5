/*
 * Gson reads a goal period from JSON: start and end date strings, an id, props and a nullable list
 * of target entries.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class ItemVitalGoal(
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("items")
    val items: List<ItemPropertiesVitalGoal>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("props")
    val props: PropsVitalGoal?
)
