/*
 * Builds AppToolBarTextV2 from the "Clinic Payment" title, the default navigation icon and the
 * ic_copy action, plus an empty lambda.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val AppMainLayoutV2Lambda4: @Composable () -> Unit = {
    AppToolBarTextV2(
        title = AppMainLayoutV2Lambda13,
        navIcon = AppMainLayoutV2Lambda2,
        actions = AppMainLayoutV2Lambda3
    )
}

internal val lambda4: @Composable () -> Unit = { }
