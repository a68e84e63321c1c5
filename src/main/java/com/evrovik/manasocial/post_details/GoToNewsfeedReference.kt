/*
 * Callable object that sends the user to the newsfeed through the fragment.
 */
package com.evrovik.manasocial.post_details

private class GoToNewsfeedReference(private val fragment: PostDetailFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.goToNewsfeed()
    }
}
