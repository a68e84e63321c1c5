/*
 * Stores one composable that draws MainContent across its full available space, passing fixed
 * arguments and a no-op callback.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composable lambdas shared by the JoinCompanyContent screen. */
object JoinCompanyContentSingletons {
    /**
     * Declared var, so module code can replace this lambda.
     */
    internal var lambda1: @Composable () -> Unit = {
        MainContent(
            "",
            Modifier.fillMaxSize(),
            null,
            {},
        )
    }
}
