/*
 * Holds a post's like state and counters as a parcelable value.
 */
package com.evrovik.manasocial.ui_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostActionCount(
    val isLiked: Boolean = false,
    val reactionCount: Int = 0,
    val replyCount: Int = 0,
    val repostCount: Int = 0
) : Parcelable {
    /**
     * Flips the like and changes the reaction count by one, never below zero.
     */
    fun toggleLike() = copy(
        isLiked = !isLiked,
        reactionCount = (reactionCount + if (isLiked) -1 else 1).coerceAtLeast(0)
    )
}
