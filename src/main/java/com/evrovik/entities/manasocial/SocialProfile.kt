/*
 * Models a social profile that is decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. Every field is nullable and defaults to null, so a missing
 * key leaves a gap that the computed properties fill in. Following state falls back to false and
 * experiences fall back to an empty list. The raw member type and onboarding status strings are
 * turned into enums through their enumOf functions. A separate JsonElement extension reads the key
 * names of a nested provider_editable_fields object straight from raw JSON, apart from the data
 * class.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Throws if this element is not an object, if the provider_editable_fields key is missing, or if
 * its value is not an object. Only the nested keys are returned, so {"provider_editable_fields":
 * {"headline": true}} yields {"headline"} whatever the values are.
 */
val JsonElement.providerEditableFields: Set<String>
    get() = this.jsonObject.getValue("provider_editable_fields").jsonObject.keys

@Serializable
@Parcelize
data class SocialProfile(
    val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val avatar: ExtFileInfo? = null,
    val cover: ExtFileInfo? = null,
    @SerialName("account_type") val accountType: Int? = null,
    @SerialName("account_id") val accountId: Int? = null,
    val nickname: String? = null,
    @SerialName("nickname_changed_at") val nicknameChangedAt: String? = null,
    @SerialName("has_moderator_role") val hasModeratorRole: Boolean? = null,
    @SerialName("nickname_editable") val nicknameEditable: Boolean? = null,
    @SerialName("followers_count") val followersCount: Int? = null,
    @SerialName("following_count") val followingCount: Int? = null,
    @SerialName("member_type") val memberType: String? = null,
    @SerialName("onboarding_status") val onboardingStatus: String? = null,
    val verified: Boolean? = null,
    @SerialName("verified_at") val verifiedAt: String? = null,
    val headline: String? = null,
    @SerialName("biography") val about: String? = null,
    @SerialName("resident_country_id") val residentCountryId: Int? = null,
    val viewer: SocialViewer? = null,
    val interests: List<String>? = null,
    val specialties: List<Specialty>? = null,
    val languages: List<Language>? = null,
    val qualifications: List<SocialQualification>? = null,
    val experiences: List<WorkExperience>? = null,
    val educations: List<Education>? = null,
) : Parcelable {

    // False both when viewer is absent and when its isFollowing is null or false.
    val isFollowing: Boolean get() = viewer?.isFollowing == true

    /** Work experiences, or an empty list when absent */
    val descWorkExps: List<WorkExperience> get() = experiences ?: emptyList()

    /** Resolved MemberTypeEnum from the raw string */
    val memberTypeEnum: MemberTypeEnum? get() = MemberTypeEnum.enumOf(memberType)

    /** Resolved OnboardingStatusEnum from the raw string */
    val onboardingStatusEnum: OnboardingStatusEnum? get() = OnboardingStatusEnum.enumOf(onboardingStatus)
}
