/*
 * Holds a doctor's chat and teleconsult profile, read from JSON through the Gson key names on each
 * field, and passed between Android components as a Parcelable. Every property is nullable, so any
 * key may be absent. The companion helpers take a possibly null profile and report whether
 * teleconsult is switched on or has been configured.
 */
package com.evrovik.entities.consult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.emc.TaxProfileNew
import com.evrovik.entities.pharmacy.Clinic
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class DoctorInfoNewChat(
    @SerializedName("id")          val id            : Int?,
    @SerializedName("available")   val availableChat : Boolean?,

    @Deprecated("removed")
    @SerializedName("priority_queue")
    val enabledPriorityQueue: Boolean?,

    @SerializedName("fee_setting")      val feeSetting          : FeeSetting?,

    @SerializedName("user_uuid")        val uuid                : String?,
    @SerializedName("user")             val user                : User?,
    @SerializedName("full_name")        val fullName            : String?,
    @SerializedName("avatar_url")       val avatar              : String?,
    @SerializedName("title")            val title               : String?,
    @Deprecated("move to fee_setting.priority_queue_fee")
    @SerializedName("priority_queue_fee") val priorityQueueFee: PriorityQueueFee?,
    @SerializedName("alias_name")       val aliasName           : String?,
    @SerializedName("introduction")     val introduction        : String?,
    @SerializedName("tax_profile")      val taxProfile          : TaxProfileNew?,
    @SerializedName("auth_key")         val authKey             : String?,
    @SerializedName("is_active")        val isActive            : Boolean?,
    @SerializedName("primary_clinic") val primaryClinic: Clinic?,
):Parcelable {
    /**
     * Builds an instance with all sixteen properties null, for which both companion checks return
     * false.
     */
    constructor(): this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * JvmStatic lets Java callers invoke these checks as static methods on the class.
     */
    companion object {
        // Comparing with true makes a null profile or a null flag count as disabled. A profile
        // with the flag false and a fee setting present is still set up but not enabled.
        @JvmStatic
        fun isEnableTeleconsult(info: DoctorInfoNewChat?): Boolean = info?.availableChat == true

        // Set up once the availability flag and the fee setting are both present
        @JvmStatic
        fun isSetupTeleconsult(info: DoctorInfoNewChat?): Boolean = info?.availableChat != null && info.feeSetting != null
    }
}
