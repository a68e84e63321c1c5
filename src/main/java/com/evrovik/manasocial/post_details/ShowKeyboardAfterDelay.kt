/*
 * Waits 250 ms, then opens the keyboard for whichever comment field is set after the wait, doing
 * nothing if none is.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.runtime.MutableState

import co.velvezo.KeyboardUtils
import co.velvezo.view.mention_comment.CommentEditText

import kotlinx.coroutines.delay

private suspend fun showKeyboardAfterDelay(cmtEditText: MutableState<CommentEditText?>) {
    delay(250L)
    cmtEditText.value?.let { KeyboardUtils.showKeyboard(it) }
}
