/*
 * Renders a toolbar from the custom title, the default navigation icon and the "Done" text action.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda14 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppToolBarTextV2(title = AppToolbarV2Lambda11, navIcon = AppToolbarV2Lambda12, actions = AppToolbarV2Lambda13)
  }
}
