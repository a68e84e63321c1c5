/*
 * Renders a toolbar whose title, navigation icon and actions come from the three slot composables
 * defined alongside it.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppToolBarTextV2(title = AppToolbarV2Lambda7, navIcon = AppToolbarV2Lambda8, actions = AppToolbarV2Lambda9)
  }
}
