package com.evrovik.manasocial.theme

import androidx.compose.runtime.Composable

object SocialTheme {
    val colors: SocialThemeColor
        @Composable
        get() = LocalSocialThemeAll.current.colors


    val res: SocialThemeRes
        @Composable
        get() = LocalSocialThemeAll.current.res

}
