/*
 * Checks pure UI rules of the social model types without any view model: the like toggle on
 * PostActionCount, the follow toggle on SocialProfile, and how mention markers split text and how
 * they are copied.
 */
package com.evrovik.manasocial.ui_model

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import org.junit.Assert.assertEquals
import org.junit.Test

class SocialUiRulesTest {

    @Test
    fun likeToggleCountsUpAndDownAndNeverBelowZero() {
        // Liking from 2 gives liked with 3, and toggling again returns to 2.
        val liked = PostActionCount(isLiked = false, reactionCount = 2).toggleLike()
        assertEquals(PostActionCount(isLiked = true, reactionCount = 3), liked)
        assertEquals(PostActionCount(isLiked = false, reactionCount = 2), liked.toggleLike())
        // Unliking at count 0 must leave 0, not -1.
        assertEquals(0, PostActionCount(isLiked = true, reactionCount = 0).toggleLike().reactionCount)
    }

    @Test
    fun followToggleFlipsViewerStateAndFollowerCount() {
        val followed = SocialProfile(id = "p1", followersCount = 5, viewer = SocialViewer(isFollowing = false)).toggleFollowing()
        assertEquals(true, followed.isFollowing)
        assertEquals(6, followed.followersCount)
        val unfollowed = followed.toggleFollowing()
        assertEquals(false, unfollowed.isFollowing)
        assertEquals(5, unfollowed.followersCount)
    }

    @Test
    fun followToggleOnAProfileWithoutViewerStateFollowsThenUnfollows() {
        // Without a viewer the profile counts as not followed, so the first toggle follows it and
        // the count goes from 5 to 6.
        val followed = SocialProfile(id = "p1", followersCount = 5).toggleFollowing()
        assertEquals(true to 6, followed.isFollowing to followed.followersCount)
        val unfollowed = followed.toggleFollowing()
        assertEquals(false to 5, unfollowed.isFollowing to unfollowed.followersCount)
    }

    @Test
    fun mentionsSplitIntoTextAndLinkRangesAndCopyAsNicknames() {
        val text = "Hi <@42>, see <@7>"
        // Each <@id> marker becomes a link range holding the id, and the text between markers
        // becomes text ranges.
        val ranges = getMentionAnnotations(text)
        assertEquals(listOf("text" to "Hi ", "link" to "42", "text" to ", see ", "link" to "7"), ranges.map { it.tag to it.item })
        // <@42> covers the five characters from index 3, right after "Hi ", and end 8 is
        // exclusive.
        assertEquals(3 to 8, ranges[1].start to ranges[1].end)
        val comment = SocialCommentUI(contentText = text, mentionName = mapOf("42" to SocialProfile(id = "42", nickname = "Ann")))
        // Copying replaces 42 with its nickname Ann. The <@7> mention has no entry in mentionName
        // and is dropped from the copy.
        assertEquals("Hi Ann, see ", comment.getTextToCopy())
    }
}
