/*
 * Holds one fixed composable lambda for a lazy list item that adds 24 dp of vertical blank space.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$DAVitalGoalsFragmentKt` {
    /**
     * Spacer sets only a height, so it separates neighbouring items without drawing anything.
     */
    @Suppress("ObjectPropertyName")
    val lambda_1: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
