/*
 * Builds a page skeleton on the Material3 Scaffold: a caller-supplied toolbar goes into a Surface
 * as the top bar, and the body lambda runs inside a Box. The bottom bar, snackbar host, floating
 * action button and insets pass straight through to the Scaffold. The Scaffold returns
 * innerPadding that covers those bars, and the Box applies it before drawing its background. Two
 * previews render the layout with different toolbars and a text body.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

/**
 * Only the toolbar and body have no defaults. The body gets BoxScope, so children can use align to
 * override bodyContentAlignment.
 */
@Composable
fun AppMainContentV2(
    modifier: Modifier = Modifier,
    toolbar: @Composable () -> Unit,
    shadowElevation: Dp = 2.dp,
    backgroundContent: Color = colorResource(id = R.color.gray_EFF2F5),
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    bodyContentAlignment: Alignment = Alignment.TopCenter,
    content: @Composable BoxScope.() -> Unit
) {
    // Padding comes before background in the Box chain, so the gray fill covers only the area
    // inside the bars and not the area behind them.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(
                shadowElevation = shadowElevation
            ) {
                // Wrapping the toolbar in a Surface draws the elevation shadow below it, with a
                // default of 2.dp.
                toolbar()
            }
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(backgroundContent),
            contentAlignment = bodyContentAlignment,
            content = content
        )
    }
}

/**
 * This preview passes Dp.Infinity to BaseToolbar's height parameter as it is.
 */
@Preview
@Composable
fun Preview_NormalToolbar() {
    AppMainContentV2(
        toolbar = {
            BaseToolbar(
                title = "Test App Main Layout",
                height = Dp.Infinity
            )
        }
    ) {
        Text(text = "AppMainContent")
    }
}

/**
 * This preview supplies sample strings and a no-op profile click.
 */
@Preview
@Composable
fun Preview_TransparentToolbarInMaNaCareHome() {
    AppMainContentV2(
        toolbar = {
            MaNaCareHomeToolbar(
                title = "Hi, Sample User",
                subTitle = "Browndust 2",
                statusText = "Onlined",
                onProfileClick = {}
            )
        }
    ) {
        Text(text = "AppMainContent")
    }
}
