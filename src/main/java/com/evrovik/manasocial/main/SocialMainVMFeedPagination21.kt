/*
 * Converts one domain SocialPost into its UI model using the view model's dataMapper.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI

internal suspend fun SocialMainVM.mapFeedPost(socialPost: SocialPost): SocialPostUI =
    socialPost.toSocialPostUI(dataMapper)
