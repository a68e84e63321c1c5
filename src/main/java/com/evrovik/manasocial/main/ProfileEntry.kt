/*
 * Renders one profile row in a lazy list with avatar, nickname and verified mark, and reports
 * viewing it as a Profile event carrying that profile.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manasocial.SocialProfile

class ProfileEntry(private val onClick: (EndMenuClickEvent) -> Unit) {
    @Composable
    operator fun invoke(menuSection: LazyItemScope, profile: SocialProfile) {
        // Builds the modifier inside the item scope, where animateItem is available.
        val item = menuSection.run {
            Modifier.animateItem().padding(horizontal = 12.dp)
        }
        // A null verified flag counts as not verified, and a missing avatar gives a null image
        // path.
        ItemProvider(item, profile.avatar?.previewOrOriginalPath(), profile.nickname, profile.verified == true, onView = { onClick(EndMenuClickEvent.Profile(profile)) })
    }
}
