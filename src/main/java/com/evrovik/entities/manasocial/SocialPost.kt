/*
 * SocialPost holds one social post decoded from JSON with snake_case keys and can be passed
 * between Android components as a Parcelable. Every constructor property defaults to null, so any
 * key may be missing, and repost nests another SocialPost. The enum and Calendar views are derived
 * lazily from the raw strings.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.enums.PostContentTypeEnum
import com.evrovik.entities.manasocial.enums.PostStatusEnum
import com.evrovik.entities.manasocial.responses.YtbMetadata
import com.galvoro.date_converter.toGMTCalendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Calendar

@Serializable
@Parcelize
data class SocialPost(
    val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val text: String? = null,
    val edited: Boolean? = null,
    val viewer: SocialViewer? = null,
    @SerialName("is_approved") val isApproved: Boolean? = null,
    val status: String? = null,
    @SerialName("reply_count") val replyCount: Int? = null,
    @SerialName("reply_profiles_count") val replyProfilesCount: Int? = null,
    @SerialName("reaction_count") val reactionCount: Int? = null,
    @SerialName("repost_count") val repostCount: Int? = null,
    @SerialName("answered_at") val answeredAt: String? = null,
    @SerialName("rejected_at") val rejectedAt: String? = null,
    @SerialName("approved_at") val approvedAt: String? = null,
    @SerialName("embed_url") val embedUrl: String? = null,
    @SerialName("parent_id") val parentId: String? = null,
    val anwserer: SocialProfile? = null,
    @SerialName("media_attachments") val mediaAttachments: List<ExtFileInfo>? = null,
    @SerialName("has_sensitive_files") val hasSensitiveFiles: Boolean? = null,
    val mentions: List<SocialProfile>? = null,
    val repliers: List<SocialProfile>? = null,
    val creator: SocialProfile? = null,
    val answerer: SocialProfile? = null,
    val tags: List<SocialTag>? = null,
    val topics: List<SocialTopic>? = null,
    @SerialName("preview_card") val previewCard: YtbMetadata? = null,
    val props: SocialPostProps? = null,
    @SerialName("content_type") val contentType: String? = null,
    val repost: SocialPost? = null,
) : Parcelable {

    // Computed once from status on first read and left out of the parcel; after unparcelling it is
    // rebuilt from the parcelled status string.
    @IgnoredOnParcel
    val statusEnum: PostStatusEnum? by lazy {
        PostStatusEnum.enumOf(status)
    }

    @IgnoredOnParcel
    val contentTypeEnum: PostContentTypeEnum? by lazy {
        PostContentTypeEnum.enumOf(contentType)
    }

    // Stays null when rejectedAt is null; otherwise parsed once and cached.
    @IgnoredOnParcel
    val rejectedAtCalendar: Calendar? by lazy {
        // The pattern matches the trailing Z as literal text, so GMT comes from toGMTCalendar, not
        // from parsing an offset.
        rejectedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    // A plain getter with no backing field, so it is evaluated on every read.
    val hasModeratorRole: Boolean
        get() {
            // Comparing with true turns a null viewer or a null isModerator into false.
            return viewer?.isModerator == true
        }

}
