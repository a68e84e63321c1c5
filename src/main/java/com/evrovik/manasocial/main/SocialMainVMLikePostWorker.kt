/*
 * Toggles the like on the whole post via postHelper, without switching dispatcher.
 */
package com.evrovik.manasocial.main

import com.evrovik.manasocial.ui_model.SocialPostUI

internal suspend fun SocialMainVM.likePostWork(post: SocialPostUI) {
    postHelper.toggleLikePost(post)
}
