/*
 * Fills a toolbar navigation slot with the shared default navigation icon.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal object AppToolbarV2Lambda5 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DefaultNavIcon()
  }
}
