/*
 * Keeps one reusable composable lambda that draws the success icon.
 */
package com.galvoro.compose.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvoro.jetpack_compose_common.R

object `ComposableSingletons$PlayStateKt` {
  /**
   * The AnimatedVisibilityScope receiver lets this lambda be passed directly as AnimatedVisibility
   * content.
   */
  internal val lambda_1: @Composable  AnimatedVisibilityScope.() -> Unit = @Composable {
    // A tint of Color.Unspecified keeps the drawable's own colors instead of recoloring it.
    Icon(painter = painterResource(id = R.drawable.ic_success), contentDescription = "Success icon", tint = Color.Unspecified)
  }
}
