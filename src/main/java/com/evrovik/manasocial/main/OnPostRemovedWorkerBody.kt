/*
 * Removes the post with the given id through the view model's postHelper.
 */
package com.evrovik.manasocial.main

suspend fun SocialMainVM.onPostRemovedWorkerBody(postId: String) {
    postHelper.removePost(postId)
}
