/*
 * Carries optional moderation details for a social post: why it was deleted, who deleted it, and
 * the AI and moderator rejection reasons.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps each snake_case JSON key, and every property defaults to null when its key is
 * absent.
 */
@Serializable
@Parcelize
data class SocialPostProps(
    @SerialName("deletion_reason")
    val deletionReason : String? = null,

    @SerialName("deleted_by")
    val deletedBy : String? = null,

    @SerialName("ai_rejection_reason")
    val aiRejectionReason : String? = null,

    @SerialName("mod_rejection_reason")
    val modRejectionReason : String? = null
): Parcelable
