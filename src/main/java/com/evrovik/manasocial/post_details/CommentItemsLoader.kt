/*
 * Runs the comment row builder on the IO dispatcher and suspends until the rows and any focus
 * index have been emitted.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommentItemsLoader(
    private val vm: PostDetailVM,
    private val focusedComment: SocialCommentUI?,
) {
    suspend fun load() = withContext(Dispatchers.IO) {
        CommentItemsBuilder(vm, focusedComment).build()
    }
}
