/*
 * Gson-mapped plan payload holding patient ids, a goal list, a starting point, meta, props, an id
 * and a measurement system; every field defaults to null.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name unitMeasurement maps to the JSON key system_of_measurement.
 */
data class CreateWMPlan(
    @SerializedName("patient_id")
    val patientId: Int? = null,
    @SerializedName("for_patient_id")
    val forPatientId: Int? = null,
    @SerializedName("goals")
    val goals: List<ItemVitalGoal>? = null,
    @SerializedName("starting_point")
    val startingPoint: ItemVitalGoal? = null,
    @SerializedName("meta")
    val meta: WMPlanMeta? = null,
    @SerializedName("props")
    val props: PropsVitalGoal? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("system_of_measurement")
    val unitMeasurement: String? = null
)
