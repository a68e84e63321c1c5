/*
 * Toggles following of the post's creator through postHelper, on the caller's dispatcher.
 */
package com.evrovik.manasocial.main

import com.evrovik.manasocial.ui_model.SocialPostUI

internal suspend fun SocialMainVM.followCreatorWork(post: SocialPostUI) {
    postHelper.toggleFollowCreator(post.creator)
}
