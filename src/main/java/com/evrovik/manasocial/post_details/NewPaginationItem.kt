/*
 * Converts a social post into a comment UI model through the view model's data mapper.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.toSocialCommentUI

internal suspend fun PostDetailVM.newPaginationItem(
    post: SocialPost
) = post.toSocialCommentUI(
    dataMapper = dataMapper
)
