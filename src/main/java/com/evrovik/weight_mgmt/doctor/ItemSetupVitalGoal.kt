package com.evrovik.weight_mgmt.doctor

import com.evrovik.entities.vital.ItemPropertiesVitalGoal
import com.google.gson.annotations.SerializedName

/**
 * One link of a plan's goal chain, sent when a doctor sets up the goals: statusID is the goal,
 * phaseID the goal that follows it, value its start date.
 */
data class ItemSetupVitalGoal(
    @SerializedName("phase_id") val phaseID: String? = null,
    @SerializedName("status_id") val statusID: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("props") val props: ItemPropertiesVitalGoal? = null,
)
