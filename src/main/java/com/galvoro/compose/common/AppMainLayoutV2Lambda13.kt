/*
 * Supplies a toolbar title composable showing "Clinic Payment", plus an empty BoxScope lambda.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

internal val AppMainLayoutV2Lambda13: @Composable () -> Unit = {
    DefaultToolbarTitle("Clinic Payment")
}

internal val lambda13: @Composable BoxScope.() -> Unit = { }
