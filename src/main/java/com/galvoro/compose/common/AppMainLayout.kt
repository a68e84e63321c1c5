/*
 * Builds screen layouts on a Material 3 Scaffold whose top bar is AppToolBarText wrapped in a
 * shadowed Surface. AppMainContent takes toolbar, body and Scaffold slot settings, forwards them,
 * and places the caller's content in a Box sized to the Scaffold body. DrAppMainContent fixes the
 * toolbar colours and icons and then delegates to AppMainContent, so both functions render through
 * the same path. Both are marked deprecated in favour of AppMainContentV2 and AppToolBarTextV2.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.bg_main_toolbar
import com.galvoro.jetpack_compose_common.R

/**
 * Only title and content are required; every other parameter has a default, such as a white
 * toolbar with a BLACK_1 title, no back arrow, a 2 dp shadow and centred body content. bottomBar,
 * snackbarHost, the floating action button settings and contentWindowInsets are passed straight to
 * the Scaffold.
 */
@Composable
@Deprecated("use AppMainContentV2 and AppToolBarTextV2")
fun AppMainContent(
    modifier: Modifier = Modifier,
    toolbarBgColor: Color = Color.White,
    onNavIconPressed: () -> Unit = { },
    endIconClick: () -> Unit = { },
    title: String,
    titleColor: Color = BLACK_1,
    isShowBackIcon: Boolean = false,
    backIcon: Int = R.drawable.ic_back_18,
    endIcon: Int? = null,
    shadowElevation: Dp = 2.dp,
    backgroundContent: Color = Color.White,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    bodyContentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit,
) {
    // In the content slot, padding(it) is applied before background, so backgroundContent fills
    // only the area left inside the Scaffold's inner padding and not the space under the top bar;
    // putting background first would paint beneath the bars as well.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = shadowElevation) {
                // The Surface draws the shadow, while toolbarBgColor is painted on the toolbar
                // itself through its modifier; endIconClick is forwarded alongside endIcon.
                AppToolBarText(
                    modifier = Modifier.fillMaxWidth().background(toolbarBgColor),
                    behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                    title = title,
                    isShowBackIcon = isShowBackIcon,
                    onNavIconPressed = onNavIconPressed,
                    titleTextColor = titleColor,
                    iconBackPress = backIcon,
                    endIconRes = endIcon,
                    onEndIconClick = endIconClick
                )
            }
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        contentWindowInsets = contentWindowInsets,
        content = {
            Box(
                modifier = Modifier.padding(it).fillMaxSize().background(backgroundContent),
                contentAlignment = bodyContentAlignment,
                content = content
            )
        }
    )
}

/**
 * Shows the back icon by default, uses a white back drawable and leaves the body background
 * transparent.
 */
@Deprecated("use AppMainContentV2 and AppToolBarTextV2")
@Composable
fun DrAppMainContent(
    modifier: Modifier = Modifier,
    title: String,
    onNavIconPressed: () -> Unit = { },
    isShowBackIcon: Boolean = true,
    backIcon: Int = R.drawable.ic_back_white_18,
    backgroundContent: Color = Color.Transparent,
    content: @Composable BoxScope.() -> Unit,
) {
    // Pins the toolbar to bg_main_toolbar with a white title and passes endIcon as null, so
    // callers cannot add an end icon; shadow, insets and the other Scaffold slots take
    // AppMainContent's defaults.
    AppMainContent(
        modifier = modifier,
        toolbarBgColor = bg_main_toolbar,
        onNavIconPressed = onNavIconPressed,
        title = title,
        titleColor = Color.White,
        isShowBackIcon = isShowBackIcon,
        backIcon = backIcon,
        endIcon = null,
        backgroundContent = backgroundContent,
        content = content
    )

}
