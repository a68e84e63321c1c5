/*
 * Exposes the fragment's onClickToolbarAction as a no-argument callback; other receivers fail at
 * construction.
 */
package com.evrovik.manasocial.post_details

internal class TopBarToolbarReference(receiver: Any?) : Function0<Unit> {
    private val receiver: PostDetailFragment = receiver as PostDetailFragment

    override fun invoke() {
        receiver.onClickToolbarAction()
    }
}
