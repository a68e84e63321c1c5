/*
 * Defines a composable that draws one form divider.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.runtime.Composable

import com.galvoro.compose.common.FormDivider

internal val CreatePostFragmentLambda1: @Composable () -> Unit = {
    FormDivider()
}
