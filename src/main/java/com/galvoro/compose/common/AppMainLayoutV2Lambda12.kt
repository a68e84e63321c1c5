/*
 * Box content that draws a full-width error image and lays a toolbar over it, built from the
 * shared title, navigation icon and action lambdas.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.galvoro.jetpack_compose_common.R

internal val AppMainLayoutV2Lambda12: @Composable BoxScope.() -> Unit = {
    AppImage(
        Modifier.fillMaxWidth(),
        resId = R.drawable.default_error_image,
        scale = ContentScale.FillWidth,
    )
    AppToolBarTextV2(
        title = AppMainLayoutV2Lambda9,
        navigationIcon = AppMainLayoutV2Lambda10,
        actions = AppMainLayoutV2Lambda11,
        containerColor = Color.Transparent,
    )
}
