/*
 * Gives social screens one fixed theme, made of the normal text color on a white title bar plus
 * back and trash icon drawables. The theme is built once when the provider is constructed and
 * never changes.
 */
package com.galvoro.evrovik.ui.social

import com.evrovik.manasocial.theme.SocialThemeAll
import com.evrovik.manasocial.theme.SocialThemeColor
import com.evrovik.manasocial.theme.SocialThemeProvider
import com.evrovik.manasocial.theme.SocialThemeRes
import com.galvoro.compose.common.values.Colors
import com.galvoro.evrovik.R
import javax.inject.Inject

class SocialThemeProviderImpl @Inject constructor() : SocialThemeProvider {
    override val socialThemeAll: SocialThemeAll = SocialThemeAll(
        colors = SocialThemeColor(
            titleColor = Colors.TextNormal,
            titleBackgroundColor = Colors.White
        ),
        res = SocialThemeRes(
            backIcon = R.drawable.ic_back_18,
            trashIcon = R.drawable.ic_social_trash_black
        )
    )
}
