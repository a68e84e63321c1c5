/*
 * Checks that mapPostFollowStateByCreator applies a profile's new follow state only where that
 * profile is the creator. Here the profile created the nested repost, so the outer post, made by
 * another creator, stays untouched.
 */
package com.evrovik.manasocial.utils

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.manasocial.ui_model.SocialPostUI
import org.junit.Assert.assertEquals
import org.junit.Test

class PostActionHelperTest {

    @Test
    fun followStateReachesPostAndRepostOfThatCreatorOnly() {
        val author = SocialProfile(id = "a", viewer = SocialViewer(isFollowing = false))
        val other = SocialProfile(id = "b")
        val post = SocialPostUI(
            creator = other, originalItem = SocialPost(id = "p1"),
            repost = SocialPostUI(creator = author, originalItem = SocialPost(id = "p0"))
        )
        val followed = author.copy(viewer = SocialViewer(isFollowing = true))

        // The outer creator has id "b" and the followed profile has id "a". Only the repost's
        // creator is replaced, and only the repost's quick-unfollow flag turns true.
        val updated = PostActionHelper.mapPostFollowStateByCreator(post, followed)
        assertEquals(other, updated.creator)
        assertEquals(false, updated.showQuickUnFollow)
        assertEquals(followed, updated.repost?.creator)
        assertEquals(true, updated.repost?.showQuickUnFollow)
        // without showQuickUnfollow the flag keeps its value
        assertEquals(false, PostActionHelper.mapPostFollowStateByCreator(post, followed, showQuickUnfollow = false).repost?.showQuickUnFollow)
    }
}
