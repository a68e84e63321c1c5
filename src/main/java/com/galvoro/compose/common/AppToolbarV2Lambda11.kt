/*
 * Supplies a toolbar title slot that shows the fixed text "Customized End Action".
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda11 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DefaultToolbarTitle(title = "Customized End Action")
  }
}
