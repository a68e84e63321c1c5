/*
 * Pairs a parent comment with preview avatars and a remaining count. Each instance gets a fresh
 * random UUID as its id unless one is passed in.
 */
package com.evrovik.manasocial.ui_model

import java.util.UUID

data class ViewMoreCommentObj(
    val parentComment: SocialCommentUI,
    val avatars: List<String> = emptyList(),
    val totalRemain: Int = 0,
    val id: String = UUID.randomUUID().toString(),
    )
