/*
 * Shows a profile with avatar and nickname for a possibly null user; its edit action sends
 * EditProfile to the handler.
 */
package com.evrovik.manasocial.main

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

import com.evrovik.entities.manasocial.SocialProfile

class ProfileItem(private val user: SocialProfile?, private val onClick: (EndMenuClickEvent) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null user leaves both the image URL and the text null.
        Profile(imgUrl = user?.avatar?.originalPath, text = user?.nickname, onEdit = { onClick(EndMenuClickEvent.EditProfile) })
    }
}
