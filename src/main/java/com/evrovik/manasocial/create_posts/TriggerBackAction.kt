/*
 * Zero-argument action that calls triggerBack on the held fragment.
 */
package com.evrovik.manasocial.create_posts

internal class TriggerBackAction(
    private val fragment: CreatePostFragment,
) : () -> Unit {
    override fun invoke(): Unit = fragment.triggerBack()
}
