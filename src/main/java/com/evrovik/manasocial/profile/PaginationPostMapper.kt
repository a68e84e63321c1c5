package com.evrovik.manasocial.profile

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI

/** Converts a paginated [SocialPost] to [SocialPostUI] for the list. */
suspend fun SocialProfileVMImpl.mapPaginationPost(post: SocialPost): SocialPostUI =
    post.toSocialPostUI(dataMapper)
