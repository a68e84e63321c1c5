/*
 * Keeps one reusable composable lambda that shows AnimatedLinearProgressIndicator at a fixed
 * progress of 0.8f.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$LoadingStyleKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {  
    AnimatedLinearProgressIndicator(progress = 0.8f)
  }
}
