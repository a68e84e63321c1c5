/*
 * Turns a SocialPost entity into SocialPostUI, an immutable, parcelable state object for Compose.
 * Dates are parsed from strings, a DataMapper supplies the country code and the viewer's own
 * profile id, and a repost's inner post is mapped recursively. The toggle functions never change
 * state in place; they return modified copies.
 */
package com.evrovik.manasocial.ui_model

import co.velvezo.extensions.avoidNull
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.enums.PostContentTypeEnum
import com.evrovik.entities.manasocial.enums.PostStatusEnum
import com.evrovik.manasocial.utils.TIME_GAP_PROCESSOR
import com.evrovik.manasocial.utils.time.TimeInput
import com.galvoro.date_converter.toGMTDate
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.responses.YtbMetadata
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * When createdAt is missing or its GMT conversion yields null, the current time is used, so the
 * post reads as created just now.
 */
fun SocialPost.getDateCreated(): Date {
    return (createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date())
}

// Approved posts show their approval time when one is set, otherwise the creation time
fun SocialPost.getDateDisplay(): Date {
    val displayAt = (if (statusEnum == PostStatusEnum.APPROVED) approvedAt else null) ?: createdAt
    return (displayAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date())
}

/**
 * A zero width or height falls back to 16:9. Very tall images are clamped to 0.8. For example,
 * 1080x1920 gives 0.5625, which becomes 0.8, while 1920x1080 stays at about 1.78.
 */
fun ExtFileInfo.socialPreviewRatio(): Float {
    val width = meta?.width.avoidNull()
    val height = meta?.height.avoidNull()
    if (width == 0 || height == 0) return 16f / 9
    return (width.toFloat() / height.toFloat()).coerceAtLeast(0.8f)
}

/**
 * The reposted post goes through this same function with the same mapper, so nested reposts map
 * recursively. Moderator feedback is preferred over the AI reason. Only the first media attachment
 * is kept. A repost whose inner post is null is marked as removed.
 */
suspend fun SocialPost.toSocialPostUI(
    mapper: DataMapper,
): SocialPostUI {
    return SocialPostUI(
        creator = creator,
        creatorCountryIso = creator?.residentCountryId?.let { mapper.countryIsoCode(it) },
        isMyPost = mapper.myProfileID() == creator?.id,
        hasModeratorRole = hasModeratorRole,
        hasSensitiveContent = hasSensitiveFiles == true,
        timeAgoText = TIME_GAP_PROCESSOR.getFormat(
            TimeInput(this.getDateDisplay(), lastArg = Date())
        ),
        actionCount = PostActionCount(
            isLiked = viewer?.isLiked == true,
            reactionCount = reactionCount.avoidNull(),
            replyCount = replyCount.avoidNull(),
            repostCount = repostCount.avoidNull()
        ),
        repliers = repliers,
        contentText = text,
        topics = topics?.toImmutableList(),
        image = this.mediaAttachments?.firstOrNull(),
        previewCard = previewCard,
        rejectedDate = rejectedAtCalendar,
        rejectedFeedback = props?.modRejectionReason ?: props?.aiRejectionReason,
        aiDetectedTag = props?.aiRejectionReason,
        originalItem = this,
        isRepost = this.contentTypeEnum == PostContentTypeEnum.REPOST,
        repost = this.repost?.toSocialPostUI(mapper),
        isOriginalPostRemoved = this.contentTypeEnum == PostContentTypeEnum.REPOST && this.repost == null
    )
}

/**
 * These toggles flip one UI flag through copy, so the caller must store the returned instance for
 * the change to show.
 */
fun SocialPostUI.toggleHasSensitiveContent(): SocialPostUI {
    return copy(hasSensitiveContent = !hasSensitiveContent)
}

fun SocialPostUI.toggleSeeMore(): SocialPostUI {
    return copy(isCollapsedText = !isCollapsedText)
}

fun SocialPostUI.toggleViewSensitiveContent(): SocialPostUI {
    return copy(showSensitiveContent = !showSensitiveContent)
}


@Immutable
@Parcelize
data class SocialPostUI(
    val creator: SocialProfile? = null,
    val creatorCountryIso: String? = null,
    val showQuickUnFollow: Boolean = false,
    val isMyPost: Boolean = false,
    val hasModeratorRole: Boolean = false,

    val timeAgoText: String = "",

    val hasSensitiveContent: Boolean = false,
    val showSensitiveContent: Boolean = false,

    val actionCount: PostActionCount = PostActionCount(),

    val repliers: List<SocialProfile>? = null,

    val contentText: String? = null,
    val isCollapsedText: Boolean = true,
    val topics: ImmutableList<SocialTopic>? = null,
    val image: ExtFileInfo? = null,
    val previewCard: YtbMetadata? = null,

    val rejectedDate: Calendar? = null,
    val rejectedFeedback: String? = null,

    val aiDetectedTag: String? = null,

    val originalItem: SocialPost,

    val isRepost: Boolean = false,
    val repost: SocialPostUI? = null,
    val isOriginalPostRemoved: Boolean = false,
) : Parcelable {
    /**
     * The id is read from the wrapped entity, so the UI copies made by the toggles keep the same
     * id.
     */
    val id get() = originalItem.id


    /**
     * Branch order decides the result. A repost takes its inner post's type, or "post" if that is
     * missing. An image wins over a YouTube card, and a card with a videoId wins over a plain
     * preview. For example, a post with both an image and a card gives "post_image".
     */
    val contentTypeForList: () -> String
        get() = {
            when {
                isRepost -> repost?.contentTypeForList() ?: "post"
                image?.previewOrOriginalPath().isNullOrEmpty() .not() -> "post_image"
                previewCard?.videoId.isNullOrEmpty().not() -> "post_ytb"
                previewCard != null -> "post_has_preview"
                else -> "post"
            }
        }
}
