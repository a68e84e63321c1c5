/*
 * Bundles theme colors and drawable resources into one value provided to composables.
 */
package com.evrovik.manasocial.theme

import androidx.compose.runtime.Immutable

@Immutable
data class SocialThemeAll(
    val colors: SocialThemeColor,
    val res: SocialThemeRes
)
