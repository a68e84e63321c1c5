package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A patient's vitals summary for weight management. Every field defaults to null, so a missing
 * key stays null; times stay raw strings.
 */
@Parcelize
data class VitalPatientData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("height")
    val height: Double? = null,
    @SerializedName("waist")
    val waist: Double? = null,
    @SerializedName("bmi")
    val bmi: Double? = null,
    @SerializedName("latest_weight_at")
    val latestWeightAt: String? = null,
    @SerializedName("latest_height_at")
    val latestHeightAt: String? = null,
    @SerializedName("latest_waist_at")
    val latestWaistAt: String? = null,
    @SerializedName("latest_bmi_at")
    val latestBmiAt: String? = null,
    @SerializedName("bmi_updated_at")
    val bmiUpdatedAt: String? = null,
    @SerializedName("waistline")
    val waistline: Double? = null,
    @SerializedName("waistline_inch")
    val waistlineInch: Double? = null,
    @SerializedName("waistline_updated_at")
    val waistlineUpdatedAt: String? = null,
    @SerializedName("goal_updated_at")
    val goalUpdatedAt: String? = null,
    @SerializedName("system_of_measurement")
    val unitMeasurement: String? = null,
    @SerializedName("daily_reminder")
    val dailyReminder: Boolean? = null,
    @SerializedName("progress_reminder")
    val progressReminder: Boolean? = null,
    @SerializedName("wgmt_plan")
    val wgmtPlan: ItemWMPlanRP? = null,
    @SerializedName("first_vital")
    val firstVital: FirstVital? = null,
    @SerializedName("enrolled_wm_at")
    val enrolledWmAt: String? = null,
    @SerializedName("last_wm_consult_at")
    val lastWmConsultAt: String? = null
) : Parcelable {
    /**
     * The first vitals logged, in both unit systems.
     */
    @Parcelize
    data class FirstVital(
        @SerializedName("weight_kg") val weightKg: Double? = null,
        @SerializedName("weight_lb") val weightLb: Double? = null,
        @SerializedName("weight_updated_at") val weightUpdatedAt: String? = null,
        @SerializedName("height_cm") val heightCm: Double? = null,
        @SerializedName("height_feet") val heightFeet: Double? = null,
        @SerializedName("height_inch") val heightInch: Double? = null,
        @SerializedName("height_updated_at") val heightUpdatedAt: String? = null
    ) : Parcelable
}
