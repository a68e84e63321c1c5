/*
 * Gives composables theme colors and drawables through a static composition local. The SocialTheme
 * function wraps content in a light MaterialTheme with a white background and provides a
 * SocialThemeAll. The SocialTheme object's getters read that value back inside the content.
 */
package com.evrovik.manasocial.theme

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.evrovik.manasocial.R
import com.galvoro.compose.common.values.Colors

object SocialTheme {
    val colors: SocialThemeColor
        @Composable
        get() = LocalSocialThemeAll.current.colors


    val res: SocialThemeRes
        @Composable
        get() = LocalSocialThemeAll.current.res

}


val defaultSocialThemeAll = SocialThemeAll(
    SocialThemeColor(Colors.Neutral900, Color.White, Colors.Neutral900),
    SocialThemeRes(R.drawable.ic_back_18, R.drawable.ic_social_trash_black)
)

/**
 * Readers outside any provider get defaultSocialThemeAll. Because the local is static, a newly
 * provided value recomposes the whole provided subtree.
 */
val LocalSocialThemeAll: ProvidableCompositionLocal<SocialThemeAll> = staticCompositionLocalOf { defaultSocialThemeAll }


@Composable
fun SocialTheme(
    all: SocialThemeAll = (LocalContext.current.applicationContext as SocialThemeProviderHost).socialThemeProvider.socialThemeAll,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            background = Color.White
        )
    ) {
        CompositionLocalProvider(
            LocalSocialThemeAll provides all
        ) {
            content.invoke()
        }
    }
}
