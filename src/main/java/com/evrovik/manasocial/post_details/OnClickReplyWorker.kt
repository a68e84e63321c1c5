/*
 * Runs the reply mention step on the IO dispatcher, and the caller suspends until it finishes.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.onClickReplyWorker(comment: SocialCommentUI) = withContext(Dispatchers.IO) {
    sendReplyMention(comment)
}
