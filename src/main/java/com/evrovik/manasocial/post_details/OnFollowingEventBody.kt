/*
 * Applies a follow change to the post and comment creators, then rebuilds the comment list.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.main.EventChanged

fun PostDetailVM.updateAfterFollowing(event: EventChanged.FollowingEvent) {
    updateFollowCreatorOnPost(event.profile)
    updateFollowCreatorOnComment(event.profile)
    buildItemsCommentList()
}
