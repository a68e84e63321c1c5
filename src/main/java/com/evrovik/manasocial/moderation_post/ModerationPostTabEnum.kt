/*
 * Defines the two moderation post tabs with their codes and string resources, and maps each tab to
 * a screen name through a lazily built map.
 */
package com.evrovik.manasocial.moderation_post

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import com.evrovik.manasocial.R

@Parcelize
enum class ModerationPostTabEnum(val code: String, @StringRes val titleRes: Int, @StringRes val emptyTextRes: Int) : Parcelable {
    PENDING("pending", R.string.social_tab_pending, R.string.social_no_pending_post),
    REJECTED("rejected", R.string.social_tab_rejected, R.string.social_no_rejected_post)
}


val screenNameMap: Map<ModerationPostTabEnum, String> by lazy{
    mapOf(
        ModerationPostTabEnum.PENDING to "SocialModerationPending",
        ModerationPostTabEnum.REJECTED to "SocialModerationRejected"
    )
}

/**
 * Falls back to an empty string for a tab missing from the map; both tabs defined here have
 * entries.
 */
fun ModerationPostTabEnum.screenName(): String =
    screenNameMap[this] ?: ""
