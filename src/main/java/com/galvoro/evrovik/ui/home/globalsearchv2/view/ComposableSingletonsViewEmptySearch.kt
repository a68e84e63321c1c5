/*
 * Holds one shared no-argument composable lambda that calls ViewEmptySearch() with no arguments.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
object `ComposableSingletons$ViewEmptySearchKt` {
    internal var lambda_1: @Composable () -> Unit = {
        ViewEmptySearch()
    }
}
