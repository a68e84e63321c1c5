/*
 * Composable lambdas used as slot content for the virtual background screen. Each is a top-level
 * value, so every use passes the same lambda instance. The choice lambdas run in a BoxScope, and
 * the two non-empty ones center a TextImage label.
 */
package com.galvoro.video.change_bg

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppImage
import com.galvoro.video.R

// Content of the virtual background bottom sheet
internal val changeVirtualBgSheetLambda: @Composable ColumnScope.() -> Unit = {
    SheetContent()
}

/**
 * Centered icon and label for the no-background choice, drawn without a backdrop.
 */
internal val chooseBgNoneLambda: @Composable BoxScope.() -> Unit = {
    TextImage(modifier = Modifier
        .align(Alignment.Center), imageRes = R.drawable.ic_qv_bg_none, text =  stringResource(R.string.quick_video_none))
}

/**
 * The blur image fills the box first, so the centered label is drawn on top of it.
 */
internal val chooseBgBlurLambda: @Composable BoxScope.() -> Unit = {
    AppImage(
        modifier = Modifier.fillMaxSize(),
        resId = R.drawable.bg_qv_blur
    )
    TextImage(modifier = Modifier
        .align(Alignment.Center), imageRes = R.drawable.ic_qv_bg_blur, text =  stringResource(R.string.quick_video_blur))
}

/**
 * Draws nothing, leaving the box empty.
 */
internal val chooseBgEmptyLambda: @Composable BoxScope.() -> Unit = {}
