/*
 * Supplies lazy-list item content made of a single 24 dp vertical spacer, so it adds blank height
 * and draws nothing.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val listDrConnectedLambda3: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(24.dp))
}
