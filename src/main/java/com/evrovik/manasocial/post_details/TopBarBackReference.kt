/*
 * Exposes the fragment's triggerBack as a no-argument callback; other receivers fail at
 * construction.
 */
package com.evrovik.manasocial.post_details

internal class TopBarBackReference(receiver: Any?) : Function0<Unit> {
    private val receiver: PostDetailFragment = receiver as PostDetailFragment

    override fun invoke() {
        receiver.triggerBack()
    }
}
