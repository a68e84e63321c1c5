/*
 * When invoked, passes the comment field's raw text to the send callback, then clears the field
 * and hides the soft keyboard of the fragment's activity.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.runtime.MutableState

import co.velvezo.KeyboardUtils
import co.velvezo.view.mention_comment.CommentEditText

private class PostDetailFragmentUnboundClickable(
    private val `$onSendComment`: Function1<String, Unit>,
    private val fragment: PostDetailFragment,
    private val `$cmtEditText`: MutableState<CommentEditText?>,
) : () -> Unit {
  override fun invoke() = sendComment()

  private fun sendComment() {
    // The text must be read before the field is cleared; when no edit text is set, an empty string
    // is sent.
    `$onSendComment`.invoke(`$cmtEditText`.value?.getRawText().orEmpty())
    `$cmtEditText`.value?.setText("")
    KeyboardUtils.hideSoftKeyboard(fragment.requireActivity())
  }
}
