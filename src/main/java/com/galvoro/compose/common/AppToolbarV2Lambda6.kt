/*
 * Renders a toolbar from a fixed title and the default navigation icon, and passes no actions.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda6 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppToolBarTextV2(title = AppToolbarV2Lambda4, navIcon = AppToolbarV2Lambda5)
  }
}
