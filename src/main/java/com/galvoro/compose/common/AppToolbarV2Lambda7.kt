/*
 * Supplies a toolbar title slot that shows a fixed name string.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda7 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DefaultToolbarTitle(title = "MaNaCare")
  }
}
