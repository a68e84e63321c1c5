/*
 * Holds one composable lambda, run in an AnimatedVisibilityScope, that draws AppImage with the
 * default_error_image drawable, filling all the space its parent allows.
 */
package com.evrovik.manasocial.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage

object `ComposableSingletons$ItemPostKt` {

    // Fallback image shown inside an AnimatedVisibility
    internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        AppImage(
            modifier = Modifier.fillMaxSize(),
            resource = R.drawable.default_error_image
        )
    }
}
