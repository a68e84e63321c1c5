/*
 * Holds two drawable resource ids, and @Immutable lets Compose treat instances as stable.
 */
package com.evrovik.manasocial.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class SocialThemeRes(
    @DrawableRes val backIcon: Int,
    @DrawableRes val trashIcon: Int
)
