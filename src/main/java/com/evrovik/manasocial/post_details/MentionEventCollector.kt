/*
 * Handles each mention event from the shared flow by clearing the comment field and inserting a
 * user tag built from the pair's two strings in a fixed blue color. It then copies the field's
 * text into textState and opens the keyboard. When no edit text is set, the event is dropped.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.runtime.MutableState

import co.velvezo.KeyboardUtils
import co.velvezo.view.mention_comment.CommentEditText

import com.galvoro.core.util.extensions.getCompatColor

import com.evrovik.manasocial.R

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun PostDetailFragment.collectMentionEvents(
    mentionEvent: SharedFlow<Pair<String, String>>,
    cmtEditText: MutableState<CommentEditText?>,
    textState: MutableState<String>
) {
    mentionEvent.collectLatest {
        cmtEditText.value?.let { mEditText ->
            mEditText.setText("")
            // Clearing first makes the tag replace whatever was typed, and textState is read
            // afterward so it holds exactly the tagged text.
            cmtEditText.value?.setUserTag(it.first, it.second, getCompatColor(R.color.blue_0984E3))
            textState.value = mEditText.text?.toString().orEmpty()
            KeyboardUtils.showKeyboard(mEditText)
        }
    }
}
