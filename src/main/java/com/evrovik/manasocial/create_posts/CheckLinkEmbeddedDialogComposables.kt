/*
 * Exposes the link dialog's error-text composable, run within an animated visibility scope,
 * through one object property.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object CheckLinkEmbeddedDialogComposables {
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = CheckLinkEmbeddedDialogLambda1
}
