/*
 * Profile callback that ignores the given SocialProfile and does nothing.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialProfile

class ItemCommentNoOpProfileAction10 : (SocialProfile) -> Unit {
    override fun invoke(profile: SocialProfile) {}
}
