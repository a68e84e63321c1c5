/*
 * Holds a composable slot that draws a full-width white toolbar with a fixed title and a back
 * icon.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

/**
 * The height is read from the AppCompat default action bar dimension, so the bar matches that
 * library's standard toolbar size. The white background is applied after the height is set.
 */
internal val lambda1: @Composable () -> Unit = {
    AppToolBarText(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = androidx.appcompat.R.dimen.abc_action_bar_default_height_material))
            .background(Color.White),
        title = "Finn",
        isShowBackIcon = true
    )
}
