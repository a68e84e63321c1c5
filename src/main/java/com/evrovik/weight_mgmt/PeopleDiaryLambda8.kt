/*
 * Supplies lazy-grid item content made of a single 76 dp vertical spacer, so it adds blank height
 * in the grid and draws nothing.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val peopleDiaryLambda8: @Composable (LazyGridItemScope.() -> Unit) = {
    Spacer(Modifier.height(76.dp))
}
