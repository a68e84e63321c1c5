/*
 * Holds three fixed composable lambdas for lazy list items; the first and third draw nothing.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DAAllVitalLogFragmentKt` {
    @Suppress("ObjectPropertyName")
    val lambda_1: @Composable() (LazyItemScope.() -> Unit) = {}

    /**
     * The only one that draws content, rendering EmptyAllVitalLogContent as a lazy list item.
     */
    @Suppress("ObjectPropertyName")
    val lambda_2: @Composable() (LazyItemScope.() -> Unit) = {
        EmptyAllVitalLogContent()
    }

    @Suppress("ObjectPropertyName")
    val lambda_3: @Composable() (LazyItemScope.() -> Unit) = {}
}
