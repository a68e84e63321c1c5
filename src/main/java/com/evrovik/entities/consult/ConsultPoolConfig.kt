/*
 * Holds a consultation pool's settings as read from JSON by Gson, with each @SerializedName key
 * mapped onto a Kotlin property. Some property names differ from their keys, for example
 * manashop_category_id becomes shopCategoryID. Every property is nullable, so a key missing from
 * the JSON leaves that value null. @Parcelize generates the Parcelable code, so instances can be
 * passed in a Bundle or Intent.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * At WARNING level, existing callers still compile but are pointed to ConsultServiceConfig.
 */
@Deprecated("Use ConsultServiceConfig instead", level = DeprecationLevel.WARNING)
@Parcelize
data class ConsultPoolConfig(
    @SerializedName("button_name")
    val buttonName: String?,

    @SerializedName("button_name_lokalise_key")
    val buttonNameLokaliseKey: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("service_deep_link")
    val serviceDeepLink: String?,

    @SerializedName("is_speciality")
    val isSpeciality: Boolean?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("required_video_call")
    val requiredVideoCall: Boolean?,

    @SerializedName("system_name")
    val systemName: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("timezone")
    val timeZone: String?,

    @SerializedName("available_time")
    val availableTime: PoolAvailableTime?,

    @SerializedName("manashop_category_id")
    val shopCategoryID: Int?,

    @SerializedName("specialist_id")
    val specialistID: Int?,

    @SerializedName("manachat_group_id")
    val manachatGroupId: Int?,

    @SerializedName("social_topic_id")
    val socialTopicId: String?,

    @SerializedName("fee")
    val fee: FeeSetting?,

    @SerializedName("intro_page")
    val htmlIntroContent: String?
) : Parcelable
