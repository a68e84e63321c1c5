package com.evrovik.manasocial.ui_model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.AnnotatedString

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.utils.TIME_GAP_PROCESSOR
import com.evrovik.manasocial.utils.time.TimeInput

import java.util.Date

fun SocialCommentUI.getTextToCopy(): String {
    val sb = StringBuilder()
    contentAnnotations.forEach {
        when (it.tag) {
            "link" -> {
                sb.append(mentionName[it.item]?.nickname ?: "")
            }
            else -> {
                sb.append(it.item)
            }
        }
    }
    return sb.toString()
}

suspend fun SocialPost.toSocialCommentUI(
    dataMapper: DataMapper,
): SocialCommentUI {
    return SocialCommentUI(
        profile = creator,
        dateDisplay = TIME_GAP_PROCESSOR.getFormat(
            TimeInput(this.getDateCreated(), currentTime = Date())
        ),
        isModerator = hasModeratorRole || dataMapper.myProfileID() == creator?.id,
        isMyPost = dataMapper.myProfileID() == creator?.id,
        isLiked = viewer?.isLiked == true,
        likeCount = reactionCount.avoidNull(),
        replyCount = replyCount.avoidNull(),
        repliers = repliers,
        text = text,
        raw = this,
        parentId = parentId,
        mentionName = mentions?.associate { it.id to it }.orEmpty()
    )
}

const val MentionPattern = "(<@[^>]*>)"

// Splits the text into plain "text" ranges and "link" ranges holding the id inside each <@...> mention
fun getMentionAnnotations(text: String): List<AnnotatedString.Range<String>> {
    val list = mutableStateListOf<AnnotatedString.Range<String>>()
    var lastIndex = 0
    MentionPattern.toRegex().findAll(text).forEach {
        // Regex ranges are inclusive, hence the +1 for an exclusive end.
        val overallText = text.substring(it.range.first, it.range.last + 1)
        // Skipped when the text starts with a mention or two mentions are adjacent, so no empty
        // "text" range is added.
        if (it.range.first > lastIndex) {
            list.add(
                AnnotatedString.Range<String>(
                    item = text.substring(lastIndex, it.range.first),
                    start = lastIndex,
                    end = it.range.first,
                    tag = "text"
                )
            )
        }
        // Strips "<@" and ">": "<@42>" gives item "42", while start and end span the whole token.
        list.add(
            AnnotatedString.Range<String>(
                item = overallText.substring(2, overallText.length - 1),
                start = it.range.first,
                end = it.range.last + 1,
                tag = "link"
            )
        )
        lastIndex = it.range.last + 1
    }
    // Trailing text after the last mention. Empty input returns an empty list.
    if (lastIndex < text.length) {
        list.add(
            AnnotatedString.Range<String>(
                item = text.substring(lastIndex, text.length),
                start = lastIndex,
                end = text.length,
                tag = "text"
            )
        )
    }
    return list
}
