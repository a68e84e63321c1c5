/*
 * Holds the profile fields a client can send in an update request, and is serialized with kotlinx
 * serialization.
 */
package com.evrovik.entities.manasocial.requests

import com.evrovik.entities.manasocial.Education
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.WorkExperience
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields. Four properties have snake_case key names, and about is written under the key biography.
 * The other properties use their Kotlin names as keys.
 */
@Serializable
data class UpdateProfileParam(
    val nickname: String? = null,

    @SerialName("avatar_file_id")
    val avatarFileID: String? = null,

    val headline : String? = null,

    @SerialName("biography")
    val about : String? = null,

    @SerialName("onboarding_status")
    val onboardingStatus: String? = null,

    val interests : List<String>? = null,

    val specialties : List<Specialty>? = null,

    val languages: List<Language>? = null,

    val qualifications : List<SocialQualification>? = null,

    val experiences : List<WorkExperience>? = null,

    val educations: List<Education>? = null,

    @SerialName("cover_file_id")
    val coverFileId : String? = null,
)
