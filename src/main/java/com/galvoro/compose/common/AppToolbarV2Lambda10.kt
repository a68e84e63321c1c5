package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Like AppToolbarV2Lambda6, but it also fills the action slot.
    AppToolBarTextV2(content = AppToolbarV2Lambda7, navigationIcon = AppToolbarV2Lambda8, actionIcon = AppToolbarV2Lambda9)
  }
}
