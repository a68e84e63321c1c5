/*
 * Defines the two post tabs, each pairing a string code with a title resource, and maps each tab
 * to an analytics screen name.
 */
package com.evrovik.manasocial.my_pending_post

import androidx.annotation.StringRes
import com.evrovik.manasocial.R

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MyPendingPostTabEnum(val code: String, @StringRes val titleRes: Int) : Parcelable {
    PENDING("pending", R.string.social_tab_pending),
    REJECTED("rejected", R.string.social_tab_rejected);

    companion object {
        /**
         * Matching is exact and case-sensitive: "rejected" gives REJECTED, while null or
         * "Rejected" gives null.
         */
        fun enumOf(value: String?): MyPendingPostTabEnum? = entries.firstOrNull { it.code == value }
    }
}


val screenNameMap: Map<MyPendingPostTabEnum, String> by lazy {
    mapOf(
        MyPendingPostTabEnum.PENDING to "SocialMyPendingPost",
        MyPendingPostTabEnum.REJECTED to "SocialMyRejectedPost"
    )
}

/**
 * Falls back to an empty string for a tab missing from the map.
 */
fun MyPendingPostTabEnum.screenName(): String = screenNameMap[this] ?: ""
