/*
 * Provides a toolbar actions slot that runs in a row scope and shows the semibold text "Done" in a
 * color taken from resources.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

/**
 * The 12 dp end padding keeps the text away from the row's trailing edge.
 */
internal val AppToolbarV2Lambda13: @Composable RowScope.() -> Unit = {
    AppTextSemiBold15(
      modifier = Modifier
        .padding(end = 12.dp),
      text = "Done",
      color = colorResource(id = R.color.blue_0984E3),
    )
}
