/*
 * Accepts an item index within a ColumnScope and ignores it entirely.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.CommonViewsLambda1(index: Int) {
    // Intentionally renders nothing.
}
