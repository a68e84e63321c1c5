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

/**
 * Parsed as GMT. A null result falls back to the current time, so the post reads as just created.
 */
fun SocialPost.getDateCreated(): Date {
    return (createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date())
}

// Approved posts show their approval time when one is set, otherwise the creation time
fun SocialPost.getDateDisplay(): Date {
    val displayAt = (if (statusEnum == PostStatusEnum.APPROVED) approvedAt else null) ?: createdAt
    return (displayAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date())
}

fun ExtFileInfo.socialPreviewRatio(): Float {
    val width = meta?.width.avoidNull()
    val height = meta?.height.avoidNull()
    // A zero side would make the ratio zero or infinite, so 16:9 is used instead.
    if (width == 0 || height == 0) return 16f / 9
    // Limits tall images: 1080x1920 gives 0.5625, raised to 0.8, so a preview is at most 1.25
    // times as tall as it is wide.
    return (width.toFloat() / height.toFloat()).coerceAtLeast(0.8f)
}

suspend fun SocialPost.toSocialPostUI(
    mapper: DataMapper,
): SocialPostUI {
    return SocialPostUI(
        profile = creator,
        countryIso = creator?.residentCountryId?.let { mapper.countryIsoCode(it) },
        isMyPost = mapper.myProfileID() == creator?.id,
        isModerator = hasModeratorRole,
        hasSensitiveContent = hasSensitiveFiles == true,
        dateDisplay = TIME_GAP_PROCESSOR.getFormat(
            TimeInput(this.getDateDisplay(), currentTime = Date())
        ),
        countUI = PostActionCount(
            isLiked = viewer?.isLiked == true,
            likeCount = reactionCount.avoidNull(),
            repliesCount = replyCount.avoidNull(),
            repostCount = repostCount.avoidNull()
        ),
        repliers = repliers,
        text = text,
        topics = topics?.toImmutableList(),
        preview = this.mediaAttachments?.firstOrNull(),
        previewCard = previewCard,
        rejectedDate = rejectedAtCalendar,
        modRejectReason = props?.modRejectionReason ?: props?.aiRejectionReason,
        aiRejectReason = props?.aiRejectionReason,
        raw = this,
        isRepost = this.contentTypeEnum == PostContentTypeEnum.REPOST,
        repost = this.repost?.toSocialPostUI(mapper),
        isNotFoundDeletedPost = this.contentTypeEnum == PostContentTypeEnum.REPOST && this.repost == null
    )
}

fun SocialPostUI.toggleHasSensitiveContent(): SocialPostUI {
    return copy(hasSensitiveContent = !hasSensitiveContent)
}

fun SocialPostUI.toggleSeeMore(): SocialPostUI {
    return copy(isCollapsedText = !isCollapsedText)
}

fun SocialPostUI.toggleViewSensitiveContent(): SocialPostUI {
    return copy(showSensitiveContent = !showSensitiveContent)
}
