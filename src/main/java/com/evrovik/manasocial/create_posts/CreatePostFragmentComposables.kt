/*
 * Exposes the post-creation screen's divider composable through a single object property.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.runtime.Composable

internal object CreatePostFragmentComposables {
  internal val `lambda-1`: @Composable () -> Unit = CreatePostFragmentLambda1
}
