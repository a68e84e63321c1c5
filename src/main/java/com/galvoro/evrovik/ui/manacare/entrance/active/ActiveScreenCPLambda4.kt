/*
 * Renders the Preview_HeaderUserInterface content as one item within a lazy list.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.ActiveScreenCPLambda4() {
    Preview_HeaderUserInterface()
}
