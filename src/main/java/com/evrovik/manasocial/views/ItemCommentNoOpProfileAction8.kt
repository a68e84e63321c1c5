/*
 * Profile callback that accepts a SocialProfile, ignores it, and does nothing.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialProfile

class ItemCommentNoOpProfileAction8 : (SocialProfile) -> Unit {
    override fun invoke(profile: SocialProfile) {}
}
