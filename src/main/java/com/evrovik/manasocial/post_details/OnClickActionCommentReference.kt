/*
 * Callable object that passes a comment's action click to the fragment, usable wherever a comment
 * callback is expected.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI

private class OnClickActionCommentReference(private val fragment: PostDetailFragment) : (SocialCommentUI) -> Unit {
    override operator fun invoke(p0: SocialCommentUI) {
        fragment.onClickActionComment(p0)
    }
}
