/*
 * Callable object that forwards each post interaction to the fragment's post click handler, usable
 * as a callback.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.views.PostInteraction

private class OnClickPostReference(private val fragment: PostDetailFragment) : (PostInteraction) -> Unit {
    override operator fun invoke(action: PostInteraction) {
        fragment.onClickPost(action)
    }
}
