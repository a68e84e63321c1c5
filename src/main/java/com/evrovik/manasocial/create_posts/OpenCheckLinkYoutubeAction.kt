/*
 * Zero-argument action that calls openCheckLinkYoutube on the held fragment.
 */
package com.evrovik.manasocial.create_posts

internal class OpenCheckLinkYoutubeAction(
    private val fragment: CreatePostFragment,
) : () -> Unit {
    override fun invoke(): Unit = fragment.openCheckLinkYoutube()
}
