/*
 * Header item content for a lazy list; the lambda body is empty, so it emits no UI.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val LogMealHeaderItemContent: @Composable LazyItemScope.() -> Unit = {
}
