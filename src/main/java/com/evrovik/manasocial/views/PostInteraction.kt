/*
 * Models each user action on a feed post as a sealed type, so a handler can match on the subclass
 * and read the post plus any action-specific data such as the topic, the approve flag or the
 * full-screen view. Only ChangeSensitive and ToggleSeeMore pass a root post id; every other action
 * leaves it null.
 */
package com.evrovik.manasocial.views

import android.view.View

import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.ui_model.SocialPostUI

sealed class PostInteraction(
    val post: SocialPostUI,
    val rootPostId: String? = null,
) {
    /**
     * True only when a root id is given and differs from the original item's id, for example root
     * "a" with original id "b" gives true, while a null root always gives false.
     */
    val isTargetToOriginalPost = rootPostId != null && post.originalItem.id != rootPostId

    class Like(post: SocialPostUI) : PostInteraction(post)

    class Share(post: SocialPostUI) : PostInteraction(post)

    class MoreActionPost(post: SocialPostUI) : PostInteraction(post)

    class ClickProfile(post: SocialPostUI) : PostInteraction(post)

    class ClickFollow(post: SocialPostUI) : PostInteraction(post)

    class ViewTopic(post: SocialPostUI, val topic: SocialTopic) : PostInteraction(post)

    class ViewImage(post: SocialPostUI) : PostInteraction(post)

    class ClickItem(post: SocialPostUI, val forComment: Boolean = false) :
        PostInteraction(post)

    class Repost(post: SocialPostUI) : PostInteraction(post)

    class ApproveOrRejectPost(post: SocialPostUI, val isApprove: Boolean) : PostInteraction(post)

    class ToggleYtbFullScreen(post: SocialPostUI, val fullScreenView: View?) :
        PostInteraction(post)

    /**
     * Forwards rootPostId so isTargetToOriginalPost can be computed for this action.
     */
    class ChangeSensitive(post: SocialPostUI, rootPostId: String?) : PostInteraction(post, rootPostId)

    class ToggleSeeMore(post: SocialPostUI, rootPostId: String?) : PostInteraction(post, rootPostId)
}
